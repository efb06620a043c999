/*
 * Displays a news item on the tag activity, then calls finishAction in either branch.
 */
package etalon.sports.ru.tags

import kotlin.jvm.internal.Lambda
import news.NewsItem

internal class NewsHandler(
    private val activity: TagActivity
) : Lambda<Unit>(1), Function1<NewsItem, Unit> {

    fun showNews(news: NewsItem) {
        // Показываем тело при отсутствии заголовка
        if (news.hasTitle() && !news.title().isNullOrEmpty()) {
            activity.showTitle(news.title())
        } else {
            activity.showNewsBody(news)
        }
        activity.finishAction()
    }

    override fun invoke(news: NewsItem) = showNews(news)

}
