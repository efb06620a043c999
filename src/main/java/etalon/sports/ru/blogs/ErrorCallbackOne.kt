/*
 * Error callback for the blog post screen in which the retry event makes the activity's
 * zeroViewHolder retry.
 */
package etalon.sports.ru.blogs

import callbacks.ErrorCallback

class ErrorCallbackOne(private val error: Throwable, private val activity: BlogPostActivity) : ErrorCallback {

    override fun onEmpty() {}

    override fun onRetry() {
        activity.zeroViewHolder.retry()
    }

    override fun onError() {
        error.message
    }
}
