/*
 * A Boolean callback; the flag it receives is passed unchanged as the only argument of
 * openComments.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.openComments
internal class PostFragmentInitRecyclerClosure6(private val viewModel: PostViewModel) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) = viewModel.openComments(isFavourite)
}
