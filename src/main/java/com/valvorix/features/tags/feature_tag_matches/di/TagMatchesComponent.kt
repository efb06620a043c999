/*
 * Dagger component for the tag-matches feature: it combines bindings from TagMatchesModule with
 * objects exposed by TagMatchesDependencies and injects them into the team and tournament match
 * fragments.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import dagger.Component

@Component(
    dependencies = [TagMatchesDependencies::class],
    modules = [TagMatchesModule::class],
)
abstract class TagMatchesComponent {

    abstract fun injectTeamMatches(fragment: TagTeamMatchesFragment)

    abstract fun injectTournamentMatches(fragment: TagTournamentMatchesFragment)

    companion object Factory {
        // The dependencies are set before build(), because a Dagger-generated builder fails to
        // build while a declared component dependency is still missing.
        fun create(featureTagMatchesDependencies: TagMatchesDependencies): TagMatchesComponent =
            DaggerTagMatchesComponent.builder()
                .setDependencies(featureTagMatchesDependencies)
                .build()
    }
}
