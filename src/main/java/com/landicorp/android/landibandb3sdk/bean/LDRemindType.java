package com.landicorp.android.landibandb3sdk.bean;

/**
 * Reminder kinds: the bit of each in the band's field (LD tag) and its index in the app's array
 * (Lkl tag).
 */
public enum LDRemindType {
    INCOMING_CALL(0, 0),
    MESSAGE(1, 1),
    WECHAT(2, 2),
    QQ(3, 3);

    private final int ldTag;
    private final int lklTag;

    LDRemindType(int ldTag, int lklTag) {
        this.ldTag = ldTag;
        this.lklTag = lklTag;
    }

    public int getLDTag() {
        return ldTag;
    }

    public int getLklTag() {
        return lklTag;
    }
}
