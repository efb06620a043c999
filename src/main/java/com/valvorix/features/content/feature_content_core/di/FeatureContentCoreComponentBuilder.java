/*
 * Assembles the content feature's dependency graph from an outer ContentCoreComponent and a
 * FeatureContentCoreModule. Builder collects the outer component, build() creates the
 * implementation, and its constructor wires every Provider once in initialize(). Outer
 * dependencies (dispatchers, analytics tracker, navigation, screen counter, Facebook share data)
 * come through small adapter providers that call the ContentCoreComponent on each get(). Internal
 * objects come from module-backed factories, several wrapped in DoubleCheck.provider so they are
 * created once per component and shared. Callers then read interactors through the getters or
 * inject an ImageViewerFragment.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerInjector;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model.ImageViewerViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 功能内容核心组件构造器。
 * <p>通过 {@link Builder} 创建 {@link FeatureContentCoreComponent}，
 * 其依赖来自 {@link ContentCoreComponent} 与 {@link FeatureContentCoreModule}。</p>
 */
public abstract class FeatureContentCoreComponentBuilder {

    /**
     * Each call returns a fresh, empty Builder; the outer component must still be supplied before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentCoreComponent contentCoreComponent;
        /**
         * No Builder method assigns this, so it stays null until build() fills it with a new
         * FeatureContentCoreModule.
         */
        private FeatureContentCoreModule module;

        private Builder() {
        }

        public Builder contentCoreComponent(ContentCoreComponent contentCoreComponent) {
            // A null argument throws NullPointerException here rather than later at build().
            this.contentCoreComponent = Preconditions.checkNotNull(contentCoreComponent);
            return this;
        }

