/*
 * Names the two subscription period lengths this model supports: a year or a month.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPeriodType {
    YEAR, MONTH
}
