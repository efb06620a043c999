/*
 * Accepts a search query string and ignores it, doing nothing.
 */
package com.example.feature_search.presentation.screen

internal object SearchScreenViewsSearchScreenClosure : (String) -> Unit {
    override fun invoke(searchQuery: String) {}
}
