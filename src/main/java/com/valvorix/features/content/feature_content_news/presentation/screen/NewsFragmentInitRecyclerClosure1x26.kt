/*
 * Two-argument callback that takes a MatchWidgetPlayerModel and a String and passes both, in that
 * order, to NewsViewModel.openPlayerListener.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

internal class NewsFragmentInitRecyclerClosure1x26(p0: NewsViewModel) : Function2<MatchWidgetPlayerModel, String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: MatchWidgetPlayerModel, p1: String) {
        invokeOpenPlayerListener(p0, p1)
    }

    /**
     * invoke calls this, so code can use either entry point and get the same single call to the
     * view model.
     */
    fun invokeOpenPlayerListener(p0: MatchWidgetPlayerModel, p1: String) {
        receiver.openPlayerListener(p0, p1)
    }
}
