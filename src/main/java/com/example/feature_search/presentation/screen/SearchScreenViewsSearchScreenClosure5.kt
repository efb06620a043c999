/*
 * Parameterless function object whose invoke body is empty, so nothing happens.
 */
package com.example.feature_search.presentation.screen

internal object SearchScreenViewsSearchScreenClosure5 : () -> Unit {
    override fun invoke() {}
}
