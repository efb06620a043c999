/*
 * Lists the closed set of actions the discussion screen accepts. Because the class is sealed, a
 * when over it can be exhaustive without an else branch. Only SetInput and ShowReportSuccessful
 * carry data.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed class DiscussionScreenEvent {
    object Start : DiscussionScreenEvent()
    object Stop : DiscussionScreenEvent()
    data class SetInput(val text: String) : DiscussionScreenEvent()
    object Refresh : DiscussionScreenEvent()
    object Retry : DiscussionScreenEvent()
    object Dismiss : DiscussionScreenEvent()
    object Close : DiscussionScreenEvent()
    object Back : DiscussionScreenEvent()
    data class ShowReportSuccessful(val status: ComplaintStatus) : DiscussionScreenEvent()
    object Scroll : DiscussionScreenEvent()
    object Clear : DiscussionScreenEvent()
}
