/*
 * Declares suspending content vote calls. submitVote sends a VoteResult with an Int value for an
 * object and returns VoteData, while the other calls take string ids and return a String or a
 * Boolean.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Suspending vote operations; each method returns its result through the continuation.
 */
interface ContentVoteSource {

    suspend fun fetchById(postId: String): String

    suspend fun submitVote(objectId: String, type: ContentType, result: VoteResult, value: Int): VoteData

    /**
     * Takes an objectId and a commentId together with the ContentType, and answers with a plain
     * Boolean.
     */
    suspend fun fetchByContent(objectId: String, commentId: String, type: ContentType): Boolean

    suspend fun fetchCount(userId: String): String

    suspend fun fetchPage(userId: String, until: Int): String
}
