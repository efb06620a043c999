/*
 * Three rank-change states, up, down or stayed, which TableModel collects as a set.
 */
package com.valvorix.common.common_models.domain.table

enum class TableRankChange {
    UP, DOWN, STAYED
}
