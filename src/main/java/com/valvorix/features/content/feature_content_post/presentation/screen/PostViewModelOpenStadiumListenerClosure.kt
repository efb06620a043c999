/*
 * Orbit intent body that opens the match prediction screen for a match widget's stadium. It passes
 * the widget's stadium id, name, logo and tag object id, and it never reads the syntax argument.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelOpenStadiumListenerClosure(
    private val matchWidgetModel: MatchWidgetModel,
    private val model: PostViewModel
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {
    /**
     * The arguments follow the same order as in PostViewModelOpenTagClosure: id, category, name,
     * logo, tag object id.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // The stadium is opened as a tag screen of the custom type
        model.appNavigator.showMatchPredictionScreen(
            matchWidgetModel.stadiumId,
            "CUSTOM",
            matchWidgetModel.stadiumName,
            matchWidgetModel.stadiumLogo,
            matchWidgetModel.stadiumTagObjectId
        )
    }
}
