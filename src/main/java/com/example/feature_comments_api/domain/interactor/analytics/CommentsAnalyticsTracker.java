/*
 * Declares the analytics events the comments screen can report: opening and closing, share, reply,
 * like, dislike, report and delete clicks, sort changes, and vote results. Most events are keyed
 * by a content id, while vote results are keyed by a comment id.
 */
package com.example.feature_comments_api.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.comments.SortType;
import com.valvorix.common.common_models.domain.vote.VoteResult;

/**
 * Analytics interactor for Comments feature.
 */
public interface CommentsAnalyticsTracker {
    void trackScreenOpened(String contentId);

    void trackScreenClosed(String contentId);

    void trackShareClicked(String contentId);

    void trackReplyClicked(String contentId);

    void trackLikeClicked(String contentId);

    void trackDislikeClicked(String contentId);

    /**
     * The sort type comes first here, ahead of the content id, unlike the single-argument methods
     * above.
     */
    void trackSortChanged(SortType sortType, String contentId);

    void trackReportClicked(String contentId);

    void trackDeleteClicked(String contentId);

    /**
     * This is the only method keyed by a comment id instead of a content id.
     */
    void trackVoteResult(String commentId, VoteResult voteResult);
}
