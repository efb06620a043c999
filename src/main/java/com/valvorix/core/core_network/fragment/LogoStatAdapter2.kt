/*
 * Converts a StatListBlock with an optional logo and a required list of stats to and from JSON.
 * fromJson hands the logo to MainAdapter3 and each stat entry to NameValueAdapter2, and toJson
 * writes both names back in the same order with the same adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.StatListBlockFragment.Logo
import com.valvorix.core.core_network.fragment.StatListBlockFragment.Stat
import com.valvorix.core.core_network.fragment.StatListBlockFragment.StatListBlock

object LogoStatAdapter2 : Adapter<StatListBlock> {
    private val RESPONSE_NAMES = listOf("logo", "stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatListBlock {
        var logo: Logo? = null
        var stat: List<Stat>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> logo = MainAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements are wrapped in nullable(), so neither a null
                // list nor a null entry is read as null.
                1 -> stat = NameValueAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array counts as present: {"stat": []} gives stat = emptyList() and logo = null,
        // while an object holding only logo throws through missingField.
        return StatListBlock(
            logo = logo,
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StatListBlock,
    ) {
        writer.name("logo")
        MainAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
            value.logo)
        writer.name("stat")
        NameValueAdapter2.obj().list().toJson(writer, customScalarAdapters,
            value.stat)
    }
}
