/*
 * Converts a PlayerMatchStatInfoNameFragment to and from a JSON object with a required string
 * lastName and an optional nested tag object, which is delegated to ExtraAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastNameTagAdapter : Adapter<PlayerMatchStatInfoNameFragment> {
    /**
     * Positions in this list are the numbers the when branches in fromJson match on, so reordering
     * it changes which field each value lands in.
     */
    private val RESPONSE_NAMES = listOf("lastName", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment {
        var lastName: String? = null
        var tag: PlayerMatchStatInfoNameFragment.Tag? = null

        while (true) {
            // Keys may arrive in any order, and the loop ends once selectName returns no index
            // from the list.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = ExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing lastName makes missingField throw, so the constructor below only ever receives
        // a non-null value.
        if (lastName == null) {
            missingField(reader, "lastName")
        }
        return PlayerMatchStatInfoNameFragment(
            lastName = lastName,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoNameFragment) {
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("tag")
        ExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

}
