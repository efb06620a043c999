/*
 * Plain enum with no fields; ordinal and name follow declaration order.
 */
package com.valvorix.common.common_models.domain

/**
 * A complaint starts OPEN and is then either APPROVED or DECLINED by a moderator.
 */
enum class ComplaintStatus {
    OPEN,
    APPROVED,
    DECLINED,
}
