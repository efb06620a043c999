/*
 * Declares one suspend read that takes an editing post id and returns a string inside an
 * OperationResult, which the caller must unwrap.
 */
package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult

interface DraftReader {
    /**
     * The address of the post editor page, for a new post or, with an id, for editing that post.
     */
    suspend fun readDraft(editingPostId: String): OperationResult<String>
}
