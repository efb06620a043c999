/*
 * Makes PostViewModel.expandParentComment callable as a String-to-Unit function; invoke forwards
 * its argument to the view model via expandParentComment3 without altering it.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure19(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun expandParentComment3(
        p0: String
    ) {
        receiver.expandParentComment(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        expandParentComment3(p0)
    }
}
