/*
 * Function reference bound to a BlogPostActivity; invoking it with a comment model calls that
 * activity's showEdit.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.comment.model.BaseCommentModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowEditFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, BlogPostActivity::class.java, "showEdit", "showEdit(Letalon/sports/ru/comment/model/BaseCommentModel;)V", 0), (BaseCommentModel) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException
     * only when the function is invoked.
     */
    override fun invoke(p0: BaseCommentModel) {
        (boundReceiver as BlogPostActivity).showEdit(p0)
    }
}
