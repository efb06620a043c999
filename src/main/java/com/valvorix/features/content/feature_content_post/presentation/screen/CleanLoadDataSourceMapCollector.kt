/*
 * Turns each list of feed items from an upstream flow into a new screen state and passes it
 * downstream. The reducer builds that state from the intent's current state, the held content data
 * and the received list, so each list yields exactly one emitted state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CleanLoadDataSourceMapCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val model: PostViewModel,
    private val context: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val contentData: ContentDataModel,
    private val refresh: Boolean,
) : FlowCollector<List<FeedItem>> {

    override suspend fun emit(value: List<FeedItem>) {
        // The refresh flag is passed as isLogin. The state is read from the intent context on
        // every emission, not once at construction.
        val newState = model.postStateReducer.updateContent(
            state = context.state,
            data = contentData,
            bestPostModels = value,
            isLogin = refresh,
        )
        collector.emit(newState)
    }
}
