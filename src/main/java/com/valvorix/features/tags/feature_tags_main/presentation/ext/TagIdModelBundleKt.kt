/*
 * Stores a TagIdModel in a Bundle as two strings under "<key>_value" and "<key>_type" and reads it
 * back; both calls must use the same base key.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.ext

import android.os.Bundle
import com.valvorix.common.common_models.domain.tags.TagIdModel

fun Bundle.readTagIdModel(key: String = "tag_id_model"): TagIdModel? {
    val value = getString("${key}_value").orEmpty()
    // A missing or empty value means no model is stored, so null is returned.
    if (value.isEmpty()) {
        return null
    }
    // A missing type falls back to UNKNOWN.
    val type = getString("${key}_type")?.let { TagIdModel.Type.valueOf(it) } ?: TagIdModel.Type.UNKNOWN
    return TagIdModel(
        value = value,
        type = type,
    )
}

fun Bundle.putTagIdModel(tagIdModel: TagIdModel, key: String = "tag_id_model") {
    putString("${key}_value", tagIdModel.value)
    putString("${key}_type", tagIdModel.type.name)
}
