/*
 * Function reference bound to a BlogPostActivity; invoking it with a comment model calls that
 * activity's copyComment. The arity, name and JVM signature given to FunctionReferenceImpl
 * describe that target method.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.comment.model.BaseCommentModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CopyCommentFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, BlogPostActivity::class.java, "copyComment", "copyComment(Letalon/sports/ru/comment/model/BaseCommentModel;)V", 0), (BaseCommentModel) -> Unit {
    /**
     * Casting on each call means a receiver that is not a BlogPostActivity fails only when the
     * function is first used.
     */
    override fun invoke(p0: BaseCommentModel) {
        (boundReceiver as BlogPostActivity).copyComment(p0)
    }
}
