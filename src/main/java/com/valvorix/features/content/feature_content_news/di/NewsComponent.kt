/*
 * Declares the news feature's Dagger component, which injects NewsFragment. It is built through
 * the generated builder from the supplied NewsDependencies.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment

abstract class NewsComponent {

    abstract fun inject(featureContentFragment: NewsFragment)

    companion object {
        // Each call builds a new component; NewsComponentHolder keeps one shared instance.
        fun create(featureContentNewsDependencies: NewsDependencies): NewsComponent {
            return DaggerNewsComponent
                .builder()
                .setDependencies(featureContentNewsDependencies)
                .build()
        }
    }
}
