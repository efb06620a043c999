/*
 * Handles the TagWithInfo entry of MatchLineupFragment, which combines a required type name with
 * an entity fragment read from the same JSON object. fromJson scans for __typename, rewinds, and
 * then passes the object to EntityFragmentAdapter. toJson writes __typename and then appends the
 * fragment's fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object StructuredBodyWrapperFragmentAdapter :
    com.apollographql.apollo3.api.Adapter<MatchLineupFragment.TagWithInfo> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): MatchLineupFragment.TagWithInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key is __typename but the Kotlin property is typename, so renaming either side
        // must keep this mapping and the one in toJson in step.
        return MatchLineupFragment.TagWithInfo(
            typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: MatchLineupFragment.TagWithInfo
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
    )
}
