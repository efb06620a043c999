/*
 * Lets code that expects an (AdminActionModel) -> Unit callback reach the view model: each
 * invocation forwards the chosen admin action to onAdminMenuClick unchanged.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class AdminMenuClickAction(private val viewModel: CommentsScreenViewModel) : (AdminActionModel) -> Unit {
    override fun invoke(p1: AdminActionModel) {
        viewModel.onAdminMenuClick(p1)
    }
}
