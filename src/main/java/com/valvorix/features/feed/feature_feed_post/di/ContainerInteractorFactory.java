/*
 * Dagger factory that builds a PostsContainerInteractor through PostsFeedModule from a posts
 * settings repository, a saved sports source and a dispatcher provider. Each of the three is
 * resolved from its own Provider when get runs. DaggerPostsFeedComponent wraps this factory in
 * DoubleCheck.provider, so within one component the interactor is created once and then shared.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContainerInteractorFactory implements Factory {
    private final PostsFeedModule module;
    private final Provider savedSportsProvider;
    private final Provider coroutineDispatcherProvider;
    private final Provider settingsRepositoryProvider;

    /**
     * Parameter order is settings repository, saved sports, dispatcher, which matches create and
     * provideInteractor but not the field declaration order. Callers pass these positionally, and
     * because all three are raw Provider, a swap compiles and only fails with ClassCastException
     * at the casts in get.
     */
    public ContainerInteractorFactory(PostsFeedModule module, Provider settingsRepositoryProvider, Provider savedSportsProvider, Provider coroutineDispatcherProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.savedSportsProvider = savedSportsProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static ContainerInteractorFactory create(PostsFeedModule module, Provider settingsRepositoryProvider, Provider savedSportsProvider, Provider coroutineDispatcherProvider) {
        return new ContainerInteractorFactory(module, settingsRepositoryProvider, savedSportsProvider, coroutineDispatcherProvider);
    }

    public static PostsContainerInteractor provideInteractor(PostsFeedModule module, PostsSettingsRepository postsSettingsRepository, SavedSportsDataSource savedSportsDataSource, DispatcherProvider dispatcherProvider) {
        // Throws NullPointerException if the module returns null instead of an interactor.
        return Preconditions.checkNotNullFromProvides(module.providePostsContainerInteractor(postsSettingsRepository, savedSportsDataSource, dispatcherProvider));
    }

    @Override
    public PostsContainerInteractor get() {
        return provideInteractor(this.module, (PostsSettingsRepository) this.settingsRepositoryProvider.get(), (SavedSportsDataSource) this.savedSportsProvider.get(), (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
