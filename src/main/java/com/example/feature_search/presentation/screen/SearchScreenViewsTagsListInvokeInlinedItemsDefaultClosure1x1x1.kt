/*
 * Returns null for every input, whatever value is passed in.
 */
package com.example.feature_search.presentation.screen

object SearchScreenViewsTagsListInvokeInlinedItemsDefaultClosure1x1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
