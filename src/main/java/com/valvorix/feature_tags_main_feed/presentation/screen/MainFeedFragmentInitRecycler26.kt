/*
 * Wraps MainFeedViewModel.onAdminPostMenuClick as an (AdminActionModel) -> Unit value, and invoke
 * passes the same AdminActionModel object straight through while this class holds only the view
 * model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler26(private val receiver: MainFeedViewModel) : (AdminActionModel) -> Unit {
  public fun onAdminPostMenuClick(p0: AdminActionModel) {
    receiver.onAdminPostMenuClick(p0)
  }

  public override operator fun invoke(p0: AdminActionModel) = onAdminPostMenuClick(p0)
}
