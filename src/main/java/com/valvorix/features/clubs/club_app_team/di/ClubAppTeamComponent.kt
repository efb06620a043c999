/*
 * Dagger component that injects ClubAppTeamFragment and takes its bindings from
 * ClubAppTeamDependencies.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import dagger.Component

@Component(dependencies = [ClubAppTeamDependencies::class])
@FeatureScope
abstract class ClubAppTeamComponent {
    abstract fun inject(fragment: ClubAppTeamFragment)

    companion object {
        // ClubAppTeamComponentHolder calls this when it holds no component, then shares the result
        // until the last reset().
        internal fun create(clubAppTeamDependencies: ClubAppTeamDependencies): ClubAppTeamComponent =
            ClubAppTeamComponent2
                .builder()
                .dependencies(clubAppTeamDependencies)
                .build()
    }
}
