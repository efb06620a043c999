/*
 * Function object that hands each AdminActionModel it receives, unchanged, to the view model's
 * onAdminMenuClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel

internal class NewsFragmentInitRecyclerClosure1x34(
    private val viewModel: NewsViewModel,
) : (AdminActionModel) -> Unit {

    override fun invoke(p0: AdminActionModel) {
        viewModel.onAdminMenuClick(p0)
    }
}
