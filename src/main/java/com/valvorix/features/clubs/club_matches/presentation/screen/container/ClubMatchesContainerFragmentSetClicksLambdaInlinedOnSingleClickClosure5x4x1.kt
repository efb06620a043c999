/*
 * A callback that sets the captured view's isEnabled to true each time it is invoked.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.view.View

class ClubMatchesContainerFragmentSetClicksLambdaInlinedOnSingleClickClosure5x4x1(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
