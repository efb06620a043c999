/*
 * Converts a node's JSON object to and from TagTeamInfoFragment. fromJson reads id, title, logo
 * and extra in any order through their own adapters, and it returns the built value straight from
 * the loop once no further selected key remains. title is read by TitleAdapter into the Name
 * wrapper from TitleFragment. toJson writes the four names in the order of the list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Builds the node value; logo is the only field allowed to be null or missing.
 */
object TournamentInfoAdapter : Adapter<TagTeamInfoFragment> {
    /**
     * The branch indices in fromJson follow this order, so id is 0 and extra is 3.
     */
    private val FIELD_NAMES = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment {
        var id: String? = null
        var title: TitleFragment.Name? = null
        var logo: TagTeamInfoFragment.Logo? = null
        var extra: TagTeamInfoFragment.TagTeamExtra? = null
        while (true) {
            // Any result other than 0 to 3 ends reading. For example, a body with id and extra but
            // no title passes the id check and fails at the title check, because missingField does
            // not return.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = TitleAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become null logo, which the constructor below takes
                // without a missingField check.
                2 -> logo = LinkUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) gives the extra adapter the full object, so it can see the typename as
                // well.
                3 -> extra = TagTeamExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return TagTeamInfoFragment(
                    id = id ?: missingField(reader, "id"),
                    title = title ?: missingField(reader, "title"),
                    logo = logo,
                    extra = extra ?: missingField(reader, "extra")
                )
            }
        }
    }

    /**
     * A null logo is written as an explicit JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        LinkUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        // extra is written through the same obj(true) wrapper that is used when reading, so both
        // directions treat it the same way.
        TagTeamExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
