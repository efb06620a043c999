/*
 * Runs as an Orbit intent block and sends a delete request to one of two view-model methods,
 * chosen by the flag that says whether the comment belongs to the current user.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelDeleteCommentClosure(
    private val currentUserComment: Boolean,
    private val viewModel: NewsViewModel,
    private val id: String
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) {
        // The syntax argument is not used; the chosen method gets only the id.
        if (currentUserComment) viewModel.deleteCurrentUserComment(id)
        else viewModel.deleteAnotherUserComment(id)
    }
}
