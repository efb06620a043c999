/*
 * Converts a team's short information widget, TeamShortInformationWidgetFragment, between JSON and
 * its Kotlin form. fromJson fills one local per FIELD_NAMES entry as keys arrive in any order,
 * hands nested objects and lists to their own adapters, and builds the fragment when selectName
 * stops matching. Every field except tag is required. toJson writes the eight keys in FIELD_NAMES
 * order through the same adapter chain for each key, so each field has the same JSON shape in both
 * directions.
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

object TeamRosterAdapter : Adapter<TeamShortInformationWidgetFragment> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting a
     * name means renumbering the when branches to match.
     */
    private val FIELD_NAMES =
        listOf("id", "type", "roster", "rosterAverageAge", "legionnaires", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment {
        var id: String? = null
        var type: String? = null
        var roster: List<TeamShortInformationWidgetFragment.Roster>? = null
        var rosterAverageAge: RosterFragment.RosterAverageAge? = null
        var legionnaires: List<TeamShortInformationWidgetFragment.Legionnaire>? = null
        var name: String? = null
        var logo: MainField.Item? = null
        var tag: TeamShortInformationWidgetFragment.Tag? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each roster entry is an object read by PlayerRoleAdapter, and the array may be
                // empty but must be present.
                2 -> roster =
                    PlayerRoleAdapter.obj().list().fromJson(reader, customScalarAdapters)

                3 -> rosterAverageAge =
                    YearsMonthsAdapter.obj().fromJson(reader, customScalarAdapters)

                // Uses the same list shape as roster, with TagPlayerExtraAdapter handling each
                // object.
                4 -> legionnaires =
                    TagPlayerExtraAdapter.obj().list().fromJson(reader, customScalarAdapters)

                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> logo = MainFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj(true), so a JSON null becomes null before any object
                // is read; otherwise the object is read in buffered mode, which lets the inner
                // adapter rewind over it.
                7 -> tag = TypenameIdAdapter3.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> return TeamShortInformationWidgetFragment(
                    id = id ?: missingField(reader, "id"),
                    type = type ?: missingField(reader, "type"),
                    roster = roster ?: missingField(reader, "roster"),
                    rosterAverageAge = rosterAverageAge ?: missingField(reader, "rosterAverageAge"),
                    legionnaires = legionnaires ?: missingField(reader, "legionnaires"),
                    name = name ?: missingField(reader, "name"),
                    logo = logo ?: missingField(reader, "logo"),
                    tag = tag,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("roster")
        PlayerRoleAdapter.obj().list().toJson(writer, customScalarAdapters, value.roster)
        writer.name("rosterAverageAge")
        YearsMonthsAdapter.obj().toJson(writer, customScalarAdapters, value.rosterAverageAge)
        writer.name("legionnaires")
        TagPlayerExtraAdapter.obj().list().toJson(writer, customScalarAdapters, value.legionnaires)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logo")
        MainFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tag")
        // Writes tag even when it is null, so the key is always present in the output.
        TypenameIdAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
