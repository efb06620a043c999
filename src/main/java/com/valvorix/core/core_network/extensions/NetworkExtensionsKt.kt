/*
 * Converts generated GraphQL fragment data into app models.
 */
package com.valvorix.core.core_network.extensions

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.fragment.LocalizedSBFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.type.SportID

/**
 * Keeps fragments whose paragraph elements are non-empty or absent, and drops only those with an
 * empty element list. A null receiver or a null defaultValue yields an empty list.
 */
fun LocalizedSBFragment?.getValidItems(): List<StructuredBodyFragment> = this?.defaultValue?.map { it.structuredBodyFragment }
    ?.filter { fragment ->
        fragment.value?.onBodyParagraph?.elements?.takeIf { it.isEmpty() } == null
    } ?: emptyList()

/**
 * Matches the uppercased string against SportID. For example, "football" gives Sport(id =
 * "FOOTBALL", withTeaser = true), while an unknown name makes valueOf throw, which is logged, and
 * the result falls back to Sport.DEFAULT.
 */
fun String.toSportModel(): Sport =
    if (isEmpty()) {
        Sport.DEFAULT
    } else {
        try {
            with(
                SportID.valueOf(
                    this
                        .uppercase()
                )
            ) {
                Sport(
                    id = this.name,
                    name = this.name,
                    withTeaser = this == SportID.FOOTBALL
                )
            }
        } catch (e: Exception) {
            Logger.logError(e)
            Sport.DEFAULT
        }
    }
