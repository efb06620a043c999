/*
 * Dagger component that injects the posts container and feed fragments. create builds the
 * generated DaggerPostsFeedComponent from the feature's dependencies, and FeedPostsComponentHolder
 * calls it once per live component.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment

internal abstract class PostsFeedComponent {

    abstract fun inject(target: PostsContainerFragment)
    abstract fun inject(target: PostsFeedFragment)

    companion object {

        fun create(featureFeedPostsDependencies: PostsFeedDependencies): PostsFeedComponent {
            return DaggerPostsFeedComponent
                .builder()
                .dependencies(featureFeedPostsDependencies)
                .build()
        }
    }
}
