package com.valvorix.features.feature_comments.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel;
import com.valvorix.common.common_models.domain.comments.SortType;

import kotlin.coroutines.Continuation;

/**
 * Read operations for comment lists. All three methods suspend through the trailing Continuation.
 */
public interface CommentsListRepository {
    /**
     * listType and startPosition are plain ints, so any range checks are left to implementations.
     */
    Object loadCommentIds(String newsId, ContentType type, SortType sortName, int listType, int startPosition, Continuation continuation);

    /**
     * total, onPage and onSinceDate are passed through as given. Implementations decide what
     * happens on zero or null values.
     */
    Object loadComments(String commentId, ContentType contentType, SortType sorting, int total, int onPage, String onSinceDate, Continuation continuation);

    /**
     * fromDate is an int, while paging limits come in through a CommentsPaginationModel.
     */
    Object loadReplies(String newsId, String commentId, ContentType type, int fromDate, CommentsPaginationModel limit, Continuation continuation);
}
