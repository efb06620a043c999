/*
 * Wraps PostViewModel.loadMoreResponses in a Function1 taking a String; invoke forwards that
 * string unchanged to it, by way of loadMoreResponses2.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure15(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun loadMoreResponses2(
        p0: String
    ) {
        receiver.loadMoreResponses(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        loadMoreResponses2(p0)
    }
}
