/*
 * Pairs a season id with a name; toString yields just the name.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonIdName (
    val id: String,
    val name: String
){
    override fun toString() = name
}
