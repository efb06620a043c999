/*
 * Zero-argument function that calls onExitFullScreen on the receiver, cast to NewsActivity.
 */
package etalon.sports.ru.news.post

internal class NewsActivityExitFullScreenRef(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as NewsActivity).onExitFullScreen()
    }
}
