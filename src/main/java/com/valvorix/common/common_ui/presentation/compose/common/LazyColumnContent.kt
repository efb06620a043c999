/*
 * Fills a LazyColumn with one row per item and gives every row a null content type. Each row is
 * drawn through a new LazyItemContent that shares the expanded state and selection callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class LazyColumnContent(
    private val items: List<Any>,
    private val expanded: MutableState<Boolean>,
    private val onItemSelected: (Any) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        // Copying the properties to locals lets the lambdas below capture these values instead of
        // the whole instance.
        val itemList = items
        val expandedState = expanded
        val onSelected = onItemSelected
        lazyScope.items(
            count = itemList.size,
            contentType = LazyContentType(
                contentType = LazyNullContentType,
                items = itemList,
            ),
            itemContent = { index -> LazyItemContent(
                items = itemList,
                expanded = expandedState,
                onItemSelected = onSelected,
            ).invoke(this, index) },
        )
    }
}
