/*
 * Carries a text entry for a tag item, with an id that has a default value and an untyped optional
 * payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

class TagInformationTextItemUIModel(
    val text: String,
    val id: String = "",
    val payload: Any? = null,
) : TagItem {

    /**
     * payload is compared with its own equals, so payloads whose type lacks content equality match
     * only when they are the same object. A null payload adds 0 to the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagInformationTextItemUIModel) return false
        if (text != other.text) return false
        if (id != other.id) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagInformationTextItemUIModel(text=$text, id=$id, payload=$payload)"
    }
}
