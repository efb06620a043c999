/*
 * Reads and writes the OnStatTournament object of GetTransfersWidgetTopTournamentsQuery, with the
 * keys id, name, logo, tag and transferWindows. Strings go through StringAdapter. Logo, tag and
 * each transfer window are nested objects, handled by WebpAdapter, IdAdapter8 and
 * TypenameWithFragmentAdapter4. fromJson fills one local per key and checks the required ones
 * while building the result. toJson writes all five keys in RESPONSE_NAMES order.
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
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery.Logo
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery.OnStatTournament
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery.Tag
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery.TransferWindow

internal object TeamAdapter6 : Adapter<OnStatTournament> {
    /**
     * Each name's position here is the index that selectName returns, and the when branches below
     * depend on that numbering.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "logo", "tag", "transferWindows")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnStatTournament {
        var id: String? = null
        var name: String? = null
        var logo: Logo? = null
        var tag: Tag? = null
        var transferWindows: List<TransferWindow>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logo = WebpAdapter.obj().fromJson(reader, customScalarAdapters)
                // tag is the only nullable field, so a JSON null here leaves tag null without an
                // error.
                3 -> tag = IdAdapter8.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // transferWindows is a JSON array. obj(true) asks for the buffered form of the
                // object adapter, which lets the element adapter rewind within each window object.
                4 -> transferWindows = TypenameWithFragmentAdapter4.obj(true).list()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // tag is passed on as read, so a missing tag key and an explicit null both produce null.
        // Each of the other four fields fails through missingField when absent.
        return OnStatTournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            logo = logo ?: missingField(reader, "logo"),
            tag = tag,
            transferWindows = transferWindows ?: missingField(reader, "transferWindows")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnStatTournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logo")
        WebpAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tag")
        // A null tag is written as an explicit JSON null, not skipped.
        IdAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("transferWindows")
        TypenameWithFragmentAdapter4.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.transferWindows
        )
    }
}
