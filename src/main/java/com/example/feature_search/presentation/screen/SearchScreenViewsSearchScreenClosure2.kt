/*
 * Accepts a TagSearchUIModel and ignores it; invoking it has no effect at all.
 */
package com.example.feature_search.presentation.screen

import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel

internal object SearchScreenViewsSearchScreenClosure2 : (TagSearchUIModel) -> Unit {
    override fun invoke(tag: TagSearchUIModel) {}
}
