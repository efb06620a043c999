/*
 * Returns true only for the three listed teams and false for every other AppType.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.app.AppType

internal fun AppType.isPriorityTeam(): Boolean = when (this) {
    AppType.SHAKHTAR, AppType.DYNAMO_KYIV, AppType.CHELSEA -> true
    else -> false
}
