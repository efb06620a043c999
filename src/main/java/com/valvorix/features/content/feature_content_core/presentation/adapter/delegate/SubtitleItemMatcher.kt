/*
 * Accepts an item only if it is a SubtitleModel, so null fails. The payload list and the position
 * are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

val SubtitleItemMatcher = { item: Any?, _: List<Any>, _: Int -> item is StructuredBodyItem.SubtitleModel }
