package etalon.sports.ru.tags

import errors.ErrorCallback

/**
 * Коллбэк ошибки с возможностью повторной загрузки.
 */
class ErrorRetryCallback(
    private val error: Throwable,
    private val activity: TagActivity,
) : ErrorCallback {

    /**
     * Retrying is passed on to the activity's zero-state holder. The stored error plays no part in
     * it.
     */
    override fun onRetry() {
        activity.zeroViewHolder.retry()
    }

    override fun onError() {
        // Сообщение ошибки читается, но дальше не используется
        error.message
    }

    /**
     * Nothing needs to happen when the error is dismissed.
     */
    override fun onDismiss() = Unit

}
