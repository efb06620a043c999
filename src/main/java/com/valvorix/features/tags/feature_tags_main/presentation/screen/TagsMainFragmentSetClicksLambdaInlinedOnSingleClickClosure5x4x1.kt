/*
 * An action that sets isEnabled back to true on the captured view each time it runs.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.view.View

class TagsMainFragmentSetClicksLambdaInlinedOnSingleClickClosure5x4x1(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
