/*
 * Reads and writes a pagination-info object whose extra fragment exists only for one runtime type.
 * fromJson first scans the object for __typename. If that name belongs to PaginationByPage, it
 * rewinds and lets PaginationInfoAdapter2 read the same object a second time; for any other type
 * the fragment stays null. toJson writes __typename and then appends the fragment's fields, if
 * there is a fragment, into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import java.io.IOException

object ConditionalAdapter : Adapter<PostMainFeedFragment.PaginationInfo> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.PaginationInfo {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The type name is needed before the condition can be evaluated, so its absence fails
        // here, before any rewind.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var paginationInfoFragment: PaginationInfo? = null
        // The fragment is only read when the object is of type PaginationByPage
        val condition_PaginationByPage = possibleTypes("PaginationByPage").evaluate(
            customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        // For example, __typename "PaginationByPage" makes the condition true, and any other name
        // leaves paginationInfoFragment null.
        if (condition_PaginationByPage) {
            reader.rewind()
            val paginationInfoFragment0 = PaginationInfoAdapter2.fromJson(reader, customScalarAdapters)
            paginationInfoFragment = paginationInfoFragment0
        }
        return PostMainFeedFragment.PaginationInfo(
            __typename = __typename,
            paginationInfoFragment = paginationInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment.PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Without a fragment, only __typename is written.
        value.paginationInfoFragment?.let { PaginationInfoAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
