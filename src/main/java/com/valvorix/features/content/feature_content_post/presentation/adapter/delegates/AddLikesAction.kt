/*
 * Invoking this no-argument callback sends onAdminMenuClick an AdminActionModel built with only
 * its type given, ADD_LIKES.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType

internal class AddLikesAction(val onAdminMenuClick: (AdminActionModel) -> Unit) : Function0<Unit> {

    override fun invoke() {
        onAdminMenuClick(AdminActionModel(type = AdminActionType.ADD_LIKES))
    }
}
