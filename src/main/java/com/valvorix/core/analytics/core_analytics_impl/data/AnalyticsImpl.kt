/*
 * Sends the app's analytics calls on to its reporters. Screens, user properties and events all go
 * through one private helper, which wraps the matching reporter call in a lambda and runs it for
 * every reporter inside a coroutine.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsReporter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import kotlinx.coroutines.launch

/**
 * Hands every call to each reporter in list order. The work runs on the app's IO scope, so callers
 * on the main thread never wait for a reporter; a reporter that throws does not stop the others.
 */
internal class AnalyticsImpl(
    private val appScope: CoroutineScopes,
    private val analyticsReporters: List<AnalyticsReporter>,
) : AnalyticsTracker {

    override fun trackScreen(screen: AnalyticsScreen) {
        report { it.trackScreen(screen) }
    }

    override fun setUserProperty(key: String, value: String) {
        report { it.setUserProperty(key, value) }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        report { it.trackEvent(event) }
    }

    /**
     * Each call launches its own coroutine, so this code sets no order between two tracking calls.
     * A failure is swallowed by runCatching and is neither logged nor rethrown.
     */
    private fun report(call: (AnalyticsReporter) -> Unit) {
        appScope.ioScope.launch {
            analyticsReporters.forEach { reporter -> runCatching { call(reporter) } }
        }
    }
}
