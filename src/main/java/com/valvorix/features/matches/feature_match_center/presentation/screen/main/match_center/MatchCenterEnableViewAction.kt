/*
 * A callable object that re-enables the captured view each time it runs.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.view.View

class MatchCenterEnableViewAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
