/*
 * Produces the NewsFeedUIMapper. get() reads the ResourceManager from its provider and passes it,
 * through the static provideNewsFeedUIMapper, to the module method of the same name, which throws
 * NullPointerException on a null result.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class NewsFeedUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider resourceManagerProvider;

    /**
     * Keeps the provider rather than a value, so the resource manager is fetched at each get().
     */
    public NewsFeedUIMapperFactory(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static NewsFeedUIMapperFactory create(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        return new NewsFeedUIMapperFactory(module, resourceManagerProvider);
    }

    public static NewsFeedUIMapper provideNewsFeedUIMapper(MatchHomeModule instance,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedUIMapper(resourceManager));
    }

    @Override
    public NewsFeedUIMapper get() {
        // The component feeds this provider, along with the posts feed one, into
        // MatchFeedUIMapperFactory.
        return provideNewsFeedUIMapper(module,(ResourceManager)this.resourceManagerProvider.get());
    }
}
