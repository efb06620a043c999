/*
 * Holds one selectable filter option: an id, label text, filter kind and an optional untyped
 * payload; toString yields only the label, so the item prints as that text.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

class PersonStatisticsFilterItem(
    val id: String,
    private val text: String,
    val type: PersonStatisticsFilter,
    private val payload: Any? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonStatisticsFilterItem) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        // A null payload adds 0, which matches equals treating two null payloads as equal.
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return text
    }
}
