/*
 * String callback bound to a NewsViewModel; invoke forwards its argument through
 * invokeExpandParentComment to expandParentComment and returns nothing.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x19(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeExpandParentComment(p0)
    }

    fun invokeExpandParentComment(p0: String) {
        receiver.expandParentComment(p0)
    }
}
