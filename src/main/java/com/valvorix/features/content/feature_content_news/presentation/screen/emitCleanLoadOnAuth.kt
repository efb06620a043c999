package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// The authorization value itself is ignored; every change restarts the clean load.
internal suspend fun FlowCollector<ContentScreenState>.emitCleanLoadOnAuth(
    viewModel: NewsViewModel,
    intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    authorized: Boolean,
) {
    // emitAll suspends until the clean-load flow completes, so later emissions from this collector
    // wait for it.
    emitAll(with(viewModel) { intent.cleanLoadDataSource() })
}
