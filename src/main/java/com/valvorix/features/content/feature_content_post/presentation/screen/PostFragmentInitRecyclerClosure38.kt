package com.valvorix.features.content.feature_content_post.presentation.screen

// Forwards to PostViewModel.showPlayerStats, which opens the image viewer
internal class PostFragmentInitRecyclerClosure38(private val viewModel: PostViewModel) :
    (String) -> Unit {
    /**
     * The id string is passed through untouched to showPlayerStats.
     */
    override fun invoke(id: String) = viewModel.showPlayerStats(id)
}
