/*
 * Reads and writes one season object of the season-table query response. fromJson collects
 * __typename and the bracketsV2 list by key, then rewinds and lets BracketsFragmentAdapter read
 * the same object into the fragment part. toJson writes the two named fields and then lets the
 * fragment adapter append its own fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.fragment.BracketsFragmentAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragment

object BracketsAdapter : Adapter<GetTableBySeasonIdQuery.Season> {
    /**
     * selectName returns an index into this list, so 0 is __typename and 1 is bracketsV2, which
     * matches the when branches below; the list and the branches must change together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "bracketsV2")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Season {
        var __typename: String? = null
        var bracketsV2: List<GetTableBySeasonIdQuery.BracketsV2>? = null
        // lateinit is enough because the loop only exits through the else branch, and that branch
        // always assigns this value before breaking.
        lateinit var tagSeasonsFragment: TagSeasonsFragment
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true argument asks for a buffered object adapter for each element. If the
                // key never appears, the list stays null and the check below catches it.
                1 -> bracketsV2 = TypenameFragmentWrapperAdapter3.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read again from the start of the same object
                    reader.rewind()
                    tagSeasonsFragment = BracketsFragmentAdapter.fromJson(reader, customScalarAdapters)
                    break
                }
            }
        }
        // missingField ends parsing with an error, so the constructor call below only ever
        // receives non-null values for both fields.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (bracketsV2 == null) {
            missingField(reader, "bracketsV2")
        }
        return GetTableBySeasonIdQuery.Season(
            __typename = __typename,
            bracketsV2 = bracketsV2,
            tagSeasonsFragment = tagSeasonsFragment
        )
    }
    /**
     * Writes fields only; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Season) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bracketsV2")
        TypenameFragmentWrapperAdapter3.obj(true).list().toJson(writer, customScalarAdapters, value.bracketsV2)
        BracketsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
    }
}
