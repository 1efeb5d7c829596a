package com.lorbedor.data.cache.source.chat;

/**
 * The local store of chats.
 */
public interface IChatDataSource {
}
