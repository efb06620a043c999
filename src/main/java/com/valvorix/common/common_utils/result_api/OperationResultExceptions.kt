package com.valvorix.common.common_utils.result_api

/**
 * Raised by zip when some inputs failed; errors maps each failed argument's position (from 0) to
 * its exception, and the first of them is the cause.
 */
class ZipOperationResultsException(
    val errors: Map<Int, Throwable>,
) : Exception("Zipped results failed at positions ${errors.keys}", errors.values.firstOrNull())

/**
 * The failure that filter puts in place of a success whose value matched the predicate.
 */
class OperationResultFailedException : Exception("Operation result was filtered out")
