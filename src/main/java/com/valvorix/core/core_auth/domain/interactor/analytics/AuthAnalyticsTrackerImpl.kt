/*
 * Stateless bridge from auth tracker calls to the injected AnalyticsTracker. Every method sends
 * exactly one record, so calls may repeat or come in any order. Only trackSignInSuccess records a
 * screen view through trackScreen; the rest go through trackEvent.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.domain.model.analytics.AuthErrorAnalytics
import com.valvorix.core.core_auth.domain.model.analytics.PasswordResetNotFoundEvent
import com.valvorix.core.core_auth.domain.model.analytics.PasswordResetSuccessEvent
import com.valvorix.core.core_auth.domain.model.analytics.SignInProviderAnalytics
import com.valvorix.core.core_auth.domain.model.analytics.SignUpProviderAnalytics

/**
 * Sends each auth event to the tracker as the screens report it: the sign screens call
 * trackSignInSuccess when they are shown, and the reset-password screen calls trackScreenShown
 * when the reset email went out and trackEmailVerificationSent when no account was found.
 */
internal class AuthAnalyticsTrackerImpl(
    private val analyticsTracker: AnalyticsTracker,
) : AuthAnalyticsTracker {

    override fun trackScreenShown() {
        analyticsTracker.trackEvent(PasswordResetSuccessEvent())
    }

    override fun trackError(throwable: Throwable) {
        // The message is used when present. Otherwise Throwable.toString is used, which then gives
        // the class name, so an error without a message still yields a label.
        analyticsTracker.trackEvent(AuthErrorAnalytics(throwable.message ?: throwable.toString()))
    }

    override fun trackSignInWithProvider(provider: AuthProvider) {
        analyticsTracker.trackEvent(SignInProviderAnalytics(provider.toAnalyticsName()))
    }

    override fun trackSignUpWithProvider(provider: AuthProvider) {
        analyticsTracker.trackEvent(SignUpProviderAnalytics(provider.toAnalyticsName()))
    }

    override fun trackSignInSuccess() {
        analyticsTracker.trackScreen(SignScreenAnalytics())
    }

    override fun trackEmailVerificationSent() {
        analyticsTracker.trackEvent(PasswordResetNotFoundEvent())
    }

    /**
     * Lowercases the provider's name, so a name such as SOME_PROVIDER is sent as some_provider.
     */
    private fun AuthProvider.toAnalyticsName(): String = name.lowercase()
}
