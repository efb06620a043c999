package etalon.sports.ru.more

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks [MoreActivity] whether the user is signed out of Google.
 */
internal class LogOutFromGoogleCheck(
    private val activity: MoreActivity,
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The result comes only from the activity's sign-out step; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = activity.googleSignOutStep()
}
