/*
 * Error handler in which only connection errors change the UI, by showing the no-connection state
 * in the activity's zeroViewHolder.
 */
package etalon.sports.ru.news.post

import di.ErrorCallback

class NewsActivityZeroHolderErrorCallback(
    private val throwable: Throwable,
    private val activity: NewsActivity
) : ErrorCallback {

    override fun onConnectionError() {
        activity.zeroViewHolder.showNoConnection()
    }

    override fun onUnknownError() {
        throwable.message
    }

    override fun onApiError() {
    }
}
