/*
 * Exposes NewsViewModel.commentInputTextChanged as a Function1 of String; each invoke passes the
 * String on unchanged, so the view model receives every value given.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x2(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeCommentInputTextChanged(p0)
    }

    fun invokeCommentInputTextChanged(p0: String) {
        receiver.commentInputTextChanged(p0)
    }
}
