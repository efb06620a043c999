/*
 * Turns the view model's onButtonSwitchClick into a callback that takes a ButtonModel, so a switch
 * button's tap can pass its model straight to the view model.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x9(private val viewModel: PostsFeedViewModel) :
    Function1<ButtonModel, Unit> {
    /**
     * The same ButtonModel instance is passed on; it is not copied or inspected here.
     */
    override fun invoke(p1: ButtonModel) {
        onButtonSwitchClick(p1)
    }

    fun onButtonSwitchClick(buttonModel: ButtonModel) {
        viewModel.onButtonSwitchClick(buttonModel)
    }
}
