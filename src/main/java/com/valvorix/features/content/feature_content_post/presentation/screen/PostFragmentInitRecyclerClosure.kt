/*
 * Adapts PostViewModel.sendComment to a no-argument Kotlin function: invoke delegates to
 * sendComment2, which calls the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure(
    private val receiver: PostViewModel
) : (Function0<Unit>) {
    fun sendComment2(
        
    ) {
        receiver.sendComment()
    }

    override operator fun invoke(
        
    ) {
        sendComment2()
    }
}
