// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt): groups (kept in memory; none arrive without the chat host).
package com.hyphenate.chat;

public class EMGroupManager {
    private boolean loaded;

    public void loadAllGroups() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
