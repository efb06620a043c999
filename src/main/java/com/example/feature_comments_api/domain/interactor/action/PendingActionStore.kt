/*
 * A small stateful holder: isEnabled reads a switch, getLabel and setLabel read and replace a text
 * label, and submitCommentAction sends the held action and returns a CommentModel. Because
 * commentToReply is nullable, submitting with no comment is part of the contract.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel

/**
 * Holds a comment action that is not sent yet, with an on/off switch and an editable label.
 */
interface PendingActionStore {
    fun isEnabled(): Boolean

    fun getLabel(): String

    fun setLabel(newInput: String)

    /**
     * Suspend call that sends the held action for a comment; the full CommentModel goes with its
     * id.
     */
    suspend fun submitCommentAction(
        contentId: String,
        contentType: ContentType,
        commentToReply: CommentModel?,
    ): OperationResult<CommentModel>
}
