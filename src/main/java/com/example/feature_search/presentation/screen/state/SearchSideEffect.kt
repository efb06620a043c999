package com.example.feature_search.presentation.screen.state

/**
 * One-off effects of the search screen.
 */
sealed interface SearchSideEffect {
    /** The search tab was tapped again: the list returns to its top. */
    object ScrollToTop : SearchSideEffect
}
