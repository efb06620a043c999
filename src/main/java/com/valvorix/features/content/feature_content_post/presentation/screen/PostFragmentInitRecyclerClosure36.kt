package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

// Forwards a stadium click in a match widget to PostViewModel.openStadiumListener
internal class PostFragmentInitRecyclerClosure36(private val viewModel: PostViewModel) :
    (MatchWidgetModel) -> Unit {
    /**
     * Receives the whole widget model rather than an id, so the view model picks the stadium
     * fields itself.
     */
    override fun invoke(widget: MatchWidgetModel) = viewModel.openStadiumListener(widget)
}
