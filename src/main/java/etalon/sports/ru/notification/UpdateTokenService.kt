/*
 * Fetches the current FCM token on the IntentService worker thread and stores it, or reports the
 * failure. onHandleIntent blocks on the token task and then passes it to onTokenTaskComplete. A
 * failed task is sent to the repository as ERROR_TOKEN parameters built from the exception's stack
 * trace. A successful non-null token is written to AppPreferences, flagged as updated and reported
 * to the repository, as in the messaging service. The menu Koin module is loaded on create and
 * preferences are released on destroy.
 */
package etalon.sports.ru.notification

import android.app.IntentService
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import core.AppPreferences
import core.ScreenActionHandler
import di.NotificationMenuProvider
import etalon.sports.ru.extension.logException
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import token.TokenErrorType
import token.TokenRepository

/**
 * Сервис обновления токена FCM
 */
class UpdateTokenService : IntentService("update_token_service"), LifecycleOwner, ScreenActionHandler {

    private val preferences: AppPreferences by inject { parametersOf(this) }
    private val tokenRepository: TokenRepository by inject()
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(NotificationMenuProvider.menuModule())
    }

    override fun onDestroy() {
        preferences.release()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // The token is fetched on the worker thread and awaited, so onTokenTaskComplete runs
        // before the service stops itself.
        val task = FirebaseMessaging.getInstance()
            .token
        try {
            Tasks.await(task)
        } catch (e: Exception) {
            // The failure is read from the task in onTokenTaskComplete.
        }
        // Reached whether the await returned or threw; if the wait was interrupted the task may
        // still be incomplete, so isSuccessful is false and the error branch runs.
        this.onTokenTaskComplete(task)
    }

    private fun onTokenTaskComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            // Sends the error parameters, logs the exception, and returns without touching the
            // stored token.
            updateTokenData(
                TokenErrorType.ERROR_TOKEN.toParams(
                    Log.getStackTraceString(
                        task.exception
                    )
                )
            )
            task.exception?.logException()
            return
        }

        // The result is only read once the task is known to be successful; a null token is just
        // logged and nothing is saved.
        val token = task.result
        if (token == null) {
            Log.e("AppError", "Token is ${task.result}")
        } else {
            saveToken(token)
        }
    }

    private fun updateTokenData(data: Map<String, Any>) {
        // If the repository has no common parameters, an empty map is sent in their place.
        tokenRepository.send(data, tokenRepository.commonParams() ?: emptyMap())
    }

    private fun saveToken(token: String) {
        preferences.setToken(token)
        preferences.setTokenUpdated(true)
        tokenRepository.onTokenSaved()
    }

    companion object
}
