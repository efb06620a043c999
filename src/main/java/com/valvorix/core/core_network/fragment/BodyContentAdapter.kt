/*
 * Reads and writes a paragraph value whose concrete shape is picked by its __typename. fromJson
 * first scans only for __typename. Then, for each candidate type that matches, it rewinds the
 * reader and hands the whole object to that type's fragment adapter, so one JSON object can be
 * read more than once. toJson writes __typename and then lets each non-null branch add its own
 * fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object BodyContentAdapter : Adapter<ParagraphElement.ParagraphValue> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement.ParagraphValue {
        var __typename: String? = null

        while (true) {
            // selectName gives the index of a listed key, and any other result ends the scan, so
            // only __typename is captured here.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No branch can be chosen without a type name, so a missing __typename fails with
        // IllegalStateException instead of a missing-field error.
        check(__typename != null) { "__typename was not found" }

        var onBodyText: ParagraphElement.OnBodyText? = null
        if (possibleTypes("BodyText").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The scan above has already consumed the object, so the reader is rewound to let
            // FormattedTextAdapter start from the object's first field.
            reader.rewind()
            onBodyText = FormattedTextAdapter.fromJson(reader, customScalarAdapters)
        }

        var onBodyLink: BodyLinkFragment.OnBodyLink? = null
        // For __typename "BodyText" only the first branch runs, and a type matching neither name
        // leaves both onBodyText and onBodyLink null.
        if (possibleTypes("BodyLink").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyLink = LinkFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return ParagraphElement.ParagraphValue(
            __typename = __typename,
            onBodyText = onBodyText,
            onBodyLink = onBodyLink
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphElement.ParagraphValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The branch adapters write their fields with no key of their own, so those fields sit
        // beside __typename in one object.
        if (value.onBodyText != null) {
            FormattedTextAdapter.toJson(writer, customScalarAdapters, value.onBodyText)
        }
        if (value.onBodyLink != null) {
            LinkFragmentAdapter.toJson(writer, customScalarAdapters, value.onBodyLink)
        }
    }
}
