/*
 * Reads and writes TagSeasonsFragment.Tag, whose JSON object carries __typename and, in the same
 * object, the fields of a tournament info fragment. fromJson does two passes: a first scan picks
 * out __typename, then after a rewind TagTournamentInfoFragmentAdapter parses the whole object.
 * toJson writes __typename and lets that adapter add its fields without opening a new object, so
 * the caller must have begun one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter : Adapter<TagSeasonsFragment.Tag> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagSeasonsFragment.Tag {
        var __typename: String? = null
        // Only __typename is listed here, and the loop stops once selectName finds no further
        // listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from the start.
        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // __typename is required, and if it was absent missingField fails here even though the
        // nested fragment was already parsed.
        return TagSeasonsFragment.Tag(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagSeasonsFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.tagTournamentInfoFragment
        )
    }
}
