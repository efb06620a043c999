/*
 * A callback for admin comment menu actions, passing the AdminActionModel unchanged to the view
 * model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel

// Forwards to PostViewModel.onAdminCommentMenuClick
internal class PostFragmentInitRecyclerClosure40(private val viewModel: PostViewModel) :
    (AdminActionModel) -> Unit {
    /**
     * The block body makes invoke return Unit, whatever onAdminCommentMenuClick returns.
     */
    override fun invoke(action: AdminActionModel) { viewModel.onAdminCommentMenuClick(action) }
}
