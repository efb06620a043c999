/*
 * Describes one staff member for display, with every field kept as text and its own id passed to
 * FeedItem. Equality and hashing cover all seven properties in the same order, so two entries
 * match only when each value matches.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

class StaffUiModel(
    override val id: String,
    val name: String,
    val image: String,
    val role: String,
    val age: String,
    val jerseyNumber: String,
    val nationalities: List<String>
): FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaffUiModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (role != other.role) return false
        if (age != other.age) return false
        if (jerseyNumber != other.jerseyNumber) return false
        if (nationalities != other.nationalities) return false

        return true
    }

    /**
     * Folds in each field by multiplying by 31, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + jerseyNumber.hashCode()
        result = 31 * result + nationalities.hashCode()
        return result
    }

    override fun toString(): String =
        "StaffUIModel(id=$id, name=$name, image=$image, role=$role, age=$age, jerseyNumber=$jerseyNumber, nationalities=$nationalities)"
}
