/*
 * Four fixed constants whose declared order sets their ordinals and natural comparison order.
 */
package com.valvorix.common.common_models.domain.line_up

enum class TableItemOrderType {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE
}
