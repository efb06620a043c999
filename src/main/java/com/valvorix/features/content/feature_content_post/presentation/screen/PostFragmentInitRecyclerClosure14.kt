/*
 * Presents PostViewModel.reloadData as a no-argument function that code can hold and call; invoke
 * reaches the view model through reloadData3.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure14(
    private val receiver: PostViewModel
) : (Function0<Unit>) {
    fun reloadData3(
        
    ) {
        // Uses the default value of reloadData's flag
        receiver.reloadData()
    }

    override operator fun invoke(
        
    ) {
        reloadData3()
    }
}
