/*
 * Converts the player object of the team squad statistics query between JSON and the Player model.
 * fromJson collects the listed keys in one pass, rewinds the reader and lets the stats fragment
 * adapter read the same object for its own fields, then builds Player, throwing through
 * missingField for any required key that never appeared. toJson writes the same keys in list order
 * and then lets the fragment append its fields to the same object.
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
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.CurrentClub
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Injury
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Nationality
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Player
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Tag
import com.valvorix.core.core_network.fragment.StatsFragmentAdapter as PlayerStatFragmentAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerFragmentAdapter : Adapter<Player> {
    /**
     * Order matters: selectName returns a position in this list, and each when branch in fromJson
     * is keyed to that position, so inserting a name shifts every later branch.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "firstName",
        "lastName",
        "name",
        "lastFieldPosition",
        "injuries",
        "currentClub",
        "nationality",
        "tag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
        var typename: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var lastFieldPosition: Position? = null
        var injuries: List<Injury>? = null
        var currentClub: CurrentClub? = null
        var nationality: List<Nationality>? = null
        var tag: GetTeamSquadStatisticsQuery.Tag1? = null
        // The loop exits on any selectName result outside 0 to 8; keys that were never seen leave
        // their variables null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastFieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the three keys below, injuries has no nullable() wrapper, so a JSON null
                // is not accepted for it.
                5 -> injuries = ActiveAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                6 -> currentClub = NameTagAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each nested object so its adapter can read it again for
                // fragments, and the outer nullable() means null stands for the whole list, not
                // for single entries.
                7 -> nationality = TypedTeamFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> tag = SquadTagAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment adapter starts from the object's first key here and picks out the stat
        // fields that the loop above did not list.
        val playerStatFragment = PlayerStatFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A payload without "name" throws through missingField even if the fragment read
        // succeeded, while an absent currentClub, nationality or tag just becomes null.
        return Player(
            __typename = typename ?: missingField(reader, "__typename"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            name = name ?: missingField(reader, "name"),
            lastFieldPosition = lastFieldPosition ?: missingField(reader, "lastFieldPosition"),
            injuries = injuries ?: missingField(reader, "injuries"),
            currentClub = currentClub,
            nationality = nationality,
            tag = tag,
            playerStatFragment = playerStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player
    ) {
        // There is no beginObject call here: the enclosing obj() wrapper opens and closes the
        // object, and this method writes only its name/value pairs.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("lastFieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.lastFieldPosition)
        writer.name("injuries")
        ActiveAdapter2.obj().list().toJson(writer, customScalarAdapters, value.injuries)
        writer.name("currentClub")
        NameTagAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("nationality")
        TypedTeamFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        SquadTagAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        // No name call comes first, so the fragment's own keys are written into this same object
        // after "tag", matching how fromJson reads them back from it.
        PlayerStatFragmentAdapter.toJson(writer, customScalarAdapters, value.playerStatFragment)
    }
}
