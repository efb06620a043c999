/*
 * Builds an OkHttp interceptor that adds user-agent, device, language, app, auth and push-token
 * headers to each outgoing request. Most header values come from provider lambdas that are read
 * again for every request, while the User-Agent string is built once, when the interceptor is
 * created. reset opens a coroutine scope on the default dispatcher that collects "push_token"
 * events, and release cancels that scope and clears it.
 */
package com.valvorix.core.core_network.interceptor

import android.content.Context
import android.os.Build
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Interceptor

class HeaderInterceptorProviderImpl(
    private val context: Context,
    private val sessionToken: () -> String,
    private val antiDDOSHeaderProvider: () -> String,
    private val deviceIdProvider: () -> String,
    private val pushTokenProvider: () -> String,
    private val localeProvider: () -> String,
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val appType: AppType
) : NetworkInterceptorController {

    /**
     * Built once at construction with an empty push token, so x-push-token falls back to
     * pushTokenProvider on every request.
     */
    override val interceptor = createInterceptor("")

    private var coroutineScope: CoroutineScope? = null

    override fun reset() {
        // Each call makes a fresh scope; release is what cancels it.
        coroutineScope = CoroutineScope(dispatcherProvider.defaultDispatcher)
        coroutineScope?.launch {
            eventMediator.observeEvents("push_token")
                .collect { event ->
                    (event as? DomainEvent)?.let { createInterceptor((it as? String) ?: "") }
                }
        }
    }

    private fun buildUserAgent(context: Context): String {
        // If the lookup throws, the error is logged and the version is empty, giving e.g. "Android
        // <package>/ ( BRAND MODEL/13 )".
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            Logger.logError(e)
            ""
        }
        return "Android ${context.applicationInfo.packageName}/$versionName ( ${Build.BRAND} " +
                "${Build.MODEL}/${Build.VERSION.RELEASE} )"
    }

    private fun createInterceptor(pushToken: String): Interceptor {
        return run {
            val userAgent = buildUserAgent(context)

            // Providers are called inside the lambda, so each request sees their current values.
            Interceptor { chain ->
                val sessionToken = sessionToken()
                val pushTokenProvided = pushTokenProvider()
                val locale = localeProvider()
                val additionalToken = antiDDOSHeaderProvider()

                val request = chain.request().newBuilder().apply {
                    header("User-Agent", userAgent)
                    header("X-device-id", deviceIdProvider())
                    header("x-language", locale)
                    header("x-valvorix-app", appType.appName)
                    // The auth header is sent only with a non-empty session token, and the
                    // validation token only alongside it.
                    if (sessionToken.isNotEmpty()) {
                        header("X-Auth-Token", sessionToken)
                        if (additionalToken.isNotEmpty()) header("X-User-Validation-Token", additionalToken)
                    }
                    // A non-empty pushToken argument wins; with "" the provider's value is used.
                    header("x-push-token", pushToken.ifEmpty { pushTokenProvided })
                    // Keeps the original method and body on the rebuilt request.
                    method(chain.request().method, chain.request().body)
                }.build()

                chain.proceed(request)
            }
        }
    }

    override fun release() {
        // Cancelling stops the event collection, and nulling the field lets a later reset start
        // from a clean state.
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
