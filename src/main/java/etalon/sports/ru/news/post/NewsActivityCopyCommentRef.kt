/*
 * Wraps NewsActivity.copyComment as a function value; the receiver must be a NewsActivity.
 */
package etalon.sports.ru.news.post

import lg.BaseCommentModel

internal class NewsActivityCopyCommentRef(private val receiver: Any) : (BaseCommentModel) -> Unit {

    override fun invoke(p0: BaseCommentModel) {
        (receiver as NewsActivity).copyComment(p0)
    }
}
