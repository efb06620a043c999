package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.DispatchedAction;
import com.example.feature_comments_api.domain.interactor.action.PrimaryAction;
import com.example.feature_comments_api.domain.interactor.action.SecondaryAction;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsScreenAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;

/**
 * Public surface exposed to other features; all but two getters here yield new instances per call.
 */
public interface CommentsComponent {
    DispatchedAction getActionsInteractor();

    PrimaryAction getLikeActionInteractor();

    SecondaryAction getReportActionInteractor();

    CommentsScreenAnalytics getAnalyticsInteractor();

    CommentsInteractor getCommentsInteractor();
}
