/*
 * Returns a reducer lambda that hands the current state to contentStateReducer.updateInputState
 * and adopts whatever it returns.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun NewsViewModel.reduceScreenShown(): SimpleContext<ContentScreenState>.() -> ContentScreenState =
    { contentStateReducer.updateInputState(state) }
