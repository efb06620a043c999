/*
 * Declares the post screen's analytics events, one method per event. Most take a single string.
 * Back, pause and refresh take nothing, notification takes a flag, poll votes add body items and
 * an extra string, and vote results take a VoteResult.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.vote.VoteResult;

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem;
import java.util.List;

public interface PostAnalyticsInteractor {
    void trackPostBack();

    void trackPostComment(String str);

    void trackPostDelete(String str);

    void trackPostEdit(String str);

    void trackPostLink(String str);

    void trackPostNotification(boolean enabled);

    void trackPostPause();

    void trackPostPollVote(String str, List<StructuredBodyItem> list, String extra);

    void trackPostRefresh();

    void trackPostReport(String str);

    void trackPostShare(String str);

    void trackPostSubscribe(String str);

    void trackPostTap(String str);

    void trackPostUnsubscribe(String str);

    void trackPostView(String str);

    void trackVoteResult(VoteResult voteResult, String str);
}
