/*
 * Adapts the view model's share tracking into a String callback, passing each received id
 * unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.trackMatchWidgetShare
internal class PostFragmentInitRecyclerClosure37(private val viewModel: PostViewModel) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.trackMatchWidgetShare(id)
}
