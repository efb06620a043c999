/*
 * Lists the profile container's one-off actions as a sealed set, so a when over them can be
 * exhaustive.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ProfileContainerAction {

    class UnreadDiscussionsAction(
        val visible: Boolean,
    ) : ProfileContainerAction

    object ReportFailedAction : ProfileContainerAction

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : ProfileContainerAction
}
