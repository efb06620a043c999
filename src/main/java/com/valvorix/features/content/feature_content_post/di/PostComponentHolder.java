/*
 * Assembles the object graph for the post screen. builder() returns a PostComponentBuilder that
 * must receive a PostDependencies before build(); build() creates a ContentPostModule when none is
 * held and returns a PostComponentImpl. The component's constructor runs initialize, which wires
 * one Provider per dependency: most forward to a PostDependencies getter, and a few are
 * ContentPostModule factories layered on top of those. inject(PostFragment) then gives the
 * fragment Lazy wrappers plus an ads controller fetched on the spot, so most objects are created
 * only when the fragment first uses them. Within initialize, only the PostInteractor provider is
 * memoized.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragmentInjector;

/**
 * Abstract, so it acts only as a namespace for builder() and the nested builder and component
 * types.
 */
public abstract class PostComponentHolder {
    /**
     * Each call returns a new, empty builder, so separate calls yield independent components, each
     * with its own memoized PostInteractor.
     */
    public static final com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentBuilder builder() {
      return new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentBuilder();
  }
  
  /**
   * Collects the external PostDependencies; the module field has no setter, so only build() ever
   * assigns it.
   */
  public static final class PostComponentBuilder {
    /**
     * Stays null until the first build(); later build() calls on the same builder reuse the module
     * created then.
     */
    private com.valvorix.features.content.feature_content_post.di.ContentPostModule module;
    
    /**
     * Required; build() fails while this is still null.
     */
    private com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
    
    /**
     * Rejects a null argument at once with NullPointerException instead of deferring the failure
     * to build(), and returns this for chaining.
     */
    public final com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentBuilder setDependencies(
        com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
          this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
          return this;
      }
    
    /**
     * Example: builder().setDependencies(deps).build() creates a ContentPostModule, passes the
     * dependencies check, and constructs the component, which wires every provider before it is
     * returned.
     */
    public final com.valvorix.features.content.feature_content_post.di.ContentPostComponent build() {
      // Defaulting the module here means the module-backed factories in initialize never receive a
      // null module.
      if(module == null) {
          this.module = new com.valvorix.features.content.feature_content_post.di.ContentPostModule();
      }
      // Throws IllegalStateException naming PostDependencies if setDependencies was never called;
      // the module default runs first, so the missing dependencies object is the only thing that
      // can fail here.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, com.valvorix.features.content.feature_content_post.di.PostDependencies.class);
      return new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl(module, dependencies);
  }
  
    /**
     * Private, so builders come only from builder().
     */
    private PostComponentBuilder() {
      super();
    }
  }
  
  /**
   * Concrete component holding one Provider per injectable type. Every provider is assigned once
   * in initialize and then read by injectPostFragment or captured by the factories built from it.
   */
  private static final class PostComponentImpl extends com.valvorix.features.content.feature_content_post.di.ContentPostComponent {
    /**
     * Kept as a field because injectPostFragment calls getAdsControl on it directly rather than
     * through a Provider.
     */
    private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
    
    /**
     * Provider fields use the raw type; the element type is fixed only by whatever initialize
     * assigns, so a misassigned field compiles and fails later with ClassCastException.
     */
    private javax.inject.Provider listInteractorProvider;
    
    private javax.inject.Provider authSourceProvider;
    
    private javax.inject.Provider settingsLocalSourceProvider;
    
    private javax.inject.Provider userDataSourceProvider;
    
    /**
     * Built by the module from the auth, main-settings and user-data providers.
     */
    private javax.inject.Provider postRepositoryProvider;
    
    private javax.inject.Provider adsRepositoryProvider;
    
    private javax.inject.Provider coroutineDispatcherProvider;
    
    private javax.inject.Provider matchWidgetInteractorProvider;
    
    private javax.inject.Provider userStatsFetcherProvider;
    
    /**
     * After initialize this holds a DoubleCheck wrapper, so it is the one provider here that
     * returns the same object on every get().
     */
    private javax.inject.Provider postInteractorProvider;
    
    private javax.inject.Provider resourceManagerProvider;
    
    private javax.inject.Provider bestPostsUIMapperProvider;
    
