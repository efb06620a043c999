/*
 * Files a complaint against a post as the body of an Orbit intent. It first posts a side effect
 * that sets the complaint status to OPEN. It then calls the complaints interactor with content
 * type POST and the given reason. Success and failure results go to two separate handlers, which
 * receive the same syntax.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfilePostsViewModelReportClosure(
    private val id: String?,
    private val model: ProfilePostsViewModel,
    private val reason: String,
) : suspend (SimpleSyntax<ProfilePostsState, ProfilePostsEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>) {
        syntax.postSideEffect(ProfilePostsEffect.ComplaintStatusEffect(ComplaintStatus.OPEN))
        // With a null id the OPEN effect has already been posted, but no complaint request is
        // made.
        val postId = id ?: return

        model.complaintsInteractor
            .makeComplaint(id = postId, contentType = ContentType.POST, reason = reason)
            .onSuccessSuspend(ProfilePostsViewModelReportClosure1x1x1(syntax))
            .onErrorSuspend(ProfilePostsViewModelReportClosure1x1x2(syntax))
    }
}
