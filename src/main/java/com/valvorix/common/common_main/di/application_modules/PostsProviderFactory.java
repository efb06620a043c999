/*
 * Dagger factory for PostsComponent. get reads PostsDependencies from its provider and calls
 * providePosts with the stored BusinessLogicModule. providePosts delegates to the module's
 * providePostsApi and throws through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsComponent;
import com.valvorix.common.common_bl.posts.di.PostsDependencies;

public final class PostsProviderFactory implements dagger.internal.Factory {
    private final BusinessLogicModule component;
    private final javax.inject.Provider<PostsDependencies> provider;

    public PostsProviderFactory(BusinessLogicModule businessLogicModule, javax.inject.Provider<PostsDependencies> aVar) {
        this.component = businessLogicModule;
        this.provider = aVar;
    }

    public static PostsProviderFactory create(BusinessLogicModule businessLogicModule, javax.inject.Provider<PostsDependencies> aVar) {
        return new PostsProviderFactory(businessLogicModule, aVar);
    }

    public static PostsComponent providePosts(BusinessLogicModule businessLogicModule, PostsDependencies postsDependencies) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(businessLogicModule.providePostsApi(postsDependencies));
    }

    @Override // javax.inject.Provider
    public PostsComponent get() {
        // Each call fetches the dependencies afresh, and this factory caches no instance.
        return providePosts(this.component, this.provider.get());
    }
}
