/*
 * Callback that sends typed text to the recipient fixed at construction through the activity's
 * presenter.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.extension.normalize

internal class MessageHandler(
        private val activity: BlogPostActivity,
        private val recipientId: String) : (String) -> Unit {

    override fun invoke(message: String) {
        // The text is normalized before it is passed to sendMessage.
        activity.presenter.sendMessage(recipientId, message.normalize())
    }
}
