package com.valvorix.feature.feature_profile.presentation.screen.rules

/**
 * One-shot effects of the rules screen.
 */
sealed interface RulesSideEffect {
    /**
     * The rules page to show in the web view.
     */
    class LoadUrl(val url: String) : RulesSideEffect
}
