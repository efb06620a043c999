/*
 * Reads and writes the OnStatYellowRedCard case of MatchContentDataFragment: the object's
 * __typename plus a fragment that MatchEventAdapter2 reads from the same object after a rewind.
 * write emits __typename and then the fragment's fields, all into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameItemAdapter : Adapter<MatchContentDataFragment.OnStatYellowRedCard> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatYellowRedCard
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchContentDataFragment.OnStatYellowRedCard {
        var typename: String? = null
        while (true) {
            // __typename is stored on index 0, and the loop is left on any other result.
            if (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(
                reader,
                customScalarAdapters
            ) else break
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // The reader must be able to replay the object for the rewind above to work.
        // MatchEventAdapter2 then starts at the first field again.
        val yellowRedCardFragment = MatchEventAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here, after the fragment has already been read.
        // missingField's Nothing return makes typename non-null below.
        if (typename == null) missingField(reader, "__typename")
        return MatchContentDataFragment.OnStatYellowRedCard(
            typename = typename,
            yellowRedCardFragment = yellowRedCardFragment
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatYellowRedCard
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written first, so the fragment's fields join the current object next to
        // __typename.
        MatchEventAdapter2.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.yellowRedCardFragment
        )
    }
}
