// Stand-in for the Hyphenate/Easemob chat SDK (io.hyphenate, not served; the chat host is not rebuilt): conversations (kept in memory; none arrive without the chat host).
package com.hyphenate.chat;

public class EMChatManager {
    private boolean loaded;

    public void loadAllConversations() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
