/*
 * Builds an intent block that only posts ShowReportSuccessful with status OPEN; it changes no
 * state and makes no other call.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * As with the other builders, nothing is posted until a caller runs the returned block inside an
 * intent.
 */
internal suspend fun NewsViewModel.reportNews(): suspend SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.() -> Unit = {
    postSideEffect(NewsScreenSideEffect.ShowReportSuccessful(status = ComplaintStatus.OPEN))
}
