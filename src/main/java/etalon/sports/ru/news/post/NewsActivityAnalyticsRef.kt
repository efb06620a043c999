/*
 * Forwards each analytics event map to NewsActivity.onAnalyticsEvent on the stored receiver.
 */
package etalon.sports.ru.news.post

internal class NewsActivityAnalyticsRef(private val receiver: Any) : (Map<String, Any>) -> Unit {

    override fun invoke(p0: Map<String, Any>) {
        (receiver as NewsActivity).onAnalyticsEvent(p0)
    }
}
