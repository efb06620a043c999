/*
 * A no-argument callback bound to a PostViewModel; every call runs onDugoutCloseClick and nothing
 * else.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.onDugoutCloseClick
internal class PostFragmentRenderClosure(private val viewModel: PostViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDugoutCloseClick()
}
