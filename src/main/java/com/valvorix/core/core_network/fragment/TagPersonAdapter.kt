/*
 * Reads and writes SearchTagModelFragment.Extra, whose shape depends on its GraphQL type. The
 * required __typename is read first, and only when it matches TagPersonExtra is the same object
 * parsed again by TagPersonRoleExtraAdapter into the onTagPersonExtra branch. Writing mirrors this
 * by emitting __typename and then the branch fields, but only if the branch is present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TagPersonAdapter : Adapter<SearchTagModelFragment.Extra> {

    private val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Extra {
        var __typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Without a type name the inline fragment cannot be chosen, so the object is rejected
        // outright.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // evaluate is true only when __typename names TagPersonExtra; any other type name leaves
        // onTagPersonExtra null.
        val onTagPersonExtra:
                SearchTagModelFragment.OnTagPersonExtra? = if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The inline fragment's fields are read again from the start of the object
            reader.rewind()
            TagPersonRoleExtraAdapter.fromJson(reader, customScalarAdapters)
        }
        else {
            null
        }

        return SearchTagModelFragment.Extra(
            __typename,
            onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: SearchTagModelFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The branch fields are written into the same JSON object as __typename, not nested under
        // a separate key.
        if (value.onTagPersonExtra != null) {
            TagPersonRoleExtraAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
