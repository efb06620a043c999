/*
 * Zero-argument function reference bound to a BlogPostActivity that calls its onExitFullScreen
 * when invoked.
 */
package etalon.sports.ru.blogs

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExitFullScreenFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, BlogPostActivity::class.java, "onExitFullScreen", "onExitFullScreen()V", 0), () -> Unit {
    /**
     * The receiver is cast on each call, so a receiver of another type throws ClassCastException.
     */
    override fun invoke() {
        (boundReceiver as BlogPostActivity).onExitFullScreen()
    }
}
