package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.imageClicked
internal class PostFragmentInitRecyclerClosure38(private val viewModel: PostViewModel) :
    (String) -> Unit {
    /**
     * The id string is passed through untouched to imageClicked.
     */
    override fun invoke(id: String) = viewModel.imageClicked(id)
}
