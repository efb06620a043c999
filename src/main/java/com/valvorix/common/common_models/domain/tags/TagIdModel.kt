/*
 * Wraps a tag identifier string with the kind of value it holds; type defaults to UNKNOWN.
 */
package com.valvorix.common.common_models.domain.tags

data class TagIdModel(
    val value: String,
    val type: Type = Type.UNKNOWN,
) {
    enum class Type {
        ID,
        HRU,
        UNKNOWN;
    }
}
