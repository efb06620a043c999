/*
 * Callers only report events here; no method returns a result, so outcomes stay inside the
 * implementation.
 */
package com.valvorix.common.common_main.push

/** Keeps the push token and the push settings on the server in step with the app. */
interface PushSettingsInteractor {

    fun languageChanged()

    fun onNewToken(token: String)

    fun toggleAllNotifications(enabled: Boolean)

    fun syncPushDataWhenNewTokenNotCalled()
}
