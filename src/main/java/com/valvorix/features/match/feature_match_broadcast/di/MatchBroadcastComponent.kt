/*
 * Dagger component that injects MatchBroadcastFragment. It builds from FeatureMatchBroadcastModule
 * plus the outside bindings that MatchBroadcastModuleDependencies exposes.
 * MatchBroadcastComponentHolder.init calls create.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import dagger.Component

@Component(
    dependencies = [
        MatchBroadcastModuleDependencies::class
    ], modules = [FeatureMatchBroadcastModule::class]
)
abstract class MatchBroadcastComponent {
        abstract fun inject(fragment: MatchBroadcastFragment)

    companion object {
        fun create(featureMatchBroadcastDependencies: MatchBroadcastModuleDependencies): MatchBroadcastComponent {
            // The dependencies object is handed to the builder through setInjector; build cannot
            // finish without it.
            return DaggerMatchBroadcastComponent.builder()
                .setInjector(featureMatchBroadcastDependencies)
                .build()
        }
    }
}
