/*
 * A two-argument (String, String) -> Unit that passes the id and the reason, in that order, to
 * viewModel.onPostReportClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPostReportClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function2<String, String, Unit> {
    override fun invoke(id: String, reason: String) = fragment.viewModel.onPostReportClick(id, reason)
}
