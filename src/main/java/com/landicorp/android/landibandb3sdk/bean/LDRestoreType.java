package com.landicorp.android.landibandb3sdk.bean;

/**
 * What a factory restore can reset. A setting's tag is also the type it is stored under on the
 * band; the record kinds carry the tag of today's record.
 */
public enum LDRestoreType {
    HEART_RATE_WARN(0x01),
    TIME_FORMAT(0x02),
    NOON_BREAK(0x03),
    HAND_UP_CTRL(0x04),
    HAND_UP_LIGHT_TIME(0x05),
    BACK_LIGHT_TIME(0x06),
    REMIND_TYPES(0x07),
    BALANCE_REMIND(0x08),
    RUNNING_DISPLAY(0x09),
    APP_DATA(0x0A),
    BATCH_NO(0x0B),
    DISPLAY_FLAG(0x0C),
    CALL_REMIND(0x0D),
    MESSAGE_REMIND(0x0E),
    BT_SPEED(0x0F),
    HEART_RATE_WARN_VALUE(0x10),
    DATA_SLOT_0(0x11),
    DATA_SLOT_1(0x12),
    DATA_SLOT_2(0x13),
    DATA_SLOT_3(0x14),
    SPORT_RECORDS(0xDF20),
    SLEEP_RECORDS(0xDF40),
    HEART_RATE_RECORDS(0xDF5F),
    CARDPACKAGE_LIST(0x15),
    CONSUMRECORDS_LIST(0x16);

    private final int tag;

    LDRestoreType(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
