/*
 * Callback that takes a whole MatchWidgetModel rather than a String: invoke passes the model
 * unchanged through invokeOpenStadiumListener to NewsViewModel.openStadiumListener.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

internal class NewsFragmentInitRecyclerClosure1x27(p0: NewsViewModel) : Function1<MatchWidgetModel, Unit> {
    /**
     * Set once at construction, so every call reaches this same view model.
     */
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: MatchWidgetModel) {
        invokeOpenStadiumListener(p0)
    }

    fun invokeOpenStadiumListener(p0: MatchWidgetModel) {
        receiver.openStadiumListener(p0)
    }
}
