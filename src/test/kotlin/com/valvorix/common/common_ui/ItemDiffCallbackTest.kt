/*
 * Checks ItemDiffCallback on equal copies of a UI model, on a copy with a changed title, and on a
 * model of another type with the same id.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemDiffCallbackTest {

    @Test
    fun theSharedAdaptersTellAnUpdatedRowFromAChangedOneAndFromADifferentRow() {
        val diff = ItemDiffCallback()
        val title = MatchContentFeedTitleUIModel(id = "news", title = "News")

        // same row, same content: nothing to rebind
        assertTrue(diff.areItemsTheSame(title, title.copy()))
        assertTrue(diff.areContentsTheSame(title, title.copy()))
        // same row, changed content: kept in place and rebound
        assertTrue(diff.areItemsTheSame(title, title.copy(title = "Videos")))
        assertFalse(diff.areContentsTheSame(title, title.copy(title = "Videos")))
        // another kind of row: removed and inserted
        assertFalse(diff.areItemsTheSame(title, ShareButtonUIModel(id = "news")))
    }
}
