/*
 * Adapts PostViewModel.adClick to a Function1 over String, with invoke relaying its argument
 * through adClick4 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure25(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun adClick4(
        p0: String
    ) {
        receiver.adClick(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        adClick4(p0)
    }
}
