/*
 * Passes a comment to NewsActivity.showEdit; the receiver is cast on every call.
 */
package etalon.sports.ru.news.post

import lg.BaseCommentModel

internal class NewsActivityShowEditRef(private val receiver: Any) : (BaseCommentModel) -> Unit {

    override fun invoke(p0: BaseCommentModel) {
        (receiver as NewsActivity).showEdit(p0)
    }
}
