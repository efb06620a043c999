/*
 * Orbit intent that opens the match prediction screen for a tag, passing the tag's id, category
 * name, name, logo and tag object id in that order.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelOpenTagClosure(
    private val tag: TagModel,
    private val viewModel: NewsViewModel,
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {
    override suspend operator fun invoke(
        intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    ) {
        viewModel.appNavigator.showMatchPredictionScreen(
            tag.id,
            tag.tagCategory.name,
            tag.name,
            tag.logo,
            tag.tagObjectId,
        )
    }
}
