/*
 * No-argument callback that calls the view model's onPremiumClick each time it is invoked.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class PremiumClickAction(private val viewModel: CommentsScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPremiumClick()
    }
}
