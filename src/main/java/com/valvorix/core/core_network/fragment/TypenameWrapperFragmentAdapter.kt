/*
 * Converts OnStatTeamLite from BracketFragment, a required __typename plus a pair-team fragment
 * that share one JSON object. Decoding takes __typename in a first pass, rewinds, and lets
 * GroupFragmentAdapter read the object again from its first key. Encoding writes __typename and
 * then lets GroupFragmentAdapter write into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object TypenameWrapperFragmentAdapter :
    com.apollographql.apollo3.api.Adapter<BracketFragment.OnStatTeamLite> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): BracketFragment.OnStatTeamLite {
        var typename: String? = null
        // Only __typename is matched here; the other keys are left for GroupFragmentAdapter to
        // read after the rewind.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        val pairTeamFragment = GroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField only after the nested fragment has
        // already been decoded.
        return BracketFragment.OnStatTeamLite(
            __typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            pairTeamFragment = pairTeamFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: BracketFragment.OnStatTeamLite
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GroupFragmentAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
    )
}
