/*
 * Static provider that returns the GetTagPopularPostsInteractor a PostsModule2 builds from a
 * PostsRepository. A null result from the module becomes a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsLoaderFactory implements Factory<GetTagPopularPostsInteractor> {
    public static GetTagPopularPostsInteractor provideGetPostsUseCase(PostsModule2 instance,
                                                                      PostsRepository postsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetPostsUseCase(postsRepository));
    }
}
