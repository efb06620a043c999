/*
 * Reads and writes the stat-player variant of the person header query. The plain fields
 * __typename, injuries and careers are collected by key, then the reader rewinds so PlayerAdapter3
 * can read the same object as the TagPersonFullInfoFragment. toJson follows the same order: it
 * writes the three named fields, then hands the same writer to the fragment adapter. __typename
 * and injuries are required, while careers may be absent or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.fragment.PlayerAdapter3
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment

object PlayerInjuriesAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.OnStatPlayer> {
    /**
     * Indexes 0, 1 and 2 of this list select the matching when branches; reordering the list
     * without the branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "injuries", "careers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTagPersonHeaderDataByIdQuery.OnStatPlayer {
        var __typename: String? = null
        var injuries: List<GetTagPersonHeaderDataByIdQuery.Injury>? = null
        var careers: List<GetTagPersonHeaderDataByIdQuery.Career?>? = null
        // Assigned only in the else branch, which is the loop's sole exit, so it is always set
        // before use.
        lateinit var tagPersonFullInfoFragment: TagPersonFullInfoFragment
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> injuries = ActiveAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                // Both the list and each of its elements may be null, which matches the
                // List<Career?>? type; no check follows for careers.
                2 -> careers = TransferAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment fields are read again from the start of the same object
                    reader.rewind()
                    tagPersonFullInfoFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)
                    break
                }
            }
        }
        // Only __typename and injuries are enforced. missingField throws, so the constructor sees
        // both as non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (injuries == null) {
            missingField(reader, "injuries")
        }
        return GetTagPersonHeaderDataByIdQuery.OnStatPlayer(
            __typename = __typename,
            injuries = injuries,
            careers = careers,
            tagPersonFullInfoFragment = tagPersonFullInfoFragment
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: GetTagPersonHeaderDataByIdQuery.OnStatPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("injuries")
        ActiveAdapter3.obj().list().toJson(writer, customScalarAdapters, value.injuries)
        writer.name("careers")
        TransferAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.careers)
        // The fragment adapter writes its fields into the object already open here, after the
        // three named ones.
        PlayerAdapter3.toJson(writer, customScalarAdapters, value.tagPersonFullInfoFragment)
    }
}