    /**
     * Module-backed mapper provider with no inputs; see PostMapperFactory.
     */
    private javax.inject.Provider contentBlockerUIMapperProvider;
    
    /**
     * Composed from the two mapper providers declared just above.
     */
    private javax.inject.Provider postScreenProvider;
    
    private javax.inject.Provider screensCounterProvider;
    
    private javax.inject.Provider voteInteractorProvider;
    
    private javax.inject.Provider complaintsInteractorProvider;
    
    private javax.inject.Provider contentSubscriptionInteractorProvider;
    
    private javax.inject.Provider authNotificationRepositoryProvider;
    
    private javax.inject.Provider commentCountNotificatorProvider;
    
    private javax.inject.Provider analyticsTrackerProvider;
    
    /**
     * Module-backed provider layered over analyticsTrackerProvider.
     */
    private javax.inject.Provider postAnalyticsInteractorProvider;
    
    private javax.inject.Provider pendingActionStoreProvider;
    
    private javax.inject.Provider commentsInteractorProvider;
    
    private javax.inject.Provider commentsAnalyticsTrackerProvider;
    
    private javax.inject.Provider analyticsConsentProvider;
    
    private javax.inject.Provider contentAnalyticsTrackerProvider;
    
    private javax.inject.Provider adsStatusUseCaseProvider;
    
    private javax.inject.Provider bestPostsUseCaseProvider;
    
    private javax.inject.Provider adsTargetingUseCaseProvider;
    
    private javax.inject.Provider contentActionInteractorProvider;
    
    private javax.inject.Provider contentActionWithExtraInteractorProvider;
    
    private javax.inject.Provider navigationApiProvider;
    
    private javax.inject.Provider eventMediatorProvider;
    
    private javax.inject.Provider contentBlockerProvider;
    
    private javax.inject.Provider adminInteractorProvider;
    
    private javax.inject.Provider statusUseCaseProvider;
    
    private javax.inject.Provider reportUseCaseProvider;
    
    private javax.inject.Provider contentUseCaseProvider;
    
    private javax.inject.Provider moderationUseCaseProvider;
    
    /**
     * Feeds the fragment through a Lazy in injectPostFragment.
     */
    private javax.inject.Provider postPresenterProvider;
    
    /**
     * Read only by injectPostFragment; no factory in initialize takes it.
     */
    private javax.inject.Provider adsDelegateFactoryProvider;
    
    private final com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl postComponentImpl = this;
    
