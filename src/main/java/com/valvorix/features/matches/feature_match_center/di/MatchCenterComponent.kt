/*
 * Dagger component for the match center feature: it takes outside services from
 * MatchCenterDependencies and local bindings from MatchCenterModule, then fills the injected
 * fields of three fragments.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import dagger.Component

@Component(
    dependencies = [
        MatchCenterDependencies::class
    ], modules = [MatchCenterModule::class]
)
abstract class MatchCenterComponent {

    abstract fun injectAllMatches(vm: AllMatchesFragment)
    abstract fun injectLiveMatches(vm: LiveMatchesFragment)
    abstract fun injectMatchCenterMain(vm: MatchCenterMainFragment)

    companion object Factory {

        // Only the dependencies are handed to the builder; MatchCenterModule has a no-argument
        // constructor, so the generated builder can create it on its own.
        fun create(featureMatchCenterDependencies: MatchCenterDependencies): MatchCenterComponent {
            return DaggerMatchCenterComponent.builder().dependencies(featureMatchCenterDependencies)
                .build()
        }
    }
}
