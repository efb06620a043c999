/*
 * Suspend callback that receives an optional ads header and applies it to screen state through
 * SetAdsConfigReducer inside the captured Orbit intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelLoadAdsClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val viewModel: PostViewModel,
) : suspend (AdsHeader?) -> Unit {
    /**
     * A null header is passed on unchanged, and setAdsConfig decides how it is handled.
     */
    override suspend fun invoke(adsHeader: AdsHeader?) {
        intent.reduce(SetAdsConfigReducer(viewModel, adsHeader))
    }
}