    /**
     * Assignment order matters: each create call captures the current value of every provider
     * field passed to it, so a provider must be assigned before any factory that takes it. For
     * example, moving the authSourceProvider line below PostRepositoryFactory.create would hand
     * that factory null.
     */
    private void initialize(final com.valvorix.features.content.feature_content_post.di.ContentPostModule module,
        final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
      // Not used by any other provider, so its position in the sequence is free.
      this.adsDelegateFactoryProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AdsDelegateFactoryProvider(dependencies);
      this.listInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ListInteractorProvider(dependencies);
      this.authSourceProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AuthSourceProvider(dependencies);
      this.settingsLocalSourceProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.SettingsLocalSourceProvider(dependencies);
      this.userDataSourceProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.UserDataSourceProvider(dependencies);
      // Depends on the three providers assigned just above; the resulting repository provider then
      // feeds PostInteractorFactory.
      this.postRepositoryProvider = com.valvorix.features.content.feature_content_post.di.PostRepositoryFactory.create(module, authSourceProvider, settingsLocalSourceProvider, userDataSourceProvider);
      this.adsRepositoryProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AdsRepositoryProvider(dependencies);
      this.coroutineDispatcherProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.CoroutineDispatcherProvider(dependencies);
      this.matchWidgetInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.MatchWidgetInteractorProvider(dependencies);
      this.userStatsFetcherProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.UserStatsFetcherProvider(dependencies);
      // Takes seven providers, postRepositoryProvider among them. DoubleCheck.provider caches the
      // first result, so the presenter and anything else asking for the interactor share one
      // instance for this component's lifetime.
      this.postInteractorProvider = dagger.internal.DoubleCheck.provider(com.valvorix.features.content.feature_content_post.di.PostInteractorFactory.create(module, listInteractorProvider, postRepositoryProvider, userDataSourceProvider, adsRepositoryProvider, coroutineDispatcherProvider, matchWidgetInteractorProvider, userStatsFetcherProvider));
      this.resourceManagerProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ResourceManagerProvider(dependencies);
      // Unscoped, so each postScreenProvider.get() asks the module again for the mapper.
      this.bestPostsUIMapperProvider = com.valvorix.features.content.feature_content_post.di.BestPostsUIMapperFactory.create(module, resourceManagerProvider);
      // Unscoped like the mapper above, so no mapper instance is shared between screens built by
      // this component.
      this.contentBlockerUIMapperProvider = com.valvorix.features.content.feature_content_post.di.PostMapperFactory.create(module);
      // Needs both mapper providers already assigned, which is why it comes after them.
      this.postScreenProvider = com.valvorix.features.content.feature_content_post.di.PostScreenFactory.create(module, bestPostsUIMapperProvider, contentBlockerUIMapperProvider);
      this.voteInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.VoteInteractorProvider(dependencies);
      this.complaintsInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ComplaintsInteractorProvider(dependencies);
      this.contentSubscriptionInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentSubscriptionInteractorProvider(dependencies);
      this.authNotificationRepositoryProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AuthNotificationRepositoryProvider(dependencies);
      this.commentCountNotificatorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.CommentCountNotificatorProvider(dependencies);
      this.analyticsTrackerProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AnalyticsTrackerProvider(dependencies);
      // Puts the module's post analytics interactor on top of the core tracker, so the presenter
      // gets the wrapped form, not the raw tracker.
      this.postAnalyticsInteractorProvider = com.valvorix.features.content.feature_content_post.di.PostAnalyticsInteractorFactory.create(module, analyticsTrackerProvider);
      this.pendingActionStoreProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.PendingActionStoreProvider(dependencies);
      this.commentsInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.CommentsInteractorProvider(dependencies);
      this.commentsAnalyticsTrackerProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.CommentsAnalyticsTrackerProvider(dependencies);
      this.analyticsConsentProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AnalyticsConsentProvider(dependencies);
      this.contentAnalyticsTrackerProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentAnalyticsTrackerProvider(dependencies);
      this.adsStatusUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.GetAdsStatusUseCaseProvider(dependencies);
      this.bestPostsUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.BestPostsUseCaseProvider(dependencies);
      this.adsTargetingUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.GetAdsTargetingUseCaseProvider(dependencies);
      this.contentActionInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentActionInteractorProvider(dependencies);
      this.contentActionWithExtraInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentActionWithExtraInteractorProvider(dependencies);
      this.navigationApiProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.NavigationApiProvider(dependencies);
      this.eventMediatorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.EventMediatorProvider(dependencies);
      this.contentBlockerProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentBlockerProvider(dependencies);
      this.adminInteractorProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.AdminInteractorProvider(dependencies);
      this.statusUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.StatusUseCaseProvider(dependencies);
      this.reportUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ReportUseCaseProvider(dependencies);
      this.contentUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ContentUseCaseProvider(dependencies);
      this.moderationUseCaseProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ModerationUseCaseProvider(dependencies);
      // Takes 28 positional providers, which must all be assigned before this line. Because the
      // fields are raw, a swapped argument still compiles and only fails at runtime with
      // ClassCastException. coroutineDispatcherProvider and userStatsFetcherProvider also feed
      // PostInteractorFactory, so the interactor and the presenter draw on the same getters. This
      // provider is not wrapped in DoubleCheck here.
      this.postPresenterProvider = com.valvorix.features.content.feature_content_post.presentation.screen.PostPresenterFactory.create(postInteractorProvider, postScreenProvider, voteInteractorProvider, complaintsInteractorProvider, contentSubscriptionInteractorProvider, authNotificationRepositoryProvider, commentCountNotificatorProvider, postAnalyticsInteractorProvider, pendingActionStoreProvider, commentsInteractorProvider, commentsAnalyticsTrackerProvider, analyticsConsentProvider, contentAnalyticsTrackerProvider, adsStatusUseCaseProvider, coroutineDispatcherProvider, bestPostsUseCaseProvider, adsTargetingUseCaseProvider, contentActionInteractorProvider, contentActionWithExtraInteractorProvider, navigationApiProvider, eventMediatorProvider, contentBlockerProvider, adminInteractorProvider, statusUseCaseProvider, reportUseCaseProvider, contentUseCaseProvider, userStatsFetcherProvider, moderationUseCaseProvider);
      // Assigned last; only injectPostFragment reads it, so placing it after the presenter is
      // harmless.
      this.screensCounterProvider = new com.valvorix.features.content.feature_content_post.di.PostComponentHolder.PostComponentImpl.ScreensCounterProvider(dependencies);
    }
    
