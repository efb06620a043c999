/*
 * Forwards a selected event's id string to viewModel.onMatchEventSelected, reading
 * fragment.viewModel anew on every invocation.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnMatchEventSelectedClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onMatchEventSelected(id)
}
