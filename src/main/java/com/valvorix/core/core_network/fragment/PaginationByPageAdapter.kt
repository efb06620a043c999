/*
 * Decodes NewsMainFeedFragment.PaginationInfo, whose fragment part is present only for certain
 * __typename values. fromJson first scans for __typename alone. If the type test then passes, it
 * rewinds so that PaginationInfoAdapter2 reads the same object again. toJson writes __typename and
 * then the fragment's fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object PaginationByPageAdapter : Adapter<NewsMainFeedFragment.PaginationInfo> {

    private val NAMES: List<String> = listOf<String>("__typename")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsMainFeedFragment.PaginationInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment cannot be chosen without __typename, so a missing one throws
        // IllegalStateException with this message before any fragment is read.
        check(typename != null) {
            "__typename was not found"
        }

        var paginationInfo: PaginationInfo? = null
        // evaluate tests the typename against "PaginationByPage", together with the false
        // variables and deferred fragment identifiers carried by customScalarAdapters. Any other
        // typename leaves paginationInfo null.
        if (possibleTypes("PaginationByPage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            // The conditional fragment is read again from the same object
            paginationInfo = PaginationInfoAdapter2.fromJson(reader, customScalarAdapters)
        }

        return NewsMainFeedFragment.PaginationInfo(
                __typename = typename,
                paginationInfoFragment = paginationInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsMainFeedFragment.PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written flat into the current object, with no key of their
        // own.
        if (value.paginationInfoFragment != null) {
            PaginationInfoAdapter2.toJson(writer, customScalarAdapters, value.paginationInfoFragment)
        }
    }
}
