/*
 * Callback that sends typed text as a reply through the activity's presenter. The reply target,
 * parent id and thread id are fixed at construction.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.extension.normalize
import interactions.ReplyTarget

internal class ReplyMessageHandler(
        private val activity: BlogPostActivity,
        private val target: ReplyTarget,
        private val parentId: String,
        private val threadId: String) : (String) -> Unit {

    override fun invoke(message: String) {
        // The text is normalized before replyTo receives it.
        activity.presenter.replyTo(target, parentId, threadId, message.normalize())
    }
}
