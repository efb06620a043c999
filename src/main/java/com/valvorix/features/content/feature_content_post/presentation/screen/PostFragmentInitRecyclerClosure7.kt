/*
 * A no-argument callback holding a PostViewModel; each call runs openAllComments with no
 * arguments.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.openAllComments
internal class PostFragmentInitRecyclerClosure7(private val viewModel: PostViewModel) : () -> Unit {
    override fun invoke() = viewModel.openAllComments()
}
