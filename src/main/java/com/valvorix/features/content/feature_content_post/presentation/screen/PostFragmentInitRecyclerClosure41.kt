/*
 * A callback for admin post menu actions, passing the AdminActionModel unchanged to the view
 * model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel

// Forwards to PostViewModel.onAdminPostMenuClick
internal class PostFragmentInitRecyclerClosure41(private val viewModel: PostViewModel) :
    (AdminActionModel) -> Unit {
    /**
     * The block body makes invoke return Unit, whatever onAdminPostMenuClick returns.
     */
    override fun invoke(action: AdminActionModel) { viewModel.onAdminPostMenuClick(action) }
}
