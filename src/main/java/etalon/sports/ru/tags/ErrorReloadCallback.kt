package etalon.sports.ru.tags

import content.Payload
import errors.ErrorCallback

/**
 * Коллбэк ошибки, подменяющий контент на полученный.
 */
class ErrorReloadCallback(
    private val error: Throwable,
    private val activity: TagActivity,
    private val payload: Payload,
) : ErrorCallback {

    /**
     * Retry does nothing here. This callback only acts on error, by showing the payload.
     */
    override fun onRetry() = Unit

    override fun onError() {
        // Сообщение ошибки читается, но дальше не используется
        error.message
        // Puts the payload data on screen in place of the failed content, so the screen still
        // shows something after the error.
        activity.zeroViewHolder.showContent(payload.data)
    }

    override fun onDismiss() = Unit

}
