/*
 * Season id and name with an optional flag that defaults to null; toString gives only the name.
 */
package com.valvorix.common.common_models.domain.season

class SeasonOption(
    val id: String,
    val name: String,
    val flag: Boolean? = null
) {
    override fun toString(): String {
        return name
    }

    companion object
}
