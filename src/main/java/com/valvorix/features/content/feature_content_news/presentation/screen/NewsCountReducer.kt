/*
 * Adjusts comment counters in a content-screen state by one in either direction. It finds them on
 * news footer and news header items and leaves all other items untouched. A new state is returned
 * through copy, and item order is kept.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.CommentsReducer
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel

class NewsCountReducer : CommentsReducer() {
    /**
     * Every NewsFooterModel and NewsHeaderModel in data loses one comment, so a footer at 3
     * becomes 2. There is no lower bound, so a count of 0 becomes -1.
     */
    fun decrementCounts(state: ContentScreenState): ContentScreenState {
        val updatedFooters = state.data.map { content ->
            when (content) {
                is NewsFooterModel -> content.copy(commentsCount = content.commentsCount - 1)
                else -> content
            }
        }
        // This second pass runs over the footer-updated list. An item that is neither type passes
        // through both passes unchanged.
        val updatedHeaders = updatedFooters.map { content ->
            when (content) {
                is NewsHeaderModel -> content.copy(commentsCount = content.commentsCount - 1)
                else -> content
            }
        }
        return state.copy(data = updatedHeaders)
    }

    /**
     * This mirrors decrementCounts. A header at 3 and a footer at 3 both become 4, once for each
     * call.
     */
    fun incrementCounts(state: ContentScreenState): ContentScreenState {
        val updatedFooters = state.data.map { content ->
            when (content) {
                is NewsFooterModel -> content.copy(commentsCount = content.commentsCount + 1)
                else -> content
            }
        }
        val updatedHeaders = updatedFooters.map { content ->
            when (content) {
                is NewsHeaderModel -> content.copy(commentsCount = content.commentsCount + 1)
                else -> content
            }
        }
        return state.copy(data = updatedHeaders)
    }
}
