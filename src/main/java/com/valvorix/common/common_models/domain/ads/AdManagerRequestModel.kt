/*
 * Targeting values for an ad request; built with no arguments, it means the CONTENT section, no
 * page type and no sport name.
 */
package com.valvorix.common.common_models.domain.ads

data class AdManagerRequestModel(
    val sectionTypeValue: AdSectionType = AdSectionType.CONTENT,
    val pageTypeValue: AdPageType? = null,
    val sportNameValue: String? = null
)
