/*
 * Behaves like PostFragmentInitRecyclerClosure4: the String it receives goes unchanged to
 * openBrowser.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.openBrowser
internal class PostFragmentInitRecyclerClosure5(private val viewModel: PostViewModel) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.openBrowser(id)
}
