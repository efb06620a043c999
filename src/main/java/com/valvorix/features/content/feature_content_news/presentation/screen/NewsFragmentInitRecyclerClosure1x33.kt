/*
 * Unlike the other callbacks here, this one holds a NewsFragment rather than a NewsViewModel:
 * invoke passes a String and two Booleans, in order, to the fragment's shareContent, and only
 * position keeps the two Booleans apart.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x33(p0: NewsFragment) : Function3<String, Boolean, Boolean, Unit> {
    private val receiver: NewsFragment = p0

    override fun invoke(p0: String, p1: Boolean, p2: Boolean) {
        invokeShareContent(p0, p1, p2)
    }

    fun invokeShareContent(p0: String, p1: Boolean, p2: Boolean) {
        receiver.shareContent(p0, p1, p2)
    }
}
