/*
 * One-off outcomes the profile posts screen can signal: three failure kinds, a successful report
 * carrying its ComplaintStatus, and a dismissal.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

interface ProfilePostsEffect {
    object GenericErrorEffect : ProfilePostsEffect
    object ReportFailedEffect : ProfilePostsEffect
    object BanFailedEffect : ProfilePostsEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : ProfilePostsEffect
    object DismissEffect : ProfilePostsEffect
}
