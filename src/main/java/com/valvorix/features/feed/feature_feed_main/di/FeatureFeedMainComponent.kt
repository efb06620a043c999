/*
 * Defines the feed screen's injection component: create builds one from the feature's dependencies
 * through DaggerFeedComponent's builder, and inject is the entry point called with a
 * MainFeedSportsFragment.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment

abstract class FeatureFeedMainComponent {

    abstract fun inject(mainFeedSportsFragment: MainFeedSportsFragment)

    companion object {
        fun create(
            featureFeedMainDependencies: FeedMainDependencies
        ): FeatureFeedMainComponent {
            return DaggerFeedComponent.builder()
                .setDependencies(featureFeedMainDependencies)
                .build()
        }
    }
}
