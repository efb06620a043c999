/*
 * Lists the one-time events the blog screen can emit: a report outcome with its complaint status,
 * a report failure, a paging error and a general error action.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface BlogScreenSideEffect {
    data class ShowReportSuccessful(val status: ComplaintStatus) : BlogScreenSideEffect
    data object ShowReportFailure : BlogScreenSideEffect
    data object ShowLoadMoreError : BlogScreenSideEffect
    object ErrorAction : BlogScreenSideEffect
}
