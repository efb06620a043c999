/*
 * Builds a MatchContentFeedMapper for Dagger from a MatchHomeModule plus providers for a news feed
 * mapper, a posts feed mapper and a resource manager. get resolves the three providers and hands
 * them to provideMatchFeedUIMapper, which calls the module's provideMatchContentFeedUIMapper and
 * rejects a null result with NullPointerException. The mapper built here has the type that
 * MatchHomeViewMapperFactory takes as its last dependency.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchFeedUIMapperFactory implements Factory<MatchContentFeedMapper> {
    private final MatchHomeModule module;
    private final Provider<NewsFeedUIMapper> newsFeedMapperProvider;
    private final Provider<PostsFeedUIMapper> postsFeedMapperProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchFeedUIMapperFactory(MatchHomeModule module, Provider<NewsFeedUIMapper> provider, Provider<PostsFeedUIMapper> provider2, Provider<ResourceManager> provider3) {
        this.module = module;
        this.newsFeedMapperProvider = provider;
        this.postsFeedMapperProvider = provider2;
        this.resourceManagerProvider = provider3;
    }

    public static MatchFeedUIMapperFactory create(MatchHomeModule module, Provider<NewsFeedUIMapper> provider, Provider<PostsFeedUIMapper> provider2, Provider<ResourceManager> provider3) {
        return new MatchFeedUIMapperFactory(module, provider, provider2, provider3);
    }

    /**
     * Forwards the arguments in the order news mapper, posts mapper, resource manager. The module
     * method is expected to take them in that order.
     */
    public static MatchContentFeedMapper provideMatchFeedUIMapper(MatchHomeModule module, NewsFeedUIMapper newsFeedUIMapper, PostsFeedUIMapper postsFeedUIMapper, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchContentFeedUIMapper(newsFeedUIMapper, postsFeedUIMapper, resourceManager));
    }

    @Override
    public MatchContentFeedMapper get() {
        // Each call resolves all three providers in field order and asks the module again. This
        // factory keeps no instance between calls.
        return provideMatchFeedUIMapper(this.module, this.newsFeedMapperProvider.get(), this.postsFeedMapperProvider.get(), this.resourceManagerProvider.get());
    }
}
