/*
 * Function object that sets the captured view's isEnabled to true each time it is invoked.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.view.View

class ClubMatchesFragmentSetClicksLambdaInlinedOnSingleClickClosure3x1x1(
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        view.isEnabled = true
    }
}
