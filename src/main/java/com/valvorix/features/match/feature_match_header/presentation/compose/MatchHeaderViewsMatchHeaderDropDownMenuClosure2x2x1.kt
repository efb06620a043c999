/*
 * Hides the dropdown by setting expanded to false, then runs onNotificationSettingsClick, so the
 * menu closes before the callback acts.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.runtime.MutableState

internal class MatchHeaderViewsMatchHeaderDropDownMenuClosure2x2x1(
    private val expanded: MutableState<Boolean>,
    private val onNotificationSettingsClick: () -> (Unit),
) : () -> (Unit) {
    override fun invoke() {
        expanded.value = false
        onNotificationSettingsClick()
    }
}
