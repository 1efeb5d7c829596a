package com.lorbedor.data.repository.discussion;

/**
 * Discussions from the server.
 */
public interface IDiscussionRepository {
}
