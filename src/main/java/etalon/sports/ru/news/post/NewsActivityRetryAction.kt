/*
 * Action that tells the activity to reset its comment input.
 */
package etalon.sports.ru.news.post

internal class NewsActivityRetryAction(private val activity: NewsActivity) : () -> Unit {

    override fun invoke() {
        activity.resetCommentInput()
    }
}
