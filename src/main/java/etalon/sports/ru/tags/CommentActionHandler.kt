/*
 * Handles a comment tap for the tag activity; invoke only forwards its three arguments to
 * openComment.
 */
package etalon.sports.ru.tags

import comments.CommentPath
import discussion.CommentRouter
import etalon.sports.ru.ObjectType
import kotlin.jvm.internal.Lambda

internal class CommentActionHandler(
    private val activity: TagActivity
) : Lambda<Unit>(3), Function3<ObjectType, String, CommentPath, Unit> {

    fun openComment(
        objectType: ObjectType,
        newsId: String,
        commentPath: CommentPath,
    ) {
        // Order matters here: the comment path is routed first, then the news comments open for
        // the object type and id, and finishAction runs last.
        CommentRouter.open(activity, commentPath)
        activity.openNewsComments(objectType, newsId)
        activity.finishAction()
    }

    override fun invoke(
        objectType: ObjectType,
        newsId: String,
        commentPath: CommentPath,
    ) {
        openComment(objectType, newsId, commentPath)
    }

}
