/*
 * Reads a pagination object in two passes. The first pass reads only __typename; if that type can
 * be PaginationByPage, a second pass reads the whole object again through PaginationInfoAdapter2
 * into the PaginationInfo fragment. The result always keeps the type name and holds the fragment
 * only on a match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.PaginationInfo
import com.valvorix.core.core_network.fragment.PaginationInfoAdapter2

object PaginationTypenameAdapter : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.PaginationInfo> {

    private val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagsMainFeedFirstLoadWithTeaserQuery.PaginationInfo {
        var __typename: String? = null
        var _paginationInfo: PaginationInfo? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment condition cannot be evaluated without a type name, so a missing __typename
        // fails the read.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // The fragment is read from the same object again once its type matches
        if (possibleTypes("PaginationByPage").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // rewind returns the reader to the start of this object, which needs a reader that can
            // move back, such as the buffered one that obj(true) supplies.
            reader.rewind()
            _paginationInfo = PaginationInfoAdapter2.fromJson(reader, customScalarAdapters)
        }

        return TagsMainFeedFirstLoadWithTeaserQuery.PaginationInfo(
            __typename = __typename,
            paginationInfoFragment = _paginationInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.PaginationInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the current object with no key of their own, so they sit
        // beside __typename.
        value.paginationInfoFragment?.let { PaginationInfoAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
