/*
 * Declares the members-injection entry points for the person, team and tournament tag header
 * fragments, plus a factory that builds the Dagger-generated component from a TagsHeaderComponent
 * dependency.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment

internal abstract class FeatureTagsHeaderComponent {
    abstract fun injectPersonHeader(fragment: TagsPersonHeaderFragment)

    abstract fun injectTeamHeader(fragment: TagsTeamHeaderFragment)

    abstract fun injectTournamentHeader(fragment: TagsTournamentHeaderFragment)

    companion object {
        // Builds a new component on every call; FeatureTagsHeaderComponentHolder calls it once and
        // keeps the result so the header screens share one graph.
        fun create(featureTagsHeaderDependencies: TagsHeaderComponent): FeatureTagsHeaderComponent {
            return DaggerFeatureTagsHeaderComponent
                .builder()
                .tagsHeaderComponent(featureTagsHeaderDependencies)
                .build()
        }
    }
}
