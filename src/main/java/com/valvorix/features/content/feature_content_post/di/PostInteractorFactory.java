/*
 * Builds a PostInteractor for the dependency graph by resolving seven collaborators from their
 * Providers and passing them to ContentPostModule.providePostInteractor. Graph code gets the
 * factory through create and then calls get() whenever it needs a PostInteractor. Each get()
 * resolves every Provider again and calls the module again, so nothing is cached here. Any reuse
 * depends on how the Providers and the module are scoped.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor;
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Provider fields are raw, so only the casts in get() determine what each must yield; a
 * Provider wired to the wrong type still compiles and fails with ClassCastException on the first
 * get().
 */
public final class PostInteractorFactory implements Factory {
    private final ContentPostModule module;
    /**
     * Yields the ListInteractor, the module's first input.
     */
    private final Provider coreInteractorProvider;
    private final Provider repositoryProvider;
    private final Provider userSettingsProvider;
    /**
     * Yields the AdsRepository, the module's fourth input.
     */
    private final Provider adsInteractorProvider;
    private final Provider coroutineDispatcherProvider;
    private final Provider matchWidgetInteractorProvider;
    /**
     * Yields the UserStatsFetcher, the module's last input.
     */
    private final Provider userInteractorProvider;

    public PostInteractorFactory(ContentPostModule module, Provider coreInteractorProvider, Provider repositoryProvider, Provider userSettingsProvider, Provider adsInteractorProvider, Provider coroutineDispatcherProvider, Provider matchWidgetInteractorProvider, Provider userInteractorProvider) {
        this.module = module;
        this.coreInteractorProvider = coreInteractorProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.adsInteractorProvider = adsInteractorProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.matchWidgetInteractorProvider = matchWidgetInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static PostInteractorFactory create(ContentPostModule module, Provider coreInteractorProvider, Provider repositoryProvider, Provider userSettingsProvider, Provider adsInteractorProvider, Provider coroutineDispatcherProvider, Provider matchWidgetInteractorProvider, Provider userInteractorProvider) {
        return new PostInteractorFactory(module, coreInteractorProvider, repositoryProvider, userSettingsProvider, adsInteractorProvider, coroutineDispatcherProvider, matchWidgetInteractorProvider, userInteractorProvider);
    }

    /**
     * Lets a caller that already holds all seven instances skip the Providers.
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
     * never hands out null.
     */
    public static PostInteractor providePostInteractor(ContentPostModule module, ListInteractor listInteractor, PostRepository postRepository, UserDataSource userDataSource, AdsRepository adsRepository, DispatcherProvider dispatcherProvider, MatchWidgetInteractor matchWidgetInteractor, UserStatsFetcher userStatsFetcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePostInteractor(listInteractor, postRepository, userDataSource, adsRepository, dispatcherProvider, matchWidgetInteractor, userStatsFetcher));
    }

    @Override
    public PostInteractor get() {
        // Providers are asked left to right in the module's parameter order; if one get() throws,
        // the later ones are never asked and no PostInteractor is built.
        return providePostInteractor(module, (ListInteractor) coreInteractorProvider.get(), (PostRepository) repositoryProvider.get(), (UserDataSource) userSettingsProvider.get(), (AdsRepository) adsInteractorProvider.get(), (DispatcherProvider) coroutineDispatcherProvider.get(), (MatchWidgetInteractor) matchWidgetInteractorProvider.get(), (UserStatsFetcher) userInteractorProvider.get());
    }
}
