/*
 * Passes two Strings to NewsViewModel.editCommentClick in the order received; because both share a
 * type, the compiler cannot catch a caller swapping them.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x21(p0: NewsViewModel) : Function2<String, String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String, p1: String) {
        invokeEditCommentClick(p0, p1)
    }

    fun invokeEditCommentClick(p0: String, p1: String) {
        receiver.editCommentClick(p0, p1)
    }
}
