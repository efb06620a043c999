/*
 * Supplies PostsFeedInteractor by taking a feed repository, an ads repository and a saved-sports
 * source from three Providers and handing them to PostsFeedModule.providePostsFeedInteractor. The
 * Providers are read only inside get(), so building the factory resolves nothing. No instance is
 * kept here; each get() repeats the provider lookups and the module call.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsFeedInteractorFactory implements Factory {
    private final PostsFeedModule module;
    private final Provider adsProvider;
    private final Provider repositoryProvider;
    private final Provider savedSportsProvider;

    /**
     * The order is repository, then ads, then saved sports, and create() and get() depend on it.
     * Because the Providers are raw, swapping two of them still compiles, and the mismatch shows
     * up only at the casts in get().
     */
    public PostsFeedInteractorFactory(PostsFeedModule postsFeedComponent2, Provider repositoryProvider, Provider adsProvider, Provider savedSportsProvider) {
        this.module = postsFeedComponent2;
        this.repositoryProvider = repositoryProvider;
        this.adsProvider = adsProvider;
        this.savedSportsProvider = savedSportsProvider;
    }

    public static PostsFeedInteractorFactory create(PostsFeedModule postsFeedComponent2, Provider repositoryProvider, Provider adsProvider, Provider savedSportsProvider) {
        return new PostsFeedInteractorFactory(postsFeedComponent2, repositoryProvider, adsProvider, savedSportsProvider);
    }

    /**
     * Static form of get(). The module's result passes through Preconditions.checkNotNullFromProvides before being
     * cast to PostsFeedInteractor.
     */
    public static PostsFeedInteractor provideInteractor(PostsFeedModule postsFeedComponent2, PostsFeedRepository postsFeedRepository, AdsRepository adsRepository, SavedSportsDataSource savedSportsDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsFeedInteractor(postsFeedRepository, adsRepository, savedSportsDataSource));
    }

    @Override // javax.inject.Provider
    public PostsFeedInteractor get() {
        // Each raw Provider result is cast to the type the module expects. A provider yielding
        // anything else throws ClassCastException before the module runs.
        return provideInteractor(this.module, (PostsFeedRepository) this.repositoryProvider.get(), (AdsRepository) this.adsProvider.get(), (SavedSportsDataSource) this.savedSportsProvider.get());
    }
}
