/*
 * Turns each loaded content item into a screen state for the downstream collector. An item with a
 * non-empty contentLink opens that link through the view model's navigator and passes the current
 * state on. Any other item first updates the comment filters from its pagination map, then is
 * turned into a reload state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CleanLoadDataSourceCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val model: NewsViewModel,
    private val context: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : FlowCollector<ContentDataModel> {
    override suspend fun emit(value: ContentDataModel) {
        // Each source item leads to exactly one downstream emission, whichever branch is taken.
        return downstream.emit(
            if (value.contentLink.isNotEmpty()) {
                // The current state is emitted unchanged after opening the link.
                model.appNavigator.showLinkScreen(value.contentLink)
                context.state
            } else {
                // The filters are updated from the item's pagination map before the reload state
                // is built from the intent's current state.
                model.commentsFeedInteractor.updateFilters(value.commentsResponsesPaginationMap)
                model.contentStateReducer.getReloadDataResultState(context.state, value)
            },
        )
    }
}
