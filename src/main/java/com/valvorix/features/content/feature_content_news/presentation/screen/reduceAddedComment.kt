/*
 * Wraps contentStateReducer.insertComment as an Orbit reducer lambda, so the comment is merged
 * into whatever state is current when reduce runs.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun NewsViewModel.reduceAddedComment(
    comment: CommentModel
): SimpleContext<ContentScreenState>.() -> ContentScreenState =
    { contentStateReducer.insertComment(comment, state) }
