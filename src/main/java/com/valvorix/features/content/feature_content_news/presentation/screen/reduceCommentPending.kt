/*
 * Returns a reducer lambda that applies contentStateReducer.normalizeItemsOrder to the current
 * state; onCommentSendFailed runs it.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun NewsViewModel.reduceCommentPending(): SimpleContext<ContentScreenState>.() -> ContentScreenState =
    { contentStateReducer.normalizeItemsOrder(state) }
