package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend inline fun <T : Any, R : Any> zipResultsSuspend(
    scope: CoroutineScope,
    crossinline first: suspend () -> OperationResult<T>,
    crossinline second: suspend () -> OperationResult<R>,
): OperationResult<Pair<T, R>> {
    // Both blocks start before either is awaited, so they run concurrently in the given scope
    // rather than one after the other.
    val deferredFirst = scope.async { first.invoke() }
    val deferredSecond = scope.async { second.invoke() }
    // Both results are awaited before zipping, so a failure in the first does not short-circuit
    // the wait for the second.
    return zip(
        deferredFirst.await(),
        deferredSecond.await()
    )
}

suspend inline fun <T : Any, R : Any, V : Any> zipResultsSuspend(
    scope: CoroutineScope,
    crossinline first: suspend () -> OperationResult<T>,
    crossinline second: suspend () -> OperationResult<R>,
    crossinline third: suspend () -> OperationResult<V>,
): OperationResult<Triple<T, R, V>> {
    // All three blocks start before any await, so they run concurrently in the given scope.
    val deferredFirst = scope.async { first.invoke() }
    val deferredSecond = scope.async { second.invoke() }
    val deferredThird = scope.async { third.invoke() }
    return zip(
        deferredFirst.await(),
        deferredSecond.await(),
        deferredThird.await()
    )
}


fun <T : Any> success(value: T) = OperationResult.Success(value)

fun failure(error: Throwable) = OperationResult.Error(error)



/**
 * An Error rethrows its stored exception as is.
 */
fun <T : Any> OperationResult<T>.getOrThrow(): T = when(this){
    is OperationResult.Success<T> -> value
    is OperationResult.Error -> throw exception
}

fun <T> OperationResult<T>.getOrNull(): T? = when(this){
    is OperationResult.Success<T> -> value
    is OperationResult.Error -> null
}

fun OperationResult<*>.exceptionOrNull(): Throwable? = when(this){
    is OperationResult.Success<*> -> null
    is OperationResult.Error -> exception
}

inline fun <reified T : Any> OperationResult<T>.filter(predicate: (T) -> Boolean):
        OperationResult<T> = when (this){
    is OperationResult.Error -> this
    is OperationResult.Success<T> -> if (predicate(value)) failure(OperationResultFailedException()) else this
}

/**
 * transform is not wrapped, so an exception it throws propagates instead of becoming an Error.
 */
suspend inline fun <reified R : Any, T : Any> OperationResult<T>.flatMapSuspend(crossinline transform: suspend (T) -> OperationResult<R>): OperationResult<R> = when(this){
    is OperationResult.Error -> this
    is OperationResult.Success<T> -> transform(value)
}

fun OperationResult<*>.toUnit(): OperationResult<Unit> = when(this){
    is OperationResult.Error -> this
    is OperationResult.Success<*> -> success(Unit)
}

fun OperationResult<*>.isFailure(): Boolean = this is OperationResult.Error

fun OperationResult<*>.isSuccess(): Boolean = this is OperationResult.Success

/**
 * A throw inside transform becomes an Error rather than escaping; an existing Error passes through
 * unchanged.
 */
inline fun <reified R : Any, T : Any> OperationResult<T>.map(transform: (T) -> R): OperationResult<R> = when(this){
    is OperationResult.Error -> this
    is OperationResult.Success<T> -> runCatching<R> { transform(value) }
}

/**
 * Like map, a throw from transform is turned into an Error.
 */
suspend inline fun <reified R : Any, T : Any> OperationResult<T>.mapSuspend(crossinline transform: suspend (T) -> R): OperationResult<R> = when(this){
    is OperationResult.Error -> this
    is OperationResult.Success<T> -> runWithResultSuspend { transform(value) }
}

/**
 * Side effect only; the receiver is returned unchanged, so calls can be chained.
 */
inline fun <T : Any> OperationResult<T>.onFailure(onError: (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Error) {
        onError.invoke(exception)
    }
    return this
}

/**
 * Unlike onErrorReturn, a throw from transform is not caught and escapes to the caller.
 */
inline fun <reified T : Any> OperationResult<T>.flatMapError(transform: (Throwable) -> OperationResult<T>): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Error -> transform(exception)
    }


/**
 * Recovery itself may throw; that throw becomes the new Error.
 */
