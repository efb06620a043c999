/*
 * Declares a Dagger component that injects SquadFragment from objects exposed by
 * SquadComponentDependencies; create() returns an instance from SquadComponent's builder after
 * setting those dependencies, and SquadComponentHolder is its caller.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import dagger.Component

@Component(
    dependencies = [SquadComponentDependencies::class]
)
internal abstract class FeatureTagSquadComponent {
    abstract fun inject(fragment: SquadFragment)

    companion object {
        fun create(
            featureTagLineUpDependencies: SquadComponentDependencies
        ): FeatureTagSquadComponent {
            return SquadComponent.builder()
                .setDependencies(featureTagLineUpDependencies)
                .build()
        }
    }
}
