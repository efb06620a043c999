/*
 * Declares the feature's injection entry point for MainFeedFragment, and its Factory companion
 * builds one from TagsMainFeedDependencies through the MainFeedComponents builder.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment

abstract class MainFeedComponent {
    abstract fun inject(fragment: MainFeedFragment)

    companion object Factory {
        fun create(dependencies: TagsMainFeedDependencies): MainFeedComponent {
            return MainFeedComponents.builder()
                .setDependencies(dependencies)
                .build()
        }
    }
}
