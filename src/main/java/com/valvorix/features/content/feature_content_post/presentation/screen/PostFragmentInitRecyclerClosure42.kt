/*
 * A no-argument callback that holds a PostViewModel and runs its delete handler on each call.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.onDeleteUserPostClick
internal class PostFragmentInitRecyclerClosure42(private val viewModel: PostViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDeleteUserPostClick()
}
