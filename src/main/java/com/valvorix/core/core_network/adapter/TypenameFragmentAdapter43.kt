/*
 * Reads and writes the pagination info object of the tags main feed first-load query, which always
 * carries __typename and may carry the PaginationInfo fragment. The first pass reads only
 * __typename. That value then decides, through possibleTypes and evaluate, whether the reader
 * rewinds and decodes the fragment with PaginationInfoAdapter2. Writing mirrors this by adding the
 * fragment's fields only when a fragment value is held.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.fragment.PaginationInfo
import com.valvorix.core.core_network.fragment.PaginationInfoAdapter2

object TypenameFragmentAdapter43 : Adapter<TagsMainFeedFirstLoadQuery.PaginationInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagsMainFeedFirstLoadQuery.PaginationInfo {
        var _paginationInfoFragment: PaginationInfo? = null
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename raises IllegalStateException directly rather than going through
        // missingField, because the type test below cannot run without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // The fragment is read from the same object, so the reader goes back to its start
        if (possibleTypes("PaginationByPage").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // This line is reached only when __typename matches PaginationByPage. Any other value
            // skips the rewind and returns a null fragment.
            reader.rewind()
            _paginationInfoFragment = PaginationInfoAdapter2.fromJson(reader, customScalarAdapters)
        }

        return TagsMainFeedFirstLoadQuery.PaginationInfo(
            __typename = __typename,
            paginationInfoFragment = _paginationInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadQuery.PaginationInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When the fragment is null, only __typename is written, so an object that was read with
        // another type writes back just that one key.
        if (value.paginationInfoFragment != null) {
            PaginationInfoAdapter2.toJson(writer, customScalarAdapters, value.paginationInfoFragment)
        }
    }
}
