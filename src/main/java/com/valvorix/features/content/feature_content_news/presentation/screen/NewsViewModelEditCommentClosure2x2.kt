/*
 * Once a Unit result arrives, passes the send-comment interactor's label to updateCommentText,
 * then tells the screen to clear its input.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelEditCommentClosure2x2(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        intent.reduce {
            // getLabel is called inside the reduce block, so the label is read when the reduction
            // runs, not when this object is built.
            viewModel.contentStateReducer.updateCommentText(
                state,
                viewModel.sendCommentInteractor.getLabel()
            )
        }
        // This is posted only after the new text is in state.
        intent.postSideEffect(NewsScreenSideEffect.ClearInput)
    }
}
