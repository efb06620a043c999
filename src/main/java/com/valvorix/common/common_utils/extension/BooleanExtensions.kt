package com.valvorix.common.common_utils.extension

/**
 * A missing value counts as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
