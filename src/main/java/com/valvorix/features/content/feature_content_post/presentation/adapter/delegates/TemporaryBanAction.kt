/*
 * Invoking this callback sends onAdminMenuClick an AdminActionModel built with only its type
 * given, TEMPORARY_BAN, so one menu entry maps to one action.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType

internal class TemporaryBanAction(val onAdminMenuClick: (AdminActionModel) -> Unit) :
    Function0<Unit> {

    override fun invoke() {
        onAdminMenuClick(AdminActionModel(type = AdminActionType.TEMPORARY_BAN))
    }
}
