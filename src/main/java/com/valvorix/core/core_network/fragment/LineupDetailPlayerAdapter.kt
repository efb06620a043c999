/*
 * Converts MatchTeamDetailFragment.Player between JSON and Kotlin. fromJson fills one local
 * variable per known key and hands nested values to the nationality, avatar and tag adapters
 * before it builds the Player. id, avatar, firstName, lastName and name are required, while
 * nationality and tag may be absent or null. toJson writes every field in the order of
 * RESPONSE_NAMES, using the same wrapped adapters as the read side.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineupDetailPlayerAdapter : Adapter<MatchTeamDetailFragment.Player> {
    /**
     * The position of each name in this list is its branch number in fromJson's when, so
     * reordering the list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("id", "nationality", "avatar", "firstName", "lastName", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchTeamDetailFragment.Player {
        var id: String? = null
        var nationality: List<MatchTeamDetailFragment.Nationality>? = null
        var avatar: MatchTeamDetailFragment.Avatar? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchTeamDetailFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nationality list as a whole may be null, but every entry in a present list
                // must be a non-null object.
                1 -> nationality = NationalityPictureAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> avatar = MainFragmentAdapter4.obj().fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before it reaches MatchPlayerTagAdapter, and
                // nullable() lets tag be null.
                6 -> tag = MatchPlayerTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared raises missingField here. For example, a player
        // with every key except avatar is rejected.
        return MatchTeamDetailFragment.Player(
            id = id ?: missingField(reader, "id"),
            nationality = nationality,
            avatar = avatar ?: missingField(reader, "avatar"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Player) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("nationality")
        NationalityPictureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("avatar")
        MainFragmentAdapter4.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        MatchPlayerTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
