/*
 * Makes PostViewModel.openMorePostsClick usable as a no-argument function; invoke reaches it
 * through openMorePostsClick2 and returns Unit each time.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure27(
    private val receiver: PostViewModel
) : (Function0<Unit>) {
    fun openMorePostsClick2(
        
    ) {
        receiver.openMorePostsClick()
    }

    override operator fun invoke(
        
    ) {
        openMorePostsClick2()
    }
}
