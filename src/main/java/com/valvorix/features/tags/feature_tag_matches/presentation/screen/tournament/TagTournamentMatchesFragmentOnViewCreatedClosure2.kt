/*
 * Wraps the fragment's sideEffect method as a suspend function value, so each
 * TagTournamentMatchesEvent it receives is passed on to the fragment unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent

/** Forwards collected side effects to [TagTournamentMatchesFragment.sideEffect]. */
internal class TagTournamentMatchesFragmentOnViewCreatedClosure2(
    private val fragment: TagTournamentMatchesFragment,
) : suspend (TagTournamentMatchesEvent) -> Unit {
    /**
     * Does nothing besides forwarding the effect.
     */
    override suspend fun invoke(effect: TagTournamentMatchesEvent) {
        fragment.sideEffect(effect)
    }
}
