/*
 * Orbit intent that opens the match prediction screen for the stadium in a match widget. It passes
 * the model's stadium id, name, logo and tag object id.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelOpenStadiumListenerClosure(
    private val matchWidgetModel: MatchWidgetModel,
    private val viewModel: NewsViewModel,
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {
    override suspend operator fun invoke(
        intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    ) {
        viewModel.appNavigator.showMatchPredictionScreen(
            matchWidgetModel.stadiumId,
            "CUSTOM",
            matchWidgetModel.stadiumName,
            matchWidgetModel.stadiumLogo,
            matchWidgetModel.stadiumTagObjectId,
        )
    }
}
