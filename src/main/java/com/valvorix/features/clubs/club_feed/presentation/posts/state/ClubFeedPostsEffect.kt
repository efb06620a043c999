/*
 * Declares the one-shot events the club feed posts screen receives alongside its state: showing or
 * hiding the report dialog, report failure or success with its status, scrolling to top, and
 * snackbar errors.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ClubFeedPostsEffect {
    object ShowReportDialog : ClubFeedPostsEffect

    object HideReportDialog : ClubFeedPostsEffect

    object ShowReportError : ClubFeedPostsEffect

    object ScrollToTop : ClubFeedPostsEffect

    data class ShowSnackbarError(val message: String) : ClubFeedPostsEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : ClubFeedPostsEffect
}
