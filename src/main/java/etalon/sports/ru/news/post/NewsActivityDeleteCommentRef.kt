/*
 * Passes a comment to NewsActivity.deleteComment; a receiver of any other type throws
 * ClassCastException.
 */
package etalon.sports.ru.news.post

import lg.BaseCommentModel

internal class NewsActivityDeleteCommentRef(private val receiver: Any) : (BaseCommentModel) -> Unit {

    override fun invoke(p0: BaseCommentModel) {
        (receiver as NewsActivity).deleteComment(p0)
    }
}
