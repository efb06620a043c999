/*
 * Adapts PostViewModel.reportComment to a function of two Strings; invoke hands both to
 * reportComment2, keeping their order, which calls the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure20(
    private val receiver: PostViewModel
) : (Function2<String, String, Unit>) {
    fun reportComment2(
        p0: String,
        p1: String
    ) {
        receiver.reportComment(p0, p1)
    }

    override operator fun invoke(
        p0: String,
        p1: String
    ) {
        reportComment2(p0, p1)
    }
}
