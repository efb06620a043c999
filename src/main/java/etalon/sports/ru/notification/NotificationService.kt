/*
 * Receives FCM messages and token refreshes for the app, declaring itself a LifecycleOwner and
 * ScreenActionHandler. Incoming messages go to a PushMessageHandler built on first use from the
 * service, the token repository and the app scope. A new token is written to AppPreferences,
 * marked as updated and then reported to the repository. The menu Koin module is loaded in
 * onCreate, and preferences are released in onDestroy before the base class tears the service
 * down.
 */
package etalon.sports.ru.notification

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.AppScope
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import core.AppPreferences
import core.ScreenActionHandler
import di.NotificationMenuProvider
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import push.PushMessageHandler
import token.TokenRepository

/**
 * Сервис принимает сообщения FCM
 */
class NotificationService : FirebaseMessagingService(), LifecycleOwner, ScreenActionHandler {

    /**
     * Koin resolves this on first access and passes the service itself as the parameter.
     */
    private val preferences: AppPreferences by inject { parametersOf(this) }
    private val tokenRepository: TokenRepository by inject()
    private val appScope: AppScope by inject()
    /**
     * Lazy, so the handler is only built when the first message arrives, using dependencies
     * injected by then.
     */
    private val messageHandler: PushMessageHandler by lazy {
        PushMessageHandler(
            this,
            tokenRepository,
            appScope
        )
    }
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(listOf(NotificationMenuProvider.menuModule()))
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the preferences object is let go while the service is
        // still alive.
        preferences.release()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        messageHandler.handle(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("AppToken", "Token $token")
        saveToken(token)
    }

    private fun saveToken(token: String) {
        // The repository is notified only after both the token and the updated flag have been
        // written.
        preferences.setToken(token)
        preferences.setTokenUpdated(true)
        tokenRepository.onTokenSaved()
    }
}
