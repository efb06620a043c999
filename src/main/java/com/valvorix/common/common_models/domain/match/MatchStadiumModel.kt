/*
 * Stadium ids, name and image; the empty companion object lets companion extensions attach to it.
 */
package com.valvorix.common.common_models.domain.match

data class MatchStadiumModel(
    val id: String,
    val tagId: String,
    val name: String,
    val image: String,
) {
    companion object
}
