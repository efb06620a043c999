/*
 * Turns an error text into an activity notification of the notify-us error type.
 */
package etalon.sports.ru.standing.tournament

import analytics.TokenErrorType

internal class TournamentActivityErrorHandler(
    private val activity: TournamentActivity,
) : Function1<String, Unit> {
    /**
     * Lets the handler be passed wherever a string callback is expected.
     */
    override fun invoke(it: String) = showError(it)

    fun showError(text: String) {
        activity.showNotification(
            TokenErrorType.ERROR_NOTIFY_US.withText(text)
        )
    }
}
