/*
 * Orbit reducer that passes the current state and a nullable ads header to
 * postStateReducer.setAdsConfig and returns the result as the new state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetAdsConfigReducer(
    private val viewModel: PostViewModel,
    private val adsHeader: AdsHeader?,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Reads context.state at reduce time, so the change builds on the latest state.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        viewModel.postStateReducer.setAdsConfig(context.state, adsHeader)
}
