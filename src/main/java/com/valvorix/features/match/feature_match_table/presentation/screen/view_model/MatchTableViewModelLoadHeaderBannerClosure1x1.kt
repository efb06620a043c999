/*
 * Callback for a loaded header banner, which may be null: each call issues an Orbit reduce in the
 * captured intent context, with the banner and view model wrapped in a separate reducer class.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchTableViewModelLoadHeaderBannerClosure1x1(
    private val context: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (AdsHeader?) -> Unit {
    /**
     * A null banner is forwarded as it is, not filtered here.
     */
    override suspend fun invoke(banner: AdsHeader?) {
        context.reduce(
            MatchTableViewModelLoadHeaderBannerClosure1x1x1(viewModel, banner),
        )
    }
}
