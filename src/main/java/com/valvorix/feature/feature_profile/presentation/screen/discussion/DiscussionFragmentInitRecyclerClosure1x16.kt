/*
 * Routes an AdminActionModel given to this callback into the view model's onAdminMenuClick; the
 * wrapper keeps no state besides the receiver it was built with.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x16(
    private val receiver: DiscussionViewModel,
) : Function1<AdminActionModel, Unit> {

    override fun invoke(p0: AdminActionModel) {
        receiver.onAdminMenuClick(p0)
    }
}
