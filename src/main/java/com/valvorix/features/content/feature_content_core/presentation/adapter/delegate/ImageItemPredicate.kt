/*
 * Accepts an adapter item only when it is a StructuredBodyItem.ImageModel, without consulting the
 * items list or the position.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

/** Для ImageModel */
class ImageItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is StructuredBodyItem.ImageModel
    }
}
