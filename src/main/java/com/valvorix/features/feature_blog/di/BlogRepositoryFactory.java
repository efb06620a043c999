/*
 * Builds a BlogRepository from a PollSource and a PostsFeedNetworkSource through
 * BlogModule.provideBlogRepository. Each get() resolves both Providers and calls the module anew,
 * and a null result throws NullPointerException.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.core_network.source.PollSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.features.feature_blog.domain.repository.BlogRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlogRepositoryFactory implements Factory {
    private final BlogModule module;
    /**
     * Yields the PollSource; the PostsFeedNetworkSource comes from apiServiceProvider.
     */
    private final Provider networkSourceProvider;
    private final Provider apiServiceProvider;

    public BlogRepositoryFactory(BlogModule module, Provider networkSourceProvider, Provider apiServiceProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static BlogRepository provideBlogRepository(BlogModule module, PollSource pollSource, PostsFeedNetworkSource postsFeedNetworkSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBlogRepository(pollSource, postsFeedNetworkSource));
    }

    public static BlogRepositoryFactory create(BlogModule module, Provider networkSourceProvider, Provider apiServiceProvider) {
        return new BlogRepositoryFactory(module, networkSourceProvider, apiServiceProvider);
    }

    @Override
    public BlogRepository get() {
        // In DaggerBlogComponent both Providers forward to BlogDependencies, so one get() makes
        // one getNetworkSource call and then one getApiService call.
        return provideBlogRepository(module, (PollSource) networkSourceProvider.get(), (PostsFeedNetworkSource) apiServiceProvider.get());
    }
}
