/*
 * Dagger component for the match header screen: it takes MatchHeaderDependencies from outside,
 * builds its graph from MatchHeaderModule, and injects a MatchHeaderFragment.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import dagger.Component

@Component(
    dependencies = [MatchHeaderDependencies::class],
    modules = [
        MatchHeaderModule::class
    ]
)
internal abstract class MatchHeaderComponent {

    internal abstract fun inject(fragment: MatchHeaderFragment)

    companion object Factory {
        // Each call builds a new component through the Dagger-generated builder, so
        // MatchHeaderComponentHolder is what keeps one shared instance.
        fun create(featureMatchHeaderDependencies: MatchHeaderDependencies): MatchHeaderComponent =
            DaggerMatchHeaderComponent
                .builder()
                .setDependencies(featureMatchHeaderDependencies)
                .build()
    }
}
