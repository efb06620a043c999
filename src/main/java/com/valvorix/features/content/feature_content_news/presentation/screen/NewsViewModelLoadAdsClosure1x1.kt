/*
 * Receives an AdsHeader and merges it into the screen state through
 * contentStateReducer.setAdsConfig, inside a single Orbit reduce.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelLoadAdsClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel,
) : suspend (AdsHeader) -> Unit {

    override suspend fun invoke(adsHeader: AdsHeader) {
        // Because state is read inside reduce, the header is applied to whatever the container
        // holds at that moment, and each invocation replaces the state once.
        intent.reduce {
            viewModel.contentStateReducer.setAdsConfig(
                state,
                adsHeader,
            )
        }
    }
}
