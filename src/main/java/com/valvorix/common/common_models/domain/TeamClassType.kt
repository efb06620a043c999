/*
 * Plain enum without fields; ordinal follows declaration order, DEFAULT first.
 */
package com.valvorix.common.common_models.domain

/**
 * DEFAULT is a senior team, YOUTH a youth team; anything else is UNKNOWN.
 */
enum class TeamClassType {
    DEFAULT,
    YOUTH,
    UNKNOWN,
}