    /**
     * Sets four members on the fragment through PostFragmentInjector and returns the same
     * instance. Three are DoubleCheck.lazy wrappers, each of which calls its provider at most
     * once, on its first get(), and then caches the result. Injecting the same fragment twice
     * gives it new Lazy objects, and therefore new instances from unscoped providers.
     */
    private PostFragment injectPostFragment(PostFragment instance) {
      PostFragmentInjector.injectAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(adsDelegateFactoryProvider));
      // Unlike the other members, this value is fetched during injection itself; a null from
      // getAdsControl throws NullPointerException after the first member is already set and before
      // the last two are.
      PostFragmentInjector.injectAdsController(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsControl()));
      PostFragmentInjector.injectRouter(instance, dagger.internal.DoubleCheck.lazy(postPresenterProvider));
      PostFragmentInjector.injectPresenter(instance, dagger.internal.DoubleCheck.lazy(screensCounterProvider));
      return instance;
    }
    
    /**
     * Runs initialize inside the constructor, so the component is fully wired before build() hands
     * it out.
     */
    private PostComponentImpl(com.valvorix.features.content.feature_content_post.di.ContentPostModule module,
        com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
      this.dependencies = dependencies;
      initialize(module, dependencies);
    }
    
    /**
     * Entry point for the fragment; the return value of injectPostFragment is dropped because the
     * fragment is modified in place.
     */
    @Override
    public void inject(PostFragment fragment) {
      injectPostFragment(fragment);
    }
    
    /**
     * Turns getAdsController into a Provider so injectPostFragment can wrap it in a Lazy; nothing
     * is fetched until that Lazy is first used.
     */
    private static final class AdsDelegateFactoryProvider implements javax.inject.Provider<com.valvorix.core.core_ads.presentation.AdsDelegateFactory> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AdsDelegateFactoryProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.core_ads.presentation.AdsDelegateFactory get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies object
        // returns null, so a missing binding shows up on first use, not at build time; every
        // provider class below follows this same pattern.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsController());
      }
    }
    
    /**
     * Supplies the ListInteractor from getContentInteractor to PostInteractorFactory.
     */
    private static final class ListInteractorProvider implements javax.inject.Provider<ListInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ListInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ListInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentInteractor());
      }
    }
    
    /**
     * Supplies AuthSource from getNetworkSource; only PostRepositoryFactory consumes it.
     */
    private static final class AuthSourceProvider implements javax.inject.Provider<com.valvorix.core.core_network.source.AuthSource> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AuthSourceProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.core_network.source.AuthSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
      }
    }
    
    /**
     * Supplies SettingsLocalSource from getMainSettings; only PostRepositoryFactory consumes it.
     */
    private static final class SettingsLocalSourceProvider implements javax.inject.Provider<SettingsLocalSource> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      SettingsLocalSourceProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public SettingsLocalSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
      }
    }
    
    /**
     * Supplies UserDataSource from getUserSettings to both PostRepositoryFactory and
     * PostInteractorFactory; being unscoped, each get() goes back to the dependencies object.
     */
    private static final class UserDataSourceProvider implements javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserDataSource> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      UserDataSourceProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.core_settings.data.user.UserDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
      }
    }
    
    /**
     * Supplies AdsRepository from getAdsDomain to PostInteractorFactory.
     */
    private static final class AdsRepositoryProvider implements javax.inject.Provider<AdsRepository> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AdsRepositoryProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public AdsRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsDomain());
      }
    }
    
    /**
     * Supplies DispatcherProvider from getDispatchers, which is shared by the interactor and
     * presenter factories.
     */
    private static final class CoroutineDispatcherProvider implements javax.inject.Provider<DispatcherProvider> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      CoroutineDispatcherProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public DispatcherProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDispatchers());
      }
    }
    
    /**
     * Supplies MatchWidgetInteractor to PostInteractorFactory.
     */
    private static final class MatchWidgetInteractorProvider implements javax.inject.Provider<MatchWidgetInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      MatchWidgetInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public MatchWidgetInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMatchWidgetInteractor());
      }
    }
    
    /**
     * Supplies UserStatsFetcher from getUserDomain; it is passed to both the interactor and the
     * presenter factories.
     */
    private static final class UserStatsFetcherProvider implements javax.inject.Provider<UserStatsFetcher> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      UserStatsFetcherProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public UserStatsFetcher get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserDomain());
      }
    }
    
    /**
     * Supplies ResourceManager; only BestPostsUIMapperFactory uses it.
     */
    private static final class ResourceManagerProvider implements javax.inject.Provider<ResourceManager> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ResourceManagerProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ResourceManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }
    
    /**
     * Supplies ScreensCounter; it is reached only through the Lazy built in injectPostFragment.
     */
    private static final class ScreensCounterProvider implements javax.inject.Provider<ScreensCounter> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ScreensCounterProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ScreensCounter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
      }
    }
    
    /**
     * Supplies VoteInteractor to the presenter factory.
     */
    private static final class VoteInteractorProvider implements javax.inject.Provider<com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      VoteInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor());
      }
    }
    
    /**
     * Supplies ComplaintsInteractor to the presenter factory.
     */
    private static final class ComplaintsInteractorProvider implements javax.inject.Provider<ComplaintsInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ComplaintsInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ComplaintsInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
      }
    }
    
    /**
     * Supplies ContentSubscriptionInteractor from getContentSubscriptions to the presenter
     * factory.
     */
    private static final class ContentSubscriptionInteractorProvider implements javax.inject.Provider<com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentSubscriptionInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor get(
          ) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentSubscriptions());
      }
    }
    
    /**
     * Supplies AuthNotificationRepository from getNotification to the presenter factory.
     */
    private static final class AuthNotificationRepositoryProvider implements javax.inject.Provider<com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AuthNotificationRepositoryProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNotification());
      }
    }
    
    /**
     * Supplies CommentCountNotificator to the presenter factory.
     */
    private static final class CommentCountNotificatorProvider implements javax.inject.Provider<CommentCountNotificator> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      CommentCountNotificatorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public CommentCountNotificator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentCountNotificator());
      }
    }
    
    /**
     * Supplies the core AnalyticsTracker from getAnalytics; PostAnalyticsInteractorFactory wraps
     * it and it never reaches the presenter directly.
     */
    private static final class AnalyticsTrackerProvider implements javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AnalyticsTrackerProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());
      }
    }
    
    /**
     * Supplies PendingActionStore from getCommentActionCommand to the presenter factory.
     */
    private static final class PendingActionStoreProvider implements javax.inject.Provider<com.example.feature_comments_api.domain.interactor.action.PendingActionStore> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      PendingActionStoreProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.example.feature_comments_api.domain.interactor.action.PendingActionStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentActionCommand());
      }
    }
    
    /**
     * Supplies CommentsInteractor to the presenter factory.
     */
    private static final class CommentsInteractorProvider implements javax.inject.Provider<com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      CommentsInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentsInteractor());
      }
    }
    
    /**
     * Supplies CommentsAnalyticsTracker from getCommentsAnalytics to the presenter factory.
     */
    private static final class CommentsAnalyticsTrackerProvider implements javax.inject.Provider<com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      CommentsAnalyticsTrackerProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker get(
          ) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentsAnalytics());
      }
    }
    
    /**
     * Supplies AnalyticsConsent from getContentAnalyticsCommand to the presenter factory.
     */
    private static final class AnalyticsConsentProvider implements javax.inject.Provider<com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AnalyticsConsentProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent get(
          ) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentAnalyticsCommand());
      }
    }
    
    /**
     * Supplies the content-core AnalyticsTracker from getContentAnalytics; it is a different type
     * from the core tracker above despite the shared simple name, hence the full package name.
     */
    private static final class ContentAnalyticsTrackerProvider implements javax.inject.Provider<com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentAnalyticsTrackerProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker get(
          ) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentAnalytics());
      }
    }
    
    /**
     * Supplies GetAdsStatusUseCase from getBestAds to the presenter factory.
     */
    private static final class GetAdsStatusUseCaseProvider implements javax.inject.Provider<GetAdsStatusUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      GetAdsStatusUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public GetAdsStatusUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBestAds());
      }
    }
    
    /**
     * Supplies BestPostsUseCase from getBestPosts to the presenter factory.
     */
    private static final class BestPostsUseCaseProvider implements javax.inject.Provider<BestPostsUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      BestPostsUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public BestPostsUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBestPosts());
      }
    }
    
    /**
     * Supplies GetAdsTargetingUseCase from getAdsInteractor to the presenter factory.
     */
    private static final class GetAdsTargetingUseCaseProvider implements javax.inject.Provider<GetAdsTargetingUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      GetAdsTargetingUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public GetAdsTargetingUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsInteractor());
      }
    }
    
    /**
     * Supplies ContentActionInteractor from getCommentActionInteractor to the presenter factory.
     */
    private static final class ContentActionInteractorProvider implements javax.inject.Provider<ContentActionInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentActionInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ContentActionInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentActionInteractor());
      }
    }
    
    /**
     * Supplies ContentActionWithExtraInteractor to the presenter factory.
     */
    private static final class ContentActionWithExtraInteractorProvider implements javax.inject.Provider<ContentActionWithExtraInteractor> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentActionWithExtraInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ContentActionWithExtraInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentActionWithExtraInteractor());
      }
    }
    
    /**
     * Supplies NavigationApi from getNavigation to the presenter factory.
     */
    private static final class NavigationApiProvider implements javax.inject.Provider<com.valvorix.core.core_navigation_api.NavigationApi> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      NavigationApiProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.core.core_navigation_api.NavigationApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
      }
    }
    
    /**
     * Supplies EventMediator to the presenter factory.
     */
    private static final class EventMediatorProvider implements javax.inject.Provider<com.valvorix.common.common_utils.event_mediator.EventMediator> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      EventMediatorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public com.valvorix.common.common_utils.event_mediator.EventMediator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
      }
    }
    
    /**
     * Supplies ContentBlocker to the presenter factory.
     */
    private static final class ContentBlockerProvider implements javax.inject.Provider<ContentBlocker> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentBlockerProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ContentBlocker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentBlocker());
      }
    }
    
    /**
     * Supplies the VoteUseCase returned by getAdminInteractor; the presenter factory receives it
     * in the adminInteractorProvider position.
     */
    private static final class AdminInteractorProvider implements javax.inject.Provider<VoteUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      AdminInteractorProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public VoteUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdminInteractor());
      }
    }
    
    /**
     * Supplies StatusUseCase to the presenter factory.
     */
    private static final class StatusUseCaseProvider implements javax.inject.Provider<StatusUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      StatusUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public StatusUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStatusUseCase());
      }
    }
    
    /**
     * Supplies ReportUseCase to the presenter factory.
     */
    private static final class ReportUseCaseProvider implements javax.inject.Provider<ReportUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ReportUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ReportUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getReportUseCase());
      }
    }
    
    /**
     * Supplies ContentUseCase to the presenter factory.
     */
    private static final class ContentUseCaseProvider implements javax.inject.Provider<ContentUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ContentUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ContentUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContentUseCase());
      }
    }
    
    /**
     * Supplies ModerationUseCase to the presenter factory; it is the last argument of
     * PostPresenterFactory.create.
     */
    private static final class ModerationUseCaseProvider implements javax.inject.Provider<ModerationUseCase> {
      private final com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies;
      
      ModerationUseCaseProvider(com.valvorix.features.content.feature_content_post.di.PostDependencies dependencies) {
        this.dependencies = dependencies;
      }
      
      @Override
      public ModerationUseCase get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getModerationUseCase());
      }
    }
  }
}
