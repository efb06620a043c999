/*
 * Sends a complaint through the activity's comment presenter, using the complaint type, action and
 * object id fixed at construction and the message converted to plain text.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.extension.toPlainText
import og.ComplaintType

internal class NewsActivityMessageSender(
    private val activity: NewsActivity,
    private val complaintType: ComplaintType,
    private val action: String,
    private val objectId: String
) : (String) -> Unit {

    override fun invoke(message: String) {
        activity.commentPresenter.sendComplaint(complaintType, action, objectId, toPlainText(message))
    }
}
