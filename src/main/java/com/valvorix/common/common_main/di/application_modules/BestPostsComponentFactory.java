/*
 * Supplies a BestPostsUseCaseProvider. get() fetches BestPostsDependencies from its provider and
 * passes them, with the held BusinessLogicModule, through the static provideBestPosts to
 * provideBestPostsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsComponentFactory implements Factory {
    private final BusinessLogicModule module;

    /**
     * Held uncast; get() casts its value to BestPostsDependencies, so a provider of the wrong type
     * fails only when get() runs.
     */
    private final Provider bestPostsDependenciesProvider;

    public BestPostsComponentFactory(BusinessLogicModule businessLogicModule, Provider bestPostsDependenciesProvider) {
        this.module = businessLogicModule;
        this.bestPostsDependenciesProvider = bestPostsDependenciesProvider;
    }

    public static BestPostsUseCaseProvider provideBestPosts(BusinessLogicModule businessLogicModule, BestPostsDependencies bestPostsDependencies) {
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideBestPostsApi(bestPostsDependencies));
    }

    public static BestPostsComponentFactory create(BusinessLogicModule businessLogicModule, Provider bestPostsDependenciesProvider) {
        return new BestPostsComponentFactory(businessLogicModule, bestPostsDependenciesProvider);
    }

    @Override
    public BestPostsUseCaseProvider get() {
        // Every get() does a new provider lookup and a new module call. Whether the same instance
        // comes back depends entirely on the provider and the module.
        return provideBestPosts(this.module, (BestPostsDependencies) this.bestPostsDependenciesProvider.get());
    }
}
