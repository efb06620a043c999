/*
 * Matches only LinkedImageModel entries; null or other types give false, and the list and position
 * are not used.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

class LinkedImageMatcher : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is StructuredBodyItem.LinkedImageModel
    }
}
