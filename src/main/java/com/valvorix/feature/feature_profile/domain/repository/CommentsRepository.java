package com.valvorix.feature.feature_profile.domain.repository;

import com.valvorix.common.common_models.domain.comments.CommentThread;
import com.valvorix.common.common_models.domain.comments.SortType;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract for comment actions: each method takes a Kotlin Continuation and returns
 * Object, either the result or the coroutine suspension marker.
 */
public interface CommentsRepository {

    /**
     * lastId is a paging cursor; results continue after that comment id in the order set by
     * sortBy.
     */
    Object loadComments(CommentThread thread, String threadId, SortType sortBy, String lastId, Continuation continuation);

    Object hideComment(String commentId, Continuation continuation);

    Object deleteComment(String commentId, Continuation continuation);

    /**
     * likesToAdd is a signed delta added to the current count, not the new total.
     */
    Object updateLikes(String commentId, long likesToAdd, Continuation continuation);

    Object blockUser(String commentId, Continuation continuation);

}
