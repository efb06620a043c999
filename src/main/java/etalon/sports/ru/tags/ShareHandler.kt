/*
 * Shares a news item: a SHARE_NEWS event is tracked with its id, then ShareUtils shares the
 * nullable subject and text together with the activity's share source.
 */
package etalon.sports.ru.tags

import events.TokenErrorType
import kotlin.jvm.internal.Lambda
import share.ShareUtils

internal class ShareHandler(
    private val activity: TagActivity
) : Lambda<Unit>(3), Function3<String, String?, String?, Unit> {

    fun shareNews(id: String, subject: String?, text: String?) {
        activity.trackEvent(TokenErrorType.SHARE_NEWS.event(id))
        ShareUtils.share(activity, subject, text, activity.shareSourceOf().source())
    }

    override fun invoke(id: String, subject: String?, text: String?) {
        shareNews(id, subject, text)
    }

}
