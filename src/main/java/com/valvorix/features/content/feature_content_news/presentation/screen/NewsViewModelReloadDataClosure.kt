/*
 * Reloads the news screen data as an Orbit intent and then asks the view model to load ads.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: NewsViewModel,
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {
    override suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) {
        // While a load is in progress and forceReload is false, nothing runs, not even the ad
        // load.
        if (intent.state.loading.not() || forceReload) {
            with(viewModel) { intent.cleanLoadDataSource() }
                .flowOn(viewModel.dispatcherProvider.defaultDispatcher)
                .collect { newState ->
                    intent.reduce { newState }
                }
            // This runs only after collect returns, that is, once the data flow has completed.
            viewModel.loadAds()
        }
    }
}
