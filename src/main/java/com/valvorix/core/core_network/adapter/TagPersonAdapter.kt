/*
 * Parses the polymorphic extra object of a player season statistics response in two passes. The
 * first pass reads only __typename. When that type can carry the TagPersonExtra fragment, the
 * reader rewinds and LastNameAdapter reads the fragment fields from the same object. Writing emits
 * __typename, followed by the fragment fields when they exist.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

object TagPersonAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerStatisticsBySeasonIdQuery.Extra {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent __typename raises IllegalStateException here, unlike the missingField calls in
        // the other adapters, and it does so before any fragment matching.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onTagPersonExtra: GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra? = null
        // The TagPersonExtra fragment is only read when the typename matches it
        if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The first pass stopped after __typename, so rewind goes back to the start of the
            // object and LastNameAdapter can see every field. This needs a reader that can rewind,
            // such as the buffered one that obj(true) provides.
            reader.rewind()
            onTagPersonExtra =
                LastNameAdapter.fromJson(reader, customScalarAdapters)
        }

        // For any other typename, onTagPersonExtra stays null and only __typename reaches the
        // model.
        return GetPlayerStatisticsBySeasonIdQuery.Extra(
            __typename = __typename,
            onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Extra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields get no field name of their own and are written directly beside
        // __typename in the same object. Nothing is written when the fragment is null.
        value.onTagPersonExtra?.let { LastNameAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
