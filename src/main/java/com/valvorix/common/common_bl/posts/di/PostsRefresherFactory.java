/*
 * Static provider that passes a PostsRepository to PostsModule2.provideGetPostsPageUseCase and
 * returns the GetTagPostsInteractor it builds. A null from the module throws NullPointerException
 * through checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsRefresherFactory implements Factory<GetTagPostsInteractor> {
    public static GetTagPostsInteractor provideGetPostsPageUseCase(PostsModule2 instance,
                                                                   PostsRepository postsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetPostsPageUseCase(postsRepository));
    }
}
