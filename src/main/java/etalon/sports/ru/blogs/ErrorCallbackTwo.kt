/*
 * Error callback that reacts only to the error event. It shows the message taken from its
 * ErrorInfo in the activity's zeroViewHolder, while empty and retry do nothing.
 */
package etalon.sports.ru.blogs

import callbacks.ErrorCallback
import errors.ErrorInfo

class ErrorCallbackTwo(
        private val error: Throwable,
        private val activity: BlogPostActivity,
        private val info: ErrorInfo) : ErrorCallback {

    override fun onEmpty() {}

    override fun onRetry() {}

    override fun onError() {
        error.message
        activity.zeroViewHolder.showError(info.message())
    }
}
