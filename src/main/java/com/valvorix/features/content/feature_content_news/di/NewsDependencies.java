/*
 * Declares, as one interface of 31 no-argument getters, every outside object the news feature can
 * ask for: data sources, settings, ads, navigation, analytics, comments, admin and voting
 * services. It extends ModuleInjector, so one implementation both supplies these objects and meets
 * whatever ModuleInjector requires. The same types appear as inputs of the factories in this
 * package, such as ListInteractor and AdsRepository for the interactor and AuthSource and
 * SettingsLocalSource for the repository.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_ads.presentation.control.AdsWebController;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Every getter takes no arguments, so the implementation alone decides whether each call returns a
 * shared object or a fresh one.
 */
public interface NewsDependencies extends ModuleInjector {
   /**
    * Supplies the ListInteractor type that NewsInteractorFactory takes as its first dependency
    * after the module.
    */
   ListInteractor getContentInteractor();
   DispatcherProvider getCoroutineDispatchers();
   SettingsLocalSource getMainSettings();
   UserDataSource getUserSettings();
   AdsDelegateFactory getAdsPresenter();
   AdsWebController getAdsController();
   /**
    * Core analytics tracker, the type NewsAnalyticsFactory hands to the module to build
    * NewsAnalytics.
    */
   AnalyticsTracker getAnalyticsTracker();
   /**
    * Written fully qualified because a different AnalyticsTracker, from core analytics, is already
    * imported under the simple name; the two getters return unrelated types.
    */
   com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker getContentTracking();
   AnalyticsConsent getContentAnalytics();
   NavigationApi getNavigator();
   MatchWidgetInteractor getMatchWidgetInteractor();
   AuthSource getNetworkSource();
   GetAdsStatusUseCase getAdsProvider();
   GetAdsTargetingUseCase getAdsInteractor();
   ScreensCounter getScreensCounter();
   ComplaintsInteractor getComplaintsInteractor();
   AuthNotificationRepository getAuthNotifier();
   EventMediator getEventMediator();
   /**
    * This getter and the final two return types from the comments API action package.
    */
   PendingActionStore getCommentActionSend();
   CommentsAnalyticsTracker getCommentsAnalytics();
   CommentsInteractor getCommentsInteractor();
   CommentCountNotificator getCommentCountNotifier();
   AdsRepository getAdsManager();
   UserStatsFetcher getUserInteractor();
   /**
    * This getter and the next three return use cases from the shared admin domain package.
    */
   ModerationUseCase getAdminInteractor();
   ReportUseCase getAdminActions();
   StatusUseCase getAdminPermissions();
   VoteUseCase getAdminVoting();
   VoteInteractor getVoteInteractor();
   ContentActionWithExtraInteractor getCommentActionReply();
   ContentActionInteractor getCommentActionLike();
}
