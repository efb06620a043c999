/*
 * Data-layer contract behind the admin use cases: removing, restoring, suspending, voting and
 * reporting, each a suspend call returning an OperationResult. Most payloads are Any?, so callers
 * get no typed value back.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Suspend calls. Each returns either the result or a suspension marker, and completion arrives
 * through the continuation.
 */
interface AdminRepository {

    suspend fun removeContent(contentId: String): OperationResult<Any?>

    /**
     * Duration is passed through unchecked; zero and negative values are not rejected here.
     */
    suspend fun suspendUser(contentId: String, suspensionDays: Int): OperationResult<Any?>

    suspend fun restoreContent(contentId: String): OperationResult<Any?>

    /**
     * Takes a String named voteCount, a VoteResult named contentId and an Int authorId; named
     * arguments keep callers in line with these types.
     */
    suspend fun voteOnContent(voteCount: String, contentId: VoteResult, contentType: ContentType, authorId: Int): OperationResult<VoteData>

    /**
     * Same argument order as ModerationUseCase.execute: content id, reason text, then type.
     */
    suspend fun reportContent(contentId: String, reason: String, contentType: ContentType): OperationResult<Any?>
}
