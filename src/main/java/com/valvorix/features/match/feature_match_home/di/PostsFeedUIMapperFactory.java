/*
 * Produces the PostsFeedUIMapper. get() reads the ResourceManager from its provider and passes it,
 * through the static providePostsFeedUIMapper, to the module method of the same name, which throws
 * NullPointerException on a null result.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class PostsFeedUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider resourceManagerProvider;

    /**
     * Stores the provider itself, so the resource manager is looked up again on every get().
     */
    public PostsFeedUIMapperFactory(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PostsFeedUIMapperFactory create(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        return new PostsFeedUIMapperFactory(module, resourceManagerProvider);
    }

    public static PostsFeedUIMapper providePostsFeedUIMapper(MatchHomeModule instance,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsFeedUIMapper(resourceManager));
    }

    @Override
    public PostsFeedUIMapper get() {
        // The component passes this provider, together with the news feed one, into
        // MatchFeedUIMapperFactory.
        return providePostsFeedUIMapper(module,(ResourceManager) this.resourceManagerProvider.get());
    }
}
