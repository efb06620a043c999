/*
 * A no-argument callback that holds a NewsViewModel and, when invoked, calls only its sendComment
 * method.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x1(p0: NewsViewModel) : Function0<Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke() {
        invokeSendComment()
    }

    fun invokeSendComment() {
        receiver.sendComment()
    }
}
