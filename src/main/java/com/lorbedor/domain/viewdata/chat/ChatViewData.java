/*
 * Holds the chat data source in a public field that callers use directly, with no logic.
 */
package com.lorbedor.domain.viewdata.chat;

import com.lorbedor.data.cache.source.chat.IChatDataSource;

/**
 * Chats: kept on the device.
 */
public class ChatViewData {

    public IChatDataSource mChatDataSource;

    public ChatViewData(IChatDataSource chatDataSource) {
        mChatDataSource = chatDataSource;
    }
}
