/*
 * Tracks a SCROLL_VIEW event built from the given list of ids on the tag activity; there is no
 * check on the list, so an empty list is tracked too.
 */
package etalon.sports.ru.tags

import events.TokenErrorType
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class ScrollTrackHandler(
    private val activity: TagActivity
) : Lambda<Unit>(1), Function1<ArrayList<String>, Unit> {

    fun trackScrollIds(ids: ArrayList<String>) {
        activity.trackEvent(TokenErrorType.SCROLL_VIEW.event(ids))
    }

    override fun invoke(ids: ArrayList<String>) {
        trackScrollIds(ids)
    }

}
