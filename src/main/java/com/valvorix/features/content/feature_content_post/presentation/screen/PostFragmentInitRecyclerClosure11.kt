/*
 * Exposes PostViewModel.subscribeBlog as a Function1 over String; calling invoke hands the string,
 * unchanged, to subscribeBlog2, which forwards it.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure11(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun subscribeBlog2(
        p0: String
    ) {
        receiver.subscribeBlog(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        subscribeBlog2(p0)
    }
}
