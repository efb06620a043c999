/*
 * Error handler in which only unknown errors update the screen, by putting the error state's text
 * into the activity's zeroViewHolder; API and connection errors do nothing.
 */
package etalon.sports.ru.news.post

import di.ErrorCallback
import rc.ErrorState

class NewsActivityErrorCallbackWithData(
    private val throwable: Throwable,
    private val activity: NewsActivity,
    private val errorState: ErrorState
) : ErrorCallback {

    override fun onUnknownError() {
        throwable.message
        activity.zeroViewHolder.showError(errorState.errorText())
    }

    override fun onApiError() {
    }

    override fun onConnectionError() {
    }
}
