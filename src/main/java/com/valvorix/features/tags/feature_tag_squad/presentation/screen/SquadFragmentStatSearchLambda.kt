/*
 * Passes each search-text change from the squad screen unchanged to the view model's
 * onSearchChanged.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

internal class SquadFragmentStatSearchLambda(
    private val fragment: SquadFragment
) : Function1<String, Unit> {
    override fun invoke(pattern: String) {
        fragment.viewModelOf().onSearchChanged(pattern)
    }
}
