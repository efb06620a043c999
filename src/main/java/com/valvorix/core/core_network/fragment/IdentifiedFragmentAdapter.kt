/*
 * Reads and writes the Tag of TeamMostPopularLineupFragment, which pairs required __typename and
 * id strings with an entity fragment built from the same JSON object. fromJson makes two passes:
 * it first collects the two scalar fields, then rewinds and hands the whole object to
 * EntityFragmentAdapter. toJson mirrors this by writing both fields and then letting
 * EntityFragmentAdapter append its own fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object IdentifiedFragmentAdapter :
    com.apollographql.apollo3.api.Adapter<TeamMostPopularLineupFragment.Tag> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): TeamMostPopularLineupFragment.Tag {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        // This runs before the required-field checks below, so an error from the nested adapter
        // surfaces ahead of a missing __typename or id.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A key that was never read leaves its variable null, and missingField then stops the
        // decode; if both keys are absent, __typename is reported because it is checked first.
        return TeamMostPopularLineupFragment.Tag(
            __typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            id = id ?: com.apollographql.apollo3.api.missingField(reader, "id"),
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.Tag
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
        "id",
    )
}
