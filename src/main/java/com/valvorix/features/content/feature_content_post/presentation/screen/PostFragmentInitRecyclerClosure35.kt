package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

// Forwards a player click in a match widget to PostViewModel.openPlayerListener
internal class PostFragmentInitRecyclerClosure35(private val viewModel: PostViewModel) :
    (MatchWidgetPlayerModel, String) -> Unit {
    /**
     * Both arguments reach openPlayerListener unchanged and in the same order, so swapping the id
     * parameter changes behavior.
     */
    override fun invoke(player: MatchWidgetPlayerModel, id: String) = viewModel.openPlayerListener(player, id)
}
