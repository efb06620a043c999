/*
 * Reads and writes the structured description object of PostContentFragment. It carries a
 * __typename and a fragment that DefaultValueAdapter7 parses from the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter6 : Adapter<PostContentFragment.StructuredDescription> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostContentFragment.StructuredDescription {
        var typename: String? = null
        while (true) {
            // Only __typename is picked out in this pass; the object's other keys are left for the
            // fragment adapter to read after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start it over
        reader.rewind()
        // The fragment adapter is called without obj(), so it reads the fields of the current
        // object directly. rewind needs a reader able to replay that object.
        val localizedSBFragment = DefaultValueAdapter7.fromJson(reader, customScalarAdapters)
        // This check comes after the fragment is parsed, so a missing __typename is reported only
        // once the fragment adapter has run.
        if (typename == null) missingField(reader, "__typename")
        return PostContentFragment.StructuredDescription(
            __typename = typename,
            localizedSBFragment = localizedSBFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFragment.StructuredDescription,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFragment.StructuredDescription,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields go into the same object as
        // __typename rather than a nested one.
        DefaultValueAdapter7.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
