/*
 * Error callback in which the empty event, not the retry event, makes the activity's
 * zeroViewHolder retry; retry itself does nothing.
 */
package etalon.sports.ru.blogs

import callbacks.ErrorCallback

class ErrorCallbackThree(private val error: Throwable, private val activity: BlogPostActivity) : ErrorCallback {

    override fun onEmpty() {
        activity.zeroViewHolder.retry()
    }

    override fun onRetry() {}

    override fun onError() {
        error.message
    }
}
