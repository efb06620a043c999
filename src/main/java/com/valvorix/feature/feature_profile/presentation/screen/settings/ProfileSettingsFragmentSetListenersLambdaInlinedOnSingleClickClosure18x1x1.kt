/*
 * Sets the captured view's isEnabled to true on each invocation; it holds only that view.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.view.View

class ProfileSettingsFragmentSetListenersLambdaInlinedOnSingleClickClosure18x1x1(
    private val view: View,
) : Function0<Unit> {
    override fun invoke() {
        view.isEnabled = true
    }
}
