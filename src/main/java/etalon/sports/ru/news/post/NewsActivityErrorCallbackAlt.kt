/*
 * Error handler for the news screen in which only API errors change the UI, by putting the error
 * state's text into the activity's zeroViewHolder.
 */
package etalon.sports.ru.news.post

import di.ErrorCallback
import rc.ErrorState

class NewsActivityErrorCallbackAlt(
    private val throwable: Throwable,
    private val activity: NewsActivity,
    private val errorState: ErrorState
) : ErrorCallback {

    override fun onApiError() {
        activity.zeroViewHolder.showError(errorState.errorText())
    }

    override fun onUnknownError() {
        throwable.message
    }

    override fun onConnectionError() {
    }
}
