/*
 * A no-argument callback bound to one PostViewModel; every invocation calls onPremiumClick once.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.onPremiumClick
internal class PostFragmentInitRecyclerClosure44(private val viewModel: PostViewModel) : () -> Unit {
    override fun invoke() = viewModel.onPremiumClick()
}
