/*
 * Callback taking a String and a Boolean and handing both, unchanged and in order, to
 * NewsViewModel.deleteComment through invokeDeleteComment.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x22(p0: NewsViewModel) : Function2<String, Boolean, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String, p1: Boolean) {
        invokeDeleteComment(p0, p1)
    }

    fun invokeDeleteComment(p0: String, p1: Boolean) {
        receiver.deleteComment(p0, p1)
    }
}
