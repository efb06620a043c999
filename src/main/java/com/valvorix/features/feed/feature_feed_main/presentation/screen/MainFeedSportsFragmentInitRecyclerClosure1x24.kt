/*
 * Acts as a one-argument callback taking an AdminActionModel; each call forwards that action
 * object as is to onAdminPostMenuClick on the stored view model, with no checks made or state kept
 * here.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel

/** Bound method reference for [MainFeedSportsViewModel.onAdminPostMenuClick]. */
internal class MainFeedSportsFragmentInitRecyclerClosure1x24(
    private val viewModel: MainFeedSportsViewModel,
) : (AdminActionModel) -> Unit {
    override operator fun invoke(action: AdminActionModel) { viewModel.onAdminPostMenuClick(action) }
}
