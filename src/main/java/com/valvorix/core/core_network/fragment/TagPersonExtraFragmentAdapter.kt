/*
 * Reads and writes TagPersonInfoFragment.Extra, an object that always carries __typename and
 * carries an onTagPersonExtra part only for a matching type. fromJson first collects __typename
 * and then tests it against the TagPersonExtra possible type. Only on a match does it rewind the
 * reader and let PersonNameFragmentAdapter parse the same object a second time. toJson writes
 * __typename and then that adapter's fields into the same, already opened object when the part is
 * present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TagPersonExtraFragmentAdapter : Adapter<TagPersonInfoFragment.Extra> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonInfoFragment.Extra {
        var __typename: String? = null
        var onTagPersonExtra: TagPersonInfoFragment.OnTagPersonExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename stops parsing with IllegalStateException, since the type condition
        // below needs it. It is non-null from here on.
        __typename?:throw IllegalStateException("__typename was not found")
        // For example, a __typename of "TagPersonExtra" satisfies the condition and fills
        // onTagPersonExtra. Any other value keeps it null and the reader is not rewound.
        if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )) {
            // The fragment reads the same object again from the start.
            reader.rewind()
            onTagPersonExtra = PersonNameFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return TagPersonInfoFragment.Extra(
            __typename = __typename,
            onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment.Extra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Skipping the nested fields when onTagPersonExtra is null keeps the output in line with
        // what fromJson builds for a non-matching type.
        if (value.onTagPersonExtra != null) {
            PersonNameFragmentAdapter.toJson(writer, customScalarAdapters,
                value.onTagPersonExtra)
        }
    }
}
