/*
 * Handles a link click: openLink tracks a LINK event with the url, calls finishAction, and only
 * then opens the url through UrlOpener.
 */
package etalon.sports.ru.tags

import events.TokenErrorType
import kotlin.jvm.internal.Lambda
import links.UrlOpener

internal class LinkClickHandler(
    private val activity: TagActivity
) : Lambda<Unit>(1), Function1<String, Unit> {

    fun openLink(url: String) {
        activity.trackEvent(TokenErrorType.LINK.event(url))
        activity.finishAction()
        UrlOpener.open(activity, url)
    }

    override fun invoke(url: String) = openLink(url)
}
