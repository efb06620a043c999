/*
 * Pins the behaviour of the OperationResult helpers. zip either pairs successes or gives one error
 * mapping each failing position to its exception. The suspending zip and run wrappers are checked
 * too. So is which transforms catch a throw from their lambda (map, onErrorReturn) and which let
 * it escape (flatMapError).
 */
package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.ZipOperationResultsException
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.flatMapError
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationResultApiTest {

    @Test
    fun zipPairsTwoSuccessesAndReportsEveryFailureByPosition() {
        assertEquals(success(1 to "a"), zip(success(1), success("a")))

        val first = IllegalStateException("first")
        val third = IllegalArgumentException("third")
        // With failures at positions 0 and 2 and a success at 1, the error's map holds keys 0 and
        // 2 only. The success leaves no entry.
        val zipped = zip(failure(first), success(2), failure(third))
        val error = (zipped as OperationResult.Error).exception as ZipOperationResultsException
        assertEquals(mapOf(0 to first, 2 to third), error.errors)
    }

    @Test
    fun zipResultsSuspendWaitsForBothBlocks() = runBlocking {
        // The test's own coroutine scope is passed in for both blocks, and getOrThrow then yields
        // the pair 2 to 3.
        val result = zipResultsSuspend(this, { success(2) }, { success(3) })
        assertEquals(2 to 3, result.getOrThrow())
    }

    @Test
    fun mapAndRecoveryTurnAThrowIntoAnErrorButFlatMapErrorDoesNot() {
        val boom = RuntimeException("boom")
        val mapped = success(1).map<Int, Int> { throw boom }
        // assertSame proves the Error carries the very exception thrown in the lambda, not a
        // wrapper around it.
        assertSame(boom, (mapped as OperationResult.Error).exception)

        // The cast only gives failure(boom) the Int type that onErrorReturn needs to turn it into
        // success(7).
        assertEquals(success(7), failure(boom).let { it as OperationResult<Int> }.onErrorReturn { 7 })
        // A recovery lambda that throws still yields an Error, now holding the new exception
        // instead of boom.
        val recovered = (failure(boom) as OperationResult<Int>).onErrorReturn { throw IllegalStateException() }
        assertTrue((recovered as OperationResult.Error).exception is IllegalStateException)

        // The flag records that the IllegalStateException left flatMapError as a throw rather than
        // being folded into a result.
        var escaped = false
        try {
            (failure(boom) as OperationResult<Int>).flatMapError { throw IllegalStateException() }
        } catch (e: IllegalStateException) {
            escaped = true
        }
        assertTrue(escaped)
    }

    @Test
    fun runWithResultSuspendCatchesWhatTheBlockThrows() = runBlocking {
        // error() throws an IllegalStateException with the given message, which comes back as the
        // Error's exception.
        val result = runWithResultSuspend<Int> { error("no data") }
        assertEquals("no data", (result as OperationResult.Error).exception.message)
        assertEquals(success(5), runWithResultSuspend { 5 })
    }
}
