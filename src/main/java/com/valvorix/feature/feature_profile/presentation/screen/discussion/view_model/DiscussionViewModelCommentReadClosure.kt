package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Intent body for `commentRead`: reports the read time (divided by 1000) only
 * for a positive time and a comment not yet read.
 */
internal class DiscussionViewModelCommentReadClosure(
    private val time: Long,
    private val alreadyRead: Boolean?,
    private val viewModel: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {
    /**
     * Runs inside the intent and changes no state. Its only effect is the interactor call below.
     */
    override suspend fun invoke(context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        // A null alreadyRead skips the report, just as true does. Zero or negative times are also
        // ignored.
        if (time > 0 && alreadyRead == false) {
            // Integer division truncates, so 5500 becomes 5 and 999 becomes 0.
            viewModel.sendLastCommentReadInteractor
                .loadCommentsPage(viewModel.threadId, time / 1000)
        }
    }
}
