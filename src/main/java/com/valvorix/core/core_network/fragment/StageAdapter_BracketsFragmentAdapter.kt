/*
 * Converts TagSeasonsFragment.Stage between JSON and objects. All fields are required: start and
 * end dates kept as strings, a name, a StageType, an includeStanding flag and a nested
 * teamStanding object. It matches StageFragmentAdapter key for key and differs only in the nested
 * adapter it uses for teamStanding, TeamStandingAdapter_StageAdapter_BracketsFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StageType
import com.valvorix.core.core_network.type.adapter.StageTypeAdapter

object StageAdapter_BracketsFragmentAdapter : Adapter<TagSeasonsFragment.Stage> {
    /**
     * Positions 0 to 5 map to the when branches in fromJson, and toJson writes keys in this same
     * order. Adding a key means adding a new index, a new local and a new missingField check.
     */
    private val RESPONSE_NAMES = listOf("endDate", "startDate", "name", "type", "includeStanding", "teamStanding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Stage {
        var endDate: String? = null
        var startDate: String? = null
        var name: String? = null
        var type: StageType? = null
        var includeStanding: Boolean? = null
        var teamStanding: TagSeasonsFragment.TeamStanding? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch simply assigns.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = StageTypeAdapter.fromJson(reader, customScalarAdapters)
                4 -> includeStanding = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> teamStanding = TeamStandingAdapter_StageAdapter_BracketsFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required and checked in declaration order, so a stage with no dates at
        // all fails on endDate. includeStanding = false is kept, because only a null triggers
        // missingField.
        return TagSeasonsFragment.Stage(
            endDate = endDate ?: missingField(reader, "endDate"),
            startDate = startDate ?: missingField(reader, "startDate"),
            name = name ?: missingField(reader, "name"),
            type = type ?: missingField(reader, "type"),
            includeStanding = includeStanding ?: missingField(reader, "includeStanding"),
            teamStanding = teamStanding ?: missingField(reader, "teamStanding"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.Stage) {
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("includeStanding")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeStanding)
        // The nested adapter writes teamStanding's fields inside the object that obj() opens for
        // it.
        writer.name("teamStanding")
        TeamStandingAdapter_StageAdapter_BracketsFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.teamStanding)
    }
}
