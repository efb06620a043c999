/*
 * Suspend callback that ignores the list it receives and just calls the view model's
 * reloadMatches.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

internal class TagTeamMatchesViewModelInitialLoadingClosure1x9(
    private val model: TagTeamMatchesViewModel,
) : suspend (List<*>) -> Unit {

    override suspend fun invoke(matches: List<*>) {
        model.reloadMatches()
    }
}
