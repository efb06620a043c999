/*
 * Reports the current news item with the stored action, or sends nothing when that action is null.
 */
package etalon.sports.ru.news.post

import etalon.sports.ru.ObjectType

internal class NewsActivityReportAction(
    private val action: String?,
    private val activity: NewsActivity
) : () -> Unit {

    override fun invoke() {
        if (action != null) {
            // The newsId is read from the activity when the action runs, not when it is
            // constructed.
            activity.reportService.sendReport(ObjectType.NEWS, activity.newsId, action)
        }
    }
}
