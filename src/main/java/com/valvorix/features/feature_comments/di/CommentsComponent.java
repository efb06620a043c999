/*
 * Declares five getters through which the comments feature hands out its pending-action store, its
 * like and report action interactors, its analytics tracker and its comments interactor.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;

public interface CommentsComponent {
    PendingActionStore getActionsInteractor();

    ContentActionInteractor getLikeActionInteractor();

    ContentActionWithExtraInteractor getReportActionInteractor();

    CommentsAnalyticsTracker getAnalyticsInteractor();

    CommentsInteractor getCommentsInteractor();
}
