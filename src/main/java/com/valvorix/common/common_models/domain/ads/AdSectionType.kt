/*
 * Lists the section kinds for ad requests; AdManagerRequestModel uses CONTENT when none is given.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdSectionType {
    MAIN_PAGE,
    MAIN_SECTION,
    CONTENT,
    STAT,
    TAGS
}
