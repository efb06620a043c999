/*
 * Builds the admin component with a recording network source and the real result handler, then
 * runs two admin use cases through it. Server is a single object shared by both tests, so each
 * test resets its call list and its failure first. Each source method records a label (remove,
 * report, restore or ban) together with its arguments. The tests compare those records to show
 * which source call a use case reaches.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.impl.ResultHandlerImpl
import com.valvorix.core.core_network.source.ContentVoteSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Admin actions as the comment and post screens run them: through the admin component to the network source. */
class AdminActionsTest {

    /** The network side of the admin actions: records each call, or fails like a refused request. */
    private object Server : ContentVoteSource {
        val calls = mutableListOf<List<Any>>()
        var failure: Exception? = null
        /**
         * The call is recorded before the throw, so a refused request still shows up in calls.
         */
        private fun answer(call: List<Any>) { calls += call; failure?.let { throw it } }
        override suspend fun fetchById(postId: String) = "removed".also { answer(listOf("remove", postId)) }
        /**
         * These admin actions never reach submitVote; it throws if called.
         */
        override suspend fun submitVote(objectId: String, type: ContentType, result: VoteResult, value: Int): VoteData =
            error("not an admin action here")
        override suspend fun fetchByContent(objectId: String, commentId: String, type: ContentType) =
            true.also { answer(listOf("report", objectId, commentId, type)) }
        override suspend fun fetchCount(userId: String) = "restored".also { answer(listOf("restore", userId)) }
        override suspend fun fetchPage(userId: String, until: Int) = "banned".also { answer(listOf("ban", userId, until)) }
    }

    /**
     * A component is built for each test instance. The second test shows that its result handler
     * turns a thrown exception into OperationResult.Error.
     */
    private val admin = AdminComponent.create(object : AdminDependencies {
        override fun getNetworkSource(): ContentVoteSource = Server
        override fun getResultHandler(): ResultHandler = ResultHandlerImpl(DispatcherProviderImpl())
    })

    @Test
    fun aModeratorsReportOnACommentReachesTheServerWithItsReason() = runBlocking {
        // Clears anything an earlier test left in the shared object.
        Server.calls.clear(); Server.failure = null
        val result = admin.moderationUseCase.execute("comment-7", "spam", ContentType.COMMENT)
        // The use case's second argument lands in the commentId slot of fetchByContent, so it is
        // recorded after the object id under report.
        assertEquals(listOf(listOf("report", "comment-7", "spam", ContentType.COMMENT)), Server.calls)
        assertEquals(OperationResult.Success(true), result)
    }

    @Test
    fun aRefusedUserBanComesBackAsAnErrorInsteadOfThrowing() = runBlocking {
        Server.calls.clear()
        val refused = IllegalStateException("forbidden")
        Server.failure = refused
        // reportUseCase reaches fetchPage, which is recorded as ban with the user id and the
        // number 7.
        val result = admin.reportUseCase.execute("user-3", 7)
        assertEquals(listOf(listOf("ban", "user-3", 7)), Server.calls)
        assertTrue(result is OperationResult.Error)
        // The error carries the very exception that was thrown, checked by identity.
        assertSame(refused, (result as OperationResult.Error).exception)
    }
}
