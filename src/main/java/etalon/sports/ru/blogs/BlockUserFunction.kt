/*
 * Function reference bound to a UserBlocker; calling it with a string passes that string to the
 * receiver's blockUser.
 */
package etalon.sports.ru.blogs

import interactions.UserBlocker
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlockUserFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, UserBlocker::class.java, "blockUser", "blockUser(Ljava/lang/String;)V", 0), (String) -> Unit {
    /**
     * The bound receiver is cast on every call, so a receiver of another type throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(p0: String) {
        (boundReceiver as UserBlocker).blockUser(p0)
    }
}
