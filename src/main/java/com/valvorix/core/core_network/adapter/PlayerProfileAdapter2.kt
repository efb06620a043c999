/*
 * Converts the player object of the team line-up loan players query between JSON and the Player
 * model, with no fragment involved. fromJson makes one pass over the object, matching each key to
 * its slot in FIELD_NAMES, then builds Player. careers, fieldPositionName, url, currentClub,
 * nationality and tag may be absent or null, and the other thirteen fields throw through
 * missingField when absent. toJson writes all nineteen keys in list order and emits null for the
 * nullable ones rather than leaving them out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Avatar
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Career
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.CurrentClub
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Injury
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Nationality
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Player
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.PersonTag
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerProfileAdapter2 : Adapter<Player> {
    /**
     * List positions drive the when branches in fromJson, with careers at 0 and tag at 18.
     * Reordering the list without renumbering the branches would store values in the wrong fields.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "careers",
        "injuries",
        "trophiesCount",
        "id",
        "firstName",
        "lastName",
        "type",
        "lastFieldPosition",
        "fieldPositionName",
        "fieldPosition",
        "url",
        "name",
        "avatar",
        "height",
        "weight",
        "dateOfBirth",
        "currentClub",
        "nationality",
        "tag",
    )

    /**
     * Every local starts as null. After the loop, null means either that the key never appeared
     * or, for the nullable adapters, that the JSON held an explicit null. The builder below treats
     * both cases the same.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
        var careers: List<Career>? = null
        var injuries: List<Injury>? = null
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
        var avatar: Avatar? = null
        var height: Int? = null
        var weight: Int? = null
        var dateOfBirth: String? = null
        var currentClub: CurrentClub? = null
        var nationality: List<Nationality>? = null
        var tag: PersonTag? = null
        // Keys may come in any order. A result outside 0 to 18 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only careers combines list() with nullable(). The entries inside the list are
                // still read as non-null objects.
                0 -> careers = PlayerCareerAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // injuries has no nullable(), so it must be a JSON array, though that array may be
                // empty.
                1 -> injuries = ActiveStateAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> trophiesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // fieldPositionName and url go through StringAdapter.nullable(), so a JSON null is
                // stored as null instead of being handed to StringAdapter.
                8 -> fieldPositionName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // fieldPosition uses the same PositionAdapter as lastFieldPosition and is just as
                // required. The two keys are read independently and may hold different values.
                9 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                10 -> url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is a required object. Here obj() is called without true, unlike the
                // nationality and tag adapters.
                12 -> avatar = MainAdapter2.obj().fromJson(reader, customScalarAdapters)
                13 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                15 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> currentClub = NameTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Passing true to obj buffers each nested object so that its adapter can read it
                // more than once.
                17 -> nationality = TypenameThirdFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                18 -> tag = TypenameFragmentAdapter37.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload with "url": null and no "careers" key gives url = null and careers = null.
        // Dropping "height" instead throws through missingField before Player is built.
        return Player(
            careers = careers,
            injuries = injuries ?: missingField(reader, "injuries"),
            trophiesCount = trophiesCount ?: missingField(reader, "trophiesCount"),
            id = id ?: missingField(reader, "id"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            type = type ?: missingField(reader, "type"),
            lastFieldPosition = lastFieldPosition ?: missingField(reader, "lastFieldPosition"),
            fieldPositionName = fieldPositionName,
            fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
            url = url,
            name = name ?: missingField(reader, "name"),
            avatar = avatar ?: missingField(reader, "avatar"),
            height = height ?: missingField(reader, "height"),
            weight = weight ?: missingField(reader, "weight"),
            dateOfBirth = dateOfBirth ?: missingField(reader, "dateOfBirth"),
            currentClub = currentClub,
            nationality = nationality,
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player
    ) {
        // Keys are written in FIELD_NAMES order, although fromJson does not depend on that order
        // when reading them back.
        writer.name("careers")
        PlayerCareerAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.careers)
        writer.name("injuries")
        ActiveStateAdapter.obj().list().toJson(writer, customScalarAdapters, value.injuries)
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
        PositionAdapter.toJson(writer, customScalarAdapters, value.lastFieldPosition)
        writer.name("fieldPositionName")
        // nullable() writes a JSON null for a null value, so the key is always present in the
        // output.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldPositionName)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        // avatar is non-null in the model, so MainAdapter2 is wrapped only in obj().
        MainAdapter2.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("currentClub")
        NameTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("nationality")
        TypenameThirdFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TypenameFragmentAdapter37.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
