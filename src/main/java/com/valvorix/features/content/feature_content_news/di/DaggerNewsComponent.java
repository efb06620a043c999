/*
 * Builds the object graph for the news screen. Builder takes a NewsDependencies, and build creates
 * NewsComponentImpl, whose initialize wires providers that pull outside services from
 * NewsDependencies into module factories and finally into the view model factory. Every nested
 * provider class reads its getter again on each get and rejects a null result through
 * checkNotNullFromComponent. Only the NewsInteractorFactory result is scoped with
 * DoubleCheck.provider, so it is created once per component. inject fills a NewsFragment through
 * NewsFragmentInjector, mostly with DoubleCheck.lazy wrappers, so most values are not resolved
 * until the fragment first asks.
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
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragmentInjector;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModelFactory_Factory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerNewsComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs; dependencies is the only one a caller can set, and build
   * refuses to run without it.
   */
  public static final class Builder {
    private NewsModule presentationModule;

    private NewsDependencies dependencies;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so a bad argument fails here
     * rather than later in build.
     */
    public Builder setDependencies(NewsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * No setter exists for presentationModule, so this null check always creates a fresh
     * NewsModule; checkBuilderRequirement then throws IllegalStateException if setDependencies was
     * never called.
     */
    public NewsComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new NewsModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, NewsDependencies.class);
      return new NewsComponentImpl(presentationModule, dependencies);
    }
  }

  /**
   * Holds the wired graph for one component instance. The provider fields are raw Provider values
   * assigned once in initialize; any scoped object lives inside the DoubleCheck wrappers, so two
   * components built separately never share one.
   */
  private static final class NewsComponentImpl extends NewsComponent {
    private final NewsDependencies dependencies;

    /**
     * Each raw provider field here is assigned in initialize and read either by later factory
     * calls there or by injectFragment.
     */
    private Provider screensCounterProvider;

    private Provider adsCounterProvider;

    private Provider adsBlockProvider;

    private Provider commentCountProvider;

    /**
     * Holds the factory result NewsPresenterFactory builds from the module, later passed to the
     * view model factory.
     */
    private Provider moduleProvider;

    private Provider adsDomainProvider;

    /**
     * Despite its name, this holds the scoped NewsInteractorFactory result, the only
     * DoubleCheck.provider in the graph, so one instance serves every view model this component
     * creates.
     */
    private Provider newsRepositoryProvider;

    /**
     * Unscoped view model factory provider; injectFragment wraps it in DoubleCheck.lazy, so each
     * fragment gets at most one instance.
     */
    private Provider viewModelFactory;

    private Provider interactorProvider;

    private Provider adminProvider;

    private Provider voteInteractorProvider;

    private Provider userDomainProvider;

    private Provider userSettingsProvider;

    private Provider adsProvider;

    private Provider analyticsProvider;

    private Provider analyticsTrackerProvider;

    private Provider notificationAuthProvider;

    private Provider mainSettingsProvider;

    private Provider commentActionInteractorProvider;

    private Provider commentActionProvider;

    private Provider commentReactionProvider;

    private Provider eventMediatorProvider;

    private Provider complaintsInteractorProvider;

    private Provider commentsInteractorProvider;

    private Provider commentsAnalyticsProvider;

    private Provider adminSettingsProvider;

    private Provider navigationProvider;

    private Provider coroutinesProvider;

    private Provider contentAnalyticsProvider;

    private Provider adminCheckProvider;

    private Provider adminFeatureProvider;

    private Provider contentAnalyticsEventsProvider;

    private Provider matchWidgetProvider;

    private Provider networkSourceProvider;

    /**
     * Holds what NewsRepositoryFactory builds from the network source and main settings; it feeds
     * NewsInteractorFactory.
     */
    private Provider mainSettingsRepositoryProvider;

    private final NewsComponentImpl newsComponentImpl = this;

    /**
     * dependencies is kept as a field because injectFragment reads getAdsController from it
     * directly rather than through a provider.
     */
    private NewsComponentImpl(NewsModule presentationModuleParam,
        NewsDependencies dependenciesParam) {

      this.dependencies = dependenciesParam;
      initialize(presentationModuleParam, dependenciesParam);
    }

    /**
     * Order matters: each factory create receives the current field values, so a provider assigned
     * after the call that uses it would be passed as null. networkSourceProvider and
     * mainSettingsProvider precede the repository factory, its result precedes the interactor
     * factory, and viewModelFactory comes last because it takes most of the others.
     */
    private void initialize(final NewsModule presentationModuleParam,
        final NewsDependencies dependenciesParam) {
      this.screensCounterProvider = new ScreensCounterProvider(dependenciesParam);
      this.adsCounterProvider = new AdsCounterProvider(dependenciesParam);
      this.adsBlockProvider = new AdsBlockProvider(dependenciesParam);
      this.commentCountProvider = new CommentCountProvider(dependenciesParam);
      // Built from the module alone; nothing from NewsDependencies reaches it.
      this.moduleProvider = NewsPresenterFactory.create(presentationModuleParam);
      this.adsDomainProvider = new AdsDomainProvider(dependenciesParam);
      this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
      this.mainSettingsProvider = new MainSettingsProvider(dependenciesParam);
      // Stored in mainSettingsRepositoryProvider and passed on to NewsInteractorFactory, not to
      // the view model factory directly.
      this.mainSettingsRepositoryProvider = NewsRepositoryFactory.create(presentationModuleParam, networkSourceProvider, mainSettingsProvider);
      this.interactorProvider = new InteractorProvider(dependenciesParam);
      this.userSettingsProvider = new UserSettingsProvider(dependenciesParam);
      this.matchWidgetProvider = new MatchWidgetProvider(dependenciesParam);
      this.coroutinesProvider = new CoroutinesProvider(dependenciesParam);
      this.userDomainProvider = new UserDomainProvider(dependenciesParam);
      // DoubleCheck.provider memoises the first get under a lock, so the object
      // NewsInteractorFactory creates from the list interactor, repository, user settings, ads,
      // match widget, dispatchers and user stats is built once and reused for every later get.
      this.newsRepositoryProvider = DoubleCheck.provider(NewsInteractorFactory.create(presentationModuleParam, interactorProvider, mainSettingsRepositoryProvider, userSettingsProvider, adsDomainProvider, matchWidgetProvider, coroutinesProvider, userDomainProvider));
      this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
      // Wraps the core analytics tracker through the module; the view model receives this result
      // rather than the raw tracker.
      this.analyticsTrackerProvider = NewsAnalyticsFactory.create(presentationModuleParam, analyticsProvider);
      this.notificationAuthProvider = new NotificationAuthProvider(dependenciesParam);
      this.commentActionProvider = new CommentActionProvider(dependenciesParam);
      this.voteInteractorProvider = new VoteInteractorProvider(dependenciesParam);
      this.complaintsInteractorProvider = new ComplaintsInteractorProvider(dependenciesParam);
      this.commentsAnalyticsProvider = new CommentsAnalyticsProvider(dependenciesParam);
      this.contentAnalyticsProvider = new ContentAnalyticsProvider(dependenciesParam);
      this.contentAnalyticsEventsProvider = new ContentAnalyticsEventsProvider(dependenciesParam);
      this.adsProvider = new AdsProvider(dependenciesParam);
      this.commentsInteractorProvider = new CommentsInteractorProvider(dependenciesParam);
      this.commentActionInteractorProvider = new CommentActionInteractorProvider(dependenciesParam);
      this.commentReactionProvider = new CommentReactionProvider(dependenciesParam);
      this.navigationProvider = new NavigationProvider(dependenciesParam);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      this.adminProvider = new AdminProvider(dependenciesParam);
      this.adminSettingsProvider = new AdminSettingsProvider(dependenciesParam);
      this.adminFeatureProvider = new AdminFeatureProvider(dependenciesParam);
      this.adminCheckProvider = new AdminCheckProvider(dependenciesParam);
      // Arguments are positional and must match the generated NewsViewModelFactory_Factory.create
      // signature exactly; coroutinesProvider and userDomainProvider are shared with the
      // interactor factory, and each get on the pass-through ones reads NewsDependencies again.
      this.viewModelFactory = NewsViewModelFactory_Factory.create(newsRepositoryProvider, moduleProvider, commentCountProvider, analyticsTrackerProvider, notificationAuthProvider, commentActionProvider, voteInteractorProvider, complaintsInteractorProvider, commentsAnalyticsProvider, contentAnalyticsProvider, contentAnalyticsEventsProvider, adsBlockProvider, adsCounterProvider, commentsInteractorProvider, coroutinesProvider, commentActionInteractorProvider, commentReactionProvider, navigationProvider, eventMediatorProvider, adminProvider, adminSettingsProvider, adminFeatureProvider, userDomainProvider, adminCheckProvider);
    }

    /**
     * Delegates to injectFragment and discards the returned instance, since the fragment is filled
     * in place.
     */
    @Override
    public void inject(NewsFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Four members are injected: three are DoubleCheck.lazy wrappers, so the ads delegate factory,
     * view model factory and screens counter are fetched only when the fragment first calls get.
     * The ads controller is read from dependencies immediately, so a null there throws during
     * injection.
     */
    private NewsFragment injectFragment(NewsFragment instance) {
      NewsFragmentInjector.injectController(instance, DoubleCheck.lazy(adsProvider));
      // Unlike the other three members this is eager: getAdsController runs now, and a null result
      // throws NullPointerException before the remaining members are set.
      NewsFragmentInjector.injectAdsController(instance, Preconditions.checkNotNullFromComponent(dependencies.getAdsController()));
      NewsFragmentInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      NewsFragmentInjector.injectRouter(instance, DoubleCheck.lazy(screensCounterProvider));
      return instance;
    }

    /**
     * Supplies the ModerationUseCase from getAdminInteractor to the view model factory; a null
     * result throws NullPointerException on get.
     */
    private static final class AdminCheckProvider implements Provider {
      private final NewsDependencies dependencies;

      AdminCheckProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ModerationUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdminInteractor());
      }
    }

    /**
     * Supplies the ReportUseCase from getAdminActions to the view model factory, reading it anew
     * on every get.
     */
    private static final class AdminFeatureProvider implements Provider {
      private final NewsDependencies dependencies;

      AdminFeatureProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ReportUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdminActions());
      }
    }

    /**
     * Supplies the StatusUseCase from getAdminPermissions to the view model factory; no caching,
     * and null throws.
     */
    private static final class AdminSettingsProvider implements Provider {
      private final NewsDependencies dependencies;

      AdminSettingsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdminPermissions());
      }
    }

    /**
     * Passed to the view model factory as adminProvider; like every provider here it does no
     * caching of its own.
     */
    private static final class AdminProvider implements Provider {
      private final NewsDependencies dependencies;

      AdminProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public VoteUseCase get() {
        // AdminProvider is typed VoteUseCase and reads getAdminVoting.
        return Preconditions.checkNotNullFromComponent(dependencies.getAdminVoting());
      }
    }

    /**
     * Supplies the EventMediator from getEventMediator to the view model factory; null throws on
     * get.
     */
    private static final class EventMediatorProvider implements Provider {
      private final NewsDependencies dependencies;

      EventMediatorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }

    /**
     * Supplies the NavigationApi from getNavigator to the view model factory, read again on each
     * get.
     */
    private static final class NavigationProvider implements Provider {
      private final NewsDependencies dependencies;

      NavigationProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
      }
    }

    /**
     * Supplies the ContentActionWithExtraInteractor from getCommentActionReply; the field name and
     * getter name differ, so go by the getter.
     */
    private static final class CommentReactionProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentReactionProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ContentActionWithExtraInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentActionReply());
      }
    }

    /**
     * Supplies the ContentActionInteractor from getCommentActionLike to the view model factory;
     * null throws on get.
     */
    private static final class CommentActionInteractorProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentActionInteractorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ContentActionInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentActionLike());
      }
    }

    /**
     * Supplies the CommentsInteractor from getCommentsInteractor to the view model factory.
     */
    private static final class CommentsInteractorProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentsInteractorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CommentsInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentsInteractor());
      }
    }

    /**
     * Supplies the AdsDelegateFactory from getAdsPresenter; its only consumer is injectController
     * through a lazy wrapper.
     */
    private static final class AdsProvider implements Provider {
      private final NewsDependencies dependencies;

      AdsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AdsDelegateFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
      }
    }

    /**
     * Returns the feature-core AnalyticsTracker, written fully qualified because the imported core
     * AnalyticsTracker already takes the simple name; it reads getContentTracking.
     */
    private static final class ContentAnalyticsEventsProvider implements Provider {
      private final NewsDependencies dependencies;

      ContentAnalyticsEventsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContentTracking());
      }
    }

    /**
     * Supplies the AnalyticsConsent from getContentAnalytics to the view model factory.
     */
    private static final class ContentAnalyticsProvider implements Provider {
      private final NewsDependencies dependencies;

      ContentAnalyticsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsConsent get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContentAnalytics());
      }
    }

    /**
     * Supplies the CommentsAnalyticsTracker from getCommentsAnalytics to the view model factory.
     */
    private static final class CommentsAnalyticsProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentsAnalyticsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CommentsAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentsAnalytics());
      }
    }

    /**
     * Supplies the ComplaintsInteractor from getComplaintsInteractor to the view model factory;
     * null throws on get.
     */
    private static final class ComplaintsInteractorProvider implements Provider {
      private final NewsDependencies dependencies;

      ComplaintsInteractorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ComplaintsInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
      }
    }

    /**
     * Supplies the VoteInteractor from getVoteInteractor, a different type from the VoteUseCase
     * that AdminProvider returns.
     */
    private static final class VoteInteractorProvider implements Provider {
      private final NewsDependencies dependencies;

      VoteInteractorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public VoteInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor());
      }
    }

    /**
     * Supplies the PendingActionStore from getCommentActionSend; the field is named
     * commentActionProvider but the type is the store.
     */
    private static final class CommentActionProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentActionProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PendingActionStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentActionSend());
      }
    }

    /**
     * Supplies the AuthNotificationRepository from getAuthNotifier to the view model factory.
     */
    private static final class NotificationAuthProvider implements Provider {
      private final NewsDependencies dependencies;

      NotificationAuthProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthNotifier());
      }
    }

    /**
     * Supplies the core AnalyticsTracker from getAnalyticsTracker; only NewsAnalyticsFactory
     * consumes it, never the view model factory directly.
     */
    private static final class AnalyticsProvider implements Provider {
      private final NewsDependencies dependencies;

      AnalyticsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
      }
    }

    /**
     * Supplies the CommentCountNotificator from getCommentCountNotifier to the view model factory.
     */
    private static final class CommentCountProvider implements Provider {
      private final NewsDependencies dependencies;

      CommentCountProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CommentCountNotificator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCommentCountNotifier());
      }
    }

    /**
     * Supplies the UserStatsFetcher from getUserInteractor to both the interactor factory and the
     * view model factory; each get re-reads the dependency.
     */
    private static final class UserDomainProvider implements Provider {
      private final NewsDependencies dependencies;

      UserDomainProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserStatsFetcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
      }
    }

    /**
     * Supplies the DispatcherProvider from getCoroutineDispatchers; it is shared by the interactor
     * factory and the view model factory.
     */
    private static final class CoroutinesProvider implements Provider {
      private final NewsDependencies dependencies;

      CoroutinesProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
      }
    }

    /**
     * Supplies the MatchWidgetInteractor from getMatchWidgetInteractor, used only by
     * NewsInteractorFactory.
     */
    private static final class MatchWidgetProvider implements Provider {
      private final NewsDependencies dependencies;

      MatchWidgetProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MatchWidgetInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getMatchWidgetInteractor());
      }
    }

    /**
     * Supplies the AdsRepository from getAdsManager, used only by NewsInteractorFactory.
     */
    private static final class AdsDomainProvider implements Provider {
      private final NewsDependencies dependencies;

      AdsDomainProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AdsRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsManager());
      }
    }

    /**
     * Supplies the UserDataSource from getUserSettings, used only by NewsInteractorFactory.
     */
    private static final class UserSettingsProvider implements Provider {
      private final NewsDependencies dependencies;

      UserSettingsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
      }
    }

    /**
     * Supplies the SettingsLocalSource from getMainSettings, used only by NewsRepositoryFactory.
     */
    private static final class MainSettingsProvider implements Provider {
      private final NewsDependencies dependencies;

      MainSettingsProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SettingsLocalSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
      }
    }

    /**
     * Supplies the ListInteractor from getContentInteractor, the first input to
     * NewsInteractorFactory.
     */
    private static final class InteractorProvider implements Provider {
      private final NewsDependencies dependencies;

      InteractorProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ListInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContentInteractor());
      }
    }

    /**
     * Supplies the AuthSource from getNetworkSource, used only by NewsRepositoryFactory; null
     * throws on get.
     */
    private static final class NetworkSourceProvider implements Provider {
      private final NewsDependencies dependencies;

      NetworkSourceProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
      }
    }

    /**
     * Supplies the GetAdsStatusUseCase from getAdsProvider; despite the getter's name, this
     * provider is not the AdsProvider class.
     */
    private static final class AdsBlockProvider implements Provider {
      private final NewsDependencies dependencies;

      AdsBlockProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetAdsStatusUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsProvider());
      }
    }

    /**
     * Supplies the GetAdsTargetingUseCase from getAdsInteractor to the view model factory.
     */
    private static final class AdsCounterProvider implements Provider {
      private final NewsDependencies dependencies;

      AdsCounterProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GetAdsTargetingUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAdsInteractor());
      }
    }

    /**
     * Supplies the ScreensCounter from getScreensCounter; the fragment receives it through
     * injectRouter as a lazy value.
     */
    private static final class ScreensCounterProvider implements Provider {
      private final NewsDependencies dependencies;

      ScreensCounterProvider(NewsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ScreensCounter get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
      }
    }
  }
}
