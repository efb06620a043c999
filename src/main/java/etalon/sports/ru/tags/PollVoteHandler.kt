/*
 * Handles a poll vote: the presenter gets the news, poll and option ids, then a POLL_VOTE event is
 * tracked.
 */
package etalon.sports.ru.tags

import events.TokenErrorType
import kotlin.jvm.internal.Lambda

internal class PollVoteHandler(
    private val activity: TagActivity
) : Lambda<Unit>(4),
    Function4<String, String, String, String, Unit> {

    fun votePoll(newsId: String, pollId: String, optionId: String, optionName: String) {
        activity.presenterOf().vote(newsId, pollId, optionId)
        // optionName goes only into the analytics event together with the poll id and is never
        // sent to the presenter.
        activity.trackEvent(TokenErrorType.POLL_VOTE.eventWith(pollId, optionName))
    }

    override fun invoke(
        newsId: String,
        pollId: String,
        optionId: String,
        optionName: String,
    ) {
        votePoll(newsId, pollId, optionId, optionName)
    }

}
