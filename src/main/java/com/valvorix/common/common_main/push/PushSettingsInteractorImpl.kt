/*
 * Sends the device push token and notification switches to the server through
 * PushSettingsRepository, and starts each public entry on the app's IO scope without waiting for
 * it. languageChanged gathers three async results and passes the token, language and flags to
 * sendTokenToServer. The other entry methods hand their work to closure objects that receive this
 * instance, on the default dispatcher. sendTokenToServer and setAllNotificationsInternal both make
 * the news, matches and social requests in that order, then hand the three results to the same
 * settings-writing closure and wait for the Job it returns. The isSending flag and mutex limit
 * overlapping sends and syncs, and getFirebaseToken turns the Firebase token task into a suspend
 * call.
 */
package com.valvorix.common.common_main.push

import com.google.firebase.messaging.FirebaseMessaging
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PushSettingsInteractorImpl(
    private val pushSettingsRepository: PushSettingsRepository,
    private val appScopeProvider: CoroutineScopes,
    internal val dispatcherProvider: DispatcherProvider,
    internal val settingsLocalSource: SettingsLocalSource,
    internal val userDataLocalSource: UserDataSource,
    internal val networkSettingsLocalSource: NetworkSettingsDataSource,
    internal val eventMediator: EventMediator,
) : PushSettingsInteractor {

    /**
     * Held for the whole closure run in syncPushDataWhenNewTokenNotCalled, so a second call waits
     * for the first to finish instead of being dropped.
     */
    internal val mutex = Mutex()

    // Only one token upload to the server runs at a time
    private val isSending: AtomicBoolean = AtomicBoolean()

    override fun languageChanged() {
        appScopeProvider.ioScope.launch {
            Logger.logDebug("push debug language change")
            // The three asyncs start together on the default dispatcher and run concurrently. This
            // first result is used only to wait for that step to finish.
            val languageResult = async(
                dispatcherProvider.defaultDispatcher,
                block = PushSettingsInteractorImplLanguageChangedSetLanguageNotSendClosure1x1(this@PushSettingsInteractorImpl),
            )
            val pushSettings = async(
                dispatcherProvider.defaultDispatcher,
                block = PushSettingsInteractorImplLanguageChangedPushSettingsClosure1x1(this@PushSettingsInteractorImpl),
            )
            val language = async(
                dispatcherProvider.defaultDispatcher,
                block = PushSettingsInteractorImplLanguageChangedLanguageClosure1x1(this@PushSettingsInteractorImpl),
            )
            // Waiting here means the send below never starts before this step completes; its value
            // is discarded.
            languageResult.await()
            // A completed Deferred returns the same value on every await, so the repeated
            // pushSettings.await() calls all read one settings object.
            val token: String = pushSettings.await().token
            val languageStr: String = language.await()
            val activeFlag: Boolean = pushSettings.await().isSynced
            val subscribedFlag: Boolean = pushSettings.await().isSubscribed
            val adminFlag: Boolean = pushSettings.await().isAdmin
            // If another send already holds isSending, this call returns without sending, and
            // these values are not queued for later.
            sendTokenToServer(token, languageStr, activeFlag, adminFlag, subscribedFlag)
        }
    }

    override fun onNewToken(token: String) {
        Logger.logDebug("push debug onNewToken {${if (token.isEmpty()) "empty" else token}}")
        // The method returns to its caller at once. withContext then moves the closure, which
        // receives the new token, from the IO scope to the default dispatcher.
        appScopeProvider.ioScope.launch {
            withContext(
                dispatcherProvider.defaultDispatcher,
                PushSettingsInteractorImplOnNewTokenClosure2x1(this@PushSettingsInteractorImpl, token),
            )
        }
    }

    override fun toggleAllNotifications(enabled: Boolean) {
        // The closure receives the requested state and this instance and runs on the IO scope.
        appScopeProvider.ioScope.launch(
            block = PushSettingsInteractorImplToggleAllNotificationsClosure(enabled, this),
        )
    }

    override fun syncPushDataWhenNewTokenNotCalled() {
        // The handler is built with CoroutineExceptionHandler.Key and placed in the launched
        // coroutine's context.
        val exceptionHandler = TokenExceptionHandler(CoroutineExceptionHandler.Key)
        appScopeProvider.ioScope.launch(exceptionHandler) {
            mutex.withLock {
                withContext(
                    dispatcherProvider.defaultDispatcher,
                    PushSettingsInteractorImplSyncPushDataWhenNewTokenNotCalledClosure1x1x1(this@PushSettingsInteractorImpl),
                )
            }
        }
    }

    // An empty token is ignored
    internal suspend fun savePushTokenOptional(fromFirebase: String) {
        if (fromFirebase.isNotEmpty()) {
            // coroutineScope returns only after its child async has finished, so the await below
            // returns at once with the result or rethrows its failure.
            val deferredTokenSaved = coroutineScope {
                async(
                    dispatcherProvider.defaultDispatcher,
                    block = PushSettingsInteractorImplSavePushTokenOptionalNewTokenClosure1x1(this@PushSettingsInteractorImpl, fromFirebase),
                )
            }
            deferredTokenSaved.await()
        }
    }

    internal suspend fun sendTokenToServer(
        token: String,
        language: String,
        isSynced: Boolean,
        isAdmin: Boolean,
        isSubscribed: Boolean,
    ) {
        // Only the caller that switches the flag from false to true goes on; concurrent callers
        // return with no request made.
        if (isSending.compareAndSet(false, true)) {
            val saveResponse: OperationResult<Unit> = pushSettingsRepository.setPushNewsEnabled(
                token = token,
                language = language,
                pushEnableNews = isSubscribed,
            )
            // The isSynced flag is passed as pushEnableMatches, and isSubscribed is sent as the
            // enabling flag in all three requests.
            val pushResponse: OperationResult<Unit> = pushSettingsRepository.setPushMatchesEnabled(
                token = token,
                language = language,
                pushEnableAll = isSubscribed,
                pushEnableMatches = isSynced,
            )
            // The admin flag goes out as the social switch, and isSubscribed goes as newsOn.
            val adminResponse: OperationResult<Boolean> = pushSettingsRepository.setPushSocialEnabled(
                token = token,
                language = language,
                social = isAdmin,
                newsOn = isSubscribed,
            )
            // withContext returns whatever the closure returns, and join then suspends until that
            // Job completes.
            val deferredSettingsSaved =
                withContext(
                    dispatcherProvider.defaultDispatcher,
                    PushSettingsInteractorImplSendTokenToServerWriteSettingsClosure(
                        saveResponse,
                        this,
                        isSubscribed,
                        pushResponse,
                        isSynced,
                        adminResponse,
                    ),
                )
            deferredSettingsSaved.join()
            // Clearing the flag lets the next sendTokenToServer call go through.
            isSending.set(false)
        }
    }

    /**
     * Sends the three switches to the server and writes what the server accepted into the user
     * settings, as sendTokenToServer does.
     */
    internal suspend fun setAllNotificationsInternal(
        token: String,
        language: String,
        pushEnableAll: Boolean,
        pushEnableMatches: Boolean,
        pushEnableChats: Boolean,
    ) {
        // pushEnableAll drives the news request, the "all" switch of the matches request and the
        // newsOn switch of the social request. pushEnableChats is used only as the social switch.
        val newsResponse = pushSettingsRepository.setPushNewsEnabled(token, language, pushEnableAll)
        val matchesResponse = pushSettingsRepository.setPushMatchesEnabled(token, language, pushEnableAll, pushEnableMatches)
        val socialResponse = pushSettingsRepository.setPushSocialEnabled(token, language, pushEnableChats, pushEnableAll)
        // Unlike sendTokenToServer, this path does not check isSending, so it can overlap a
        // running send.
        withContext(
            dispatcherProvider.defaultDispatcher,
            PushSettingsInteractorImplSendTokenToServerWriteSettingsClosure(
                newsResponse,
                this,
                pushEnableAll,
                matchesResponse,
                pushEnableMatches,
                socialResponse,
            ),
        ).join()
    }

    /**
     * Suspends until one of the three listeners, each given the continuation, resumes it.
     */
    internal suspend fun getFirebaseToken(): String = suspendCancellableCoroutine { cont ->
        try {
            // This catch covers only exceptions thrown synchronously while getting the instance or
            // registering listeners, not a failure of the task itself.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(TokenCompleteListener(cont))
                .addOnFailureListener(TokenFailureListener(cont))
                .addOnCanceledListener(TokenCanceledListener(cont))
        } catch (e: Exception) {
            Logger.logError(e)
            // Checking isActive avoids resuming a continuation that has been cancelled or already
            // resumed.
            if (cont.isActive) {
                // An empty token is the fallback result, and savePushTokenOptional skips empty
                // tokens without saving anything.
                cont.resume("")
            }
        }
    }

}
