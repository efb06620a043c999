/*
 * Lets PostViewModel.commentInputTextChanged be held and called as a plain String function; invoke
 * relays each string to it through commentInputTextChanged2.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure2(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun commentInputTextChanged2(
        p0: String
    ) {
        receiver.commentInputTextChanged(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        commentInputTextChanged2(p0)
    }
}
