/*
 * A closed set of one-shot commands; being sealed, a when over it needs no else branch.
 */
package com.valvorix.common.common_main.presentation.view_model

/**
 * What the main fragment's view model asks its screen to do: the "open_matches" event switches
 * the bottom navigation to the matches tab.
 */
sealed interface BaseMainFragmentSideEffect {
    object ShowMatchesTab : BaseMainFragmentSideEffect
}
