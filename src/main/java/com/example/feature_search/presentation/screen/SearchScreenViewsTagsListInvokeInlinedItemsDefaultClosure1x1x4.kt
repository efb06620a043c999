/*
 * Renders one row of a lazy list of FeedItems, choosing the row's content by the item's runtime
 * type. It merges the caller's change bits with its own checks on the item scope and index, and
 * may skip the whole body; otherwise it draws a type header or a tag row wired to onTagClick,
 * wrapped in optional tracing.
 */
package com.example.feature_search.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.FeedItem

class SearchScreenViewsTagsListInvokeInlinedItemsDefaultClosure1x1x4(private val items: List<FeedItem>, private val onTagClick: (TagSearchUIModel) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
        override fun invoke(
            `$this$items`: LazyItemScope,
            index: Int,
            composer: Composer,
            `$changed`: Int
        ) {
            // Compose change-tracking bits for the item scope and the index
            var `$dirty` = `$changed`
            // The composer is asked only when the caller left these bits clear: 4 marks the scope
            // changed, 2 unchanged.
            if ((`$changed` and 0xE) == 0) {
                `$dirty` = `$dirty` or (if (composer.changed(`$this$items`)) 4 else 2)
            }
            // Same for the index with 32 and 16; with $changed 0 and nothing changed, $dirty
            // becomes 2 or 16, which is 18.
            if ((`$changed` and 112) == 0) {
                `$dirty` = `$dirty` or (if (composer.changed(index)) 32 else 16)
            }
            // 18 masked with 731 stays 18, not 146, so skipping also needs bits supplied by the
            // caller.
            if ((`$dirty` and 731) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321, `$dirty`,
                        -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                    )
                }

                val item = items[index]
                if (item is TagTypeTitleUIModel) {
                    composer.startReplaceableGroup(-80036694)
                    TagType(item, composer, 0)
                    composer.endReplaceableGroup()
                } else if (item is TagSearchUIModel) {
                    composer.startReplaceableGroup(-80036601)
                    TagItem(item, onTagClick, composer, 0)
                    // Rows flagged as last in their section get a divider inside the same group.
                    if (item.isLastItem) {
                        TagDivider(composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else {
                    // Other item types emit an empty group, keeping group structure consistent
                    // while drawing nothing.
                    composer.startReplaceableGroup(-80036427)
                    composer.endReplaceableGroup()
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