        public FeatureContentCoreComponent build() {
            if (module == null) {
                this.module = new FeatureContentCoreModule();
            }
            // Throws IllegalStateException when contentCoreComponent(...) was never called, so
            // builder().build() on its own fails.
            Preconditions.checkBuilderRequirement(contentCoreComponent, ContentCoreComponent.class);
            return new FeatureContentCoreComponentImpl(module, contentCoreComponent);
        }
    }

    /**
     * Every provider field is assigned in initialize() during construction, so the getters can use
     * them immediately after build().
     */
    private static final class FeatureContentCoreComponentImpl extends FeatureContentCoreComponent {

        private final ContentCoreComponent contentCoreComponent;

        private final FeatureContentCoreComponentImpl componentImpl = this;

        private Provider contentRepositoryProvider;

        private Provider instagramInteractorProvider;

        private Provider dispatchersProvider;

        private Provider jsonProvider;

        private Provider tikTokRepositoryProvider;

        private Provider tikTokInteractorProvider;

        private Provider facebookShareDataProvider;

        private Provider facebookRepositoryProvider;

        private Provider facebookInteractorProvider;

        private Provider twitterRepositoryProvider;

        private Provider twitterInteractorProvider;

        private Provider embedInteractorProvider;

        private Provider analyticsTrackerProvider;

        private Provider contentAnalyticsProvider;

        private Provider navigationApiProvider;
        private final FeatureContentCoreModule module;

        private Provider screensCounterProvider;
        private Provider viewModelFactoryProvider;

        private FeatureContentCoreComponentImpl(FeatureContentCoreModule module, ContentCoreComponent contentCoreComponent) {
            this.module = module;
            this.contentCoreComponent = contentCoreComponent;
            initialize(module, contentCoreComponent);
        }

        private void initialize(final FeatureContentCoreModule module, final ContentCoreComponent contentCoreComponent) {

            // Json is created once and shared by the TikTok, Facebook, content and Twitter
            // repositories, so it must be assigned before any of them.
            this.jsonProvider = DoubleCheck.provider(JsonFactory.create(module));

            // The repository provider is left uncached: each get() asks the module again. Here it
            // feeds the cached TikTok interactor.
            this.tikTokRepositoryProvider = TikTokRepositoryFactory.create(module, jsonProvider);

            // Adapter that re-reads getDispatcherProvider() from the outer component on every
            // get(); all four platform interactors share it.
            this.dispatchersProvider = new DispatchersProvider(contentCoreComponent);

            this.tikTokInteractorProvider = DoubleCheck.provider(TikTokInteractorFactory.create(module, tikTokRepositoryProvider, dispatchersProvider));

            // facebookShareDataProvider is assigned inside this argument list and reused on the
            // Instagram line for the content repository. This line therefore has to stay before
            // that one, or a null provider would be passed.
            this.facebookRepositoryProvider = FacebookRepositoryFactory.create(module, facebookShareDataProvider = new FacebookShareDataProvider(contentCoreComponent), jsonProvider);
            this.facebookInteractorProvider = DoubleCheck.provider(FacebookInteractorFactory.create(module, facebookRepositoryProvider, dispatchersProvider));
            // The content repository provider is created inline, uncached, and only the Instagram
            // interactor uses it.
            this.instagramInteractorProvider = DoubleCheck.provider(InstagramInteractorFactory.create(module, contentRepositoryProvider = ContentRepositoryFactory.create(module, jsonProvider, facebookShareDataProvider), dispatchersProvider));
            this.twitterInteractorProvider = DoubleCheck.provider(TwitterInteractorFactory.create(module, twitterRepositoryProvider = TwitterRepositoryFactory.create(module, jsonProvider), dispatchersProvider));

            // Combines the four cached platform interactors into the ListInteractor and caches
            // that too, so getListInteractor() returns the same instance on every call.
            this.embedInteractorProvider = DoubleCheck.provider(ListInteractorFactory.create(module, tikTokInteractorProvider, facebookInteractorProvider, instagramInteractorProvider, twitterInteractorProvider));

            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(contentCoreComponent);
            // AnalyticsConsent is cached, so getAnalyticsConsent() returns one instance per
            // component.
            this.contentAnalyticsProvider = DoubleCheck.provider(AnalyticsConsentFactory.create(module, analyticsTrackerProvider));

            this.navigationApiProvider = new NavigationApiProvider(contentCoreComponent);
            this.screensCounterProvider = new ScreensCounterProvider(contentCoreComponent);
            // Not cached here. Injection wraps it in DoubleCheck.lazy, so each injected fragment
            // creates at most one factory, on first access.
            this.viewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(navigationApiProvider, screensCounterProvider);
        }

        /**
         * Not cached: each call asks the module again and reads the tracker straight from the
         * outer component instead of through analyticsTrackerProvider. The return type is the
         * feature's own AnalyticsTracker, fully qualified so it is not confused with the imported
         * core one.
         */
        @Override public com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker getAnalyticsInteractor() {
            return AnalyticsInteractorFactory.provideAnalyticsInteractor(module, Preconditions.checkNotNullFromComponent(contentCoreComponent.getAnalyticsTracker()));
        }

        @Override public MatchWidgetInteractor getMatchWidgetInteractor() {
            // Also uncached; every call goes to the module.
            return MatchWidgetInteractorFactory.provideMatchWidgetInteractor(module);
        }

        @Override public ListInteractor getListInteractor() {
            return (ListInteractor) embedInteractorProvider.get();
        }

        @Override public AnalyticsConsent getAnalyticsConsent() {
            return (AnalyticsConsent) contentAnalyticsProvider.get();
        }

        @Override public void inject(ImageViewerFragment fragment) {
            injectImageViewerFragment(fragment);
        }

        private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
            // The UI controller is requested from the module at each injection, while the view
            // model factory is handed over lazily.
            ImageViewerInjector.injectUiController(instance, ImageViewerUIControllerFactory.create(module));
            ImageViewerInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
            return instance;
        }

        /**
         * This adapter and the ones after it hold the outer component and call its getter on every
         * get(). checkNotNullFromComponent turns a null result into a NullPointerException.
         */
        private static final class ScreensCounterProvider implements Provider {

            private final ContentCoreComponent contentCoreComponent;

            ScreensCounterProvider(ContentCoreComponent contentCoreComponent) {
                this.contentCoreComponent = contentCoreComponent;
            }

            @Override public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(contentCoreComponent.getScreensCounter());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider {

            private final ContentCoreComponent contentCoreComponent;

            AnalyticsTrackerProvider(ContentCoreComponent contentCoreComponent) {
                this.contentCoreComponent = contentCoreComponent;
            }

            @Override public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(contentCoreComponent.getAnalyticsTracker());
            }
        }

        private static final class NavigationApiProvider implements Provider {

            private final ContentCoreComponent contentCoreComponent;

            NavigationApiProvider(ContentCoreComponent contentCoreComponent) {
                this.contentCoreComponent = contentCoreComponent;
            }

            @Override public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(contentCoreComponent.getNavigationApi());
            }
        }

        private static final class FacebookShareDataProvider implements Provider {

            private final ContentCoreComponent contentCoreComponent;

            FacebookShareDataProvider(ContentCoreComponent contentCoreComponent) {
                this.contentCoreComponent = contentCoreComponent;
            }

            @Override public FacebookShareData get() {
                return Preconditions.checkNotNullFromComponent(contentCoreComponent.getFacebookShareData());
            }
        }

        private static final class DispatchersProvider implements Provider {

            private final ContentCoreComponent contentCoreComponent;

            DispatchersProvider(ContentCoreComponent contentCoreComponent) {
                this.contentCoreComponent = contentCoreComponent;
            }

            @Override public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(contentCoreComponent.getDispatcherProvider());
            }
        }
    }
}
