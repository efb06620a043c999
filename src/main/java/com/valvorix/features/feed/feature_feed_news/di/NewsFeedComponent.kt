/*
 * Dagger component that injects the news feed fragment, wiring NewsFeedModule with objects taken
 * from NewsFeedDependencies; create builds it through the Dagger builder from the given
 * dependencies.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import dagger.Component

@Component(
    modules = [NewsFeedModule::class],
    dependencies = [NewsFeedDependencies::class],
)
abstract class NewsFeedComponent {
    abstract fun inject(fragment: NewsFeedFragment)

    companion object Factory {
        fun create(featureFeedNewsDependencies: NewsFeedDependencies): NewsFeedComponent {
            return DaggerNewsFeedComponent.builder()
                .dependencies(featureFeedNewsDependencies)
                .build()
        }
    }
}
