/*
 * Reads and writes MatchEvents.OnStatSubstitution, a __typename and a substitution fragment that
 * both come from the same JSON object. fromJson makes two passes over that object: it first pulls
 * __typename, then rewinds so SubstitutionFragmentAdapter can parse the whole object. toJson
 * writes the typename and then lets the fragment adapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object SubstitutionAdapter :
    Adapter<MatchEvents.OnStatSubstitution> {
    private val typenameKeys =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchEvents.OnStatSubstitution {
        // If no __typename key appears, building the result fails through missingField, but only
        // after the fragment has been parsed.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 ->
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val substitutionFragment = SubstitutionFragmentAdapter.fromJson(reader, customScalarAdapters)

        return MatchEvents.OnStatSubstitution(
            __typename = __typename ?: missingField(reader, "__typename"),
            substitutionFragment = substitutionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchEvents.OnStatSubstitution,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Called right after the typename without opening a new object, so the fragment's fields
        // land beside __typename in the object the caller opened.
        SubstitutionFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.substitutionFragment
        )
    }
}
