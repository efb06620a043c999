package com.example.feature_comments_api.domain.interactor.comments;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentModel;
import com.valvorix.common.common_models.domain.comments.SortType;

import java.util.Map;

import kotlinx.coroutines.flow.c;

/**
 * Public entry point for the Comments feature.
 * Provides access to observing and managing comments for any supported content type.
 */
public interface CommentsInteractor {
    /**
     * Returns an observable stream for one content item in the given sort order; it is not a
     * one-shot load.
     */
    c observeComments(String contentId, ContentType contentType, SortType sortType);

    /**
     * Replies are scoped by both comment and content ids, so the parent content must be known as
     * well.
     */
    c observeReplies(String commentId, String contentId, ContentType contentType);

    /**
     * Pages are found by an opaque token, not by content id.
     */
    c observeCommentsPage(String token, ContentType contentType, SortType sortType, String location);

    void setListener(CommentModel value);

    /**
     * Replaces the filter map used for later loads; the keys are untyped.
     */
    void updateFilters(Map filters);
}
