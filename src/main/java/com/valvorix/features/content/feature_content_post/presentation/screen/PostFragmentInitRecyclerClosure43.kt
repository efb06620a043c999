/*
 * A String callback whose argument, named postId here, goes unchanged to the view model's
 * hidden-comment handler.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.onShowHiddenCommentClick
internal class PostFragmentInitRecyclerClosure43(private val viewModel: PostViewModel) : (String) -> Unit {
    override fun invoke(postId: String) = viewModel.onShowHiddenCommentClick(postId)
}
