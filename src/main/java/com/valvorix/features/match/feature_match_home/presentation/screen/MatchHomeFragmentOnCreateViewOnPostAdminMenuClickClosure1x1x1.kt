/*
 * Acts as an (AdminActionModel) -> Unit, passing the AdminActionModel argument as is to
 * fragment.viewModel.onPostAdminMenuClick, with no filtering or conversion.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel

internal class MatchHomeFragmentOnCreateViewOnPostAdminMenuClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<AdminActionModel, Unit> {
    override fun invoke(adminActionModel: AdminActionModel) = fragment.viewModel.onPostAdminMenuClick(adminActionModel)
}
