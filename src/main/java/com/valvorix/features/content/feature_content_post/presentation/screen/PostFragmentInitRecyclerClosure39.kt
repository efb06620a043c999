/*
 * A String callback bound to one PostViewModel; each call hands its key to the view model
 * unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.onContentBlockerCloseClick
internal class PostFragmentInitRecyclerClosure39(private val viewModel: PostViewModel) :
    (String) -> Unit {
    override fun invoke(key: String) = viewModel.onContentBlockerCloseClick(key)
}