inline fun <reified T : Any> OperationResult<T>.onErrorReturn(transform: (Throwable) -> T): OperationResult<T> =
    when (this){
        is OperationResult.Error -> runCatching<T> { transform(exception) }
        is OperationResult.Success<T> -> this
    }

suspend inline fun <reified T : Any> OperationResult<T>.onErrorReturnSuspend(crossinline transform: suspend (Throwable) -> T): OperationResult<T> =
    when (this) {
        is OperationResult.Error -> runWithResultSuspend { transform(exception) }
        is OperationResult.Success<T> -> this
    }

suspend inline fun <reified T : Any> OperationResult<T>.flatMapErrorSuspend(crossinline transform: suspend (Throwable) -> OperationResult<T>):
        OperationResult<T> = when (this){
    is OperationResult.Error -> transform(exception)
    is OperationResult.Success<T> -> this
}

/**
 * Runs action only on Success; the receiver is returned unchanged.
 */
suspend inline fun <T> OperationResult<T>.onSuccessSuspend(crossinline action: suspend (value: T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success<T>) {
        action(value)
    }
    return this
}

inline fun <T: Any> OperationResult<T>.onSuccess(onSuccess: (T) ->Unit): OperationResult<T>{
    if (this is OperationResult.Success<T>){
        onSuccess(value)
    }
    return this
}

suspend inline fun <T> OperationResult<T>.onErrorSuspend(crossinline action: suspend (error: Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Error) {
        action(exception)
    }
    return this
}

/**
 * Runs on both Success and Error, and returns the receiver unchanged.
 */
suspend inline fun <T : Any> OperationResult<T>.onReadySuspend(crossinline action: suspend () -> Unit): OperationResult<T> {
    action()
    return this
}

/**
 * Catches every Throwable thrown by run, so callers get an Error instead of an exception.
 */
inline fun <T : Any> runCatching(
    run: () -> T
): OperationResult<T> = try {
    success(run())
} catch (e: Throwable){
    failure(e)
}

suspend inline fun <T : Any> runWithResultSuspend(
    context: CoroutineContext = EmptyCoroutineContext,
    crossinline run: suspend () -> T
): OperationResult<T> {
    // Only a non-empty context switches dispatcher; the default runs the block in the caller's
    // context with no withContext call.
    return if (context != EmptyCoroutineContext) {
        withContext(context) {
            runCatching<T> {
                run()
            }
        }
    } else {
        runCatching {
            run()
        }
    }
}

/**
 * Succeeds only when both inputs succeed; otherwise every failure is reported, not just the first
 * one.
 */
inline fun <T : Any, R : Any> zip(
    first: OperationResult<T>,
    second: OperationResult<R>
): OperationResult<Pair<T, R>> {
    return if (first.isSuccess() && second.isSuccess()) {
        Pair(first.getOrThrow(), second.getOrThrow()).let(::success)
    } else {
        // Errors keyed by the position of the failed argument
        mutableMapOf<Int, Throwable>().apply {
            if (first.isFailure()) {
                // The non-null assertion holds because isFailure() has just confirmed this is an
                // Error.
                this[0] = first.exceptionOrNull()!!
            }
            if (second.isFailure()) {
                this[1] = second.exceptionOrNull()!!
            }
        }.let { ZipOperationResultsException(it) }
            .let(::failure)
    }
}

/**
 * Same rule as the two-argument zip: one Triple on full success, otherwise an exception carrying
 * all failures.
 */
inline fun <T : Any, R : Any, V : Any> zip(
    first: OperationResult<T>,
    second: OperationResult<R>,
    third: OperationResult<V>,
): OperationResult<Triple<T, R, V>> {
    return if (first.isSuccess() && second.isSuccess() && third.isSuccess()) {
        Triple(first.getOrThrow(), second.getOrThrow(), third.getOrThrow()).let(::success)
    } else {
        // Errors keyed by the position of the failed argument
        mutableMapOf<Int, Throwable>().apply {
            if (first.isFailure()) {
                this[0] = first.exceptionOrNull()!!
            }
            if (second.isFailure()) {
                this[1] = second.exceptionOrNull()!!
            }
            if (third.isFailure()) {
                this[2] = third.exceptionOrNull()!!
            }
        }.let { ZipOperationResultsException(it) }
            .let(::failure)
    }
}
