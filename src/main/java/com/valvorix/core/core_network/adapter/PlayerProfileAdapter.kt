/*
 * Converts a lineup player between JSON and GetTeamLineUpQuery.Player, pairing each of eighteen
 * JSON keys with a scalar or nested adapter. On read, keys may come in any order and fill local
 * variables. Thirteen of them are then required, while fieldPositionName, url, currentClub,
 * nationality and tag may stay null. On write, every key is emitted in RESPONSE_NAMES order, with
 * nested objects going through their own adapters and Position values through PositionAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

public object PlayerProfileAdapter : Adapter<GetTeamLineUpQuery.Player> {
    /**
     * The when below matches branches by index into this list, so inserting or moving a name means
     * shifting the branch numbers too; for example, "dateOfBirth" sits at index 14 and is handled
     * by branch 14.
     */
    private val RESPONSE_NAMES: List<String> = listOf("injuries", "trophiesCount", "id",
            "firstName", "lastName", "type", "lastFieldPosition", "fieldPositionName",
            "fieldPosition", "url", "name", "avatar", "height", "weight", "dateOfBirth",
            "currentClub", "nationality", "tag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamLineUpQuery.Player {
        // Each local starts as null, so after the loop a null means the key never appeared in the
        // object.
        var injuries: List<GetTeamLineUpQuery.Injury>? = null
        var trophiesCount: Int? = null
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var type: String? = null
        var lastFieldPosition: Position? = null
        var fieldPositionName: String? = null
        var fieldPosition: Position? = null
        var url: String? = null
        var name: String? = null
        var avatar: GetTeamLineUpQuery.Avatar? = null
        var height: Int? = null
        var weight: Int? = null
        var dateOfBirth: String? = null
        var currentClub: GetTeamLineUpQuery.CurrentClub? = null
        var nationality: List<GetTeamLineUpQuery.Nationality>? = null
        var tag: GetTeamLineUpQuery.Tag2? = null
        // The loop runs until selectName reports no further listed key; if a key appears twice,
        // the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Injury elements are plain objects, not buffered, and neither the list nor its
                // elements accept null.
                0 -> injuries = ActiveAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> trophiesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // fieldPositionName and url use the nullable string adapter, which accepts JSON
                // null, unlike the StringAdapter fields.
                7 -> fieldPositionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                9 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is a required single object, read without buffering.
                11 -> avatar = MainHolderAdapter.obj().fromJson(reader, customScalarAdapters)
                12 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                // currentClub may be null or absent and is passed through unchecked.
                15 -> currentClub = NameTagAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each nationality object so its adapter can reread it; the list
                // itself may be null, but its entries may not.
                16 -> nationality = TypenameFragmentAdapter7.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // tag is also buffered and may be null.
                17 -> tag = TypenameFragmentAdapter20.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the first absent required key, checked in this order, aborts the
        // read, and after each check the local counts as non-null; for example, a player without
        // "height" passes the ten checks before it, provided those keys exist, and fails at
        // "height".
        val __injuries = injuries
        if (__injuries == null) {
            missingField(reader, "injuries")
        }
        val __trophiesCount = trophiesCount
        if (__trophiesCount == null) {
            missingField(reader, "trophiesCount")
        }
        val __id = id
        if (__id == null) {
            missingField(reader, "id")
        }
        val __firstName = firstName
        if (__firstName == null) {
            missingField(reader, "firstName")
        }
        val __lastName = lastName
        if (__lastName == null) {
            missingField(reader, "lastName")
        }
        val __type = type
        if (__type == null) {
            missingField(reader, "type")
        }
        val __lastFieldPosition = lastFieldPosition
        if (__lastFieldPosition == null) {
            missingField(reader, "lastFieldPosition")
        }
        val __fieldPosition = fieldPosition
        if (__fieldPosition == null) {
            missingField(reader, "fieldPosition")
        }
        val __name = name
        if (__name == null) {
            missingField(reader, "name")
        }
        val __avatar = avatar
        if (__avatar == null) {
            missingField(reader, "avatar")
        }
        val __height = height
        if (__height == null) {
            missingField(reader, "height")
        }
        val __weight = weight
        if (__weight == null) {
            missingField(reader, "weight")
        }
        val __dateOfBirth = dateOfBirth
        if (__dateOfBirth == null) {
            missingField(reader, "dateOfBirth")
        }
        // The five optional fields are passed straight from the raw locals, so a null reaches the
        // Player unchanged.
        return GetTeamLineUpQuery.Player(
            injuries = __injuries,
            trophiesCount = __trophiesCount,
            id = __id,
            firstName = __firstName,
            lastName = __lastName,
            type = __type,
            lastFieldPosition = __lastFieldPosition,
            fieldPositionName = fieldPositionName,
            fieldPosition = __fieldPosition,
            url = url,
            name = __name,
            avatar = __avatar,
            height = __height,
            weight = __weight,
            dateOfBirth = __dateOfBirth,
            currentClub = currentClub,
            nationality = nationality,
            tag = tag
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Player,
    ) {
        // Every key is written, including optional ones whose value is null.
        writer.name("injuries")
        ActiveAdapter.obj().list().toJson(writer, customScalarAdapters, value.injuries)

        writer.name("trophiesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.trophiesCount)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("lastFieldPosition")
        // Position values are written through PositionAdapter, the same adapter that reads them.
        PositionAdapter.toJson(writer, customScalarAdapters, value.lastFieldPosition)

        writer.name("fieldPositionName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldPositionName)

        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)

        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("avatar")
        MainHolderAdapter.obj().toJson(writer, customScalarAdapters, value.avatar)

        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)

        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)

        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)

        writer.name("currentClub")
        // The nullable wrappers write JSON null for a missing club, nationality list or tag
        // instead of skipping the key.
        NameTagAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)

        writer.name("nationality")
        TypenameFragmentAdapter7.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nationality)

        writer.name("tag")
        TypenameFragmentAdapter20.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)

    }
}
