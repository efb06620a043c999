/*
 * Converts TagTeamInfoFragment, a team tag with an id, a title, a logo and an extra, to and from
 * JSON. fromJson collects the four keys in any order through their adapters and then builds the
 * fragment. toJson writes them back in the order of RESPONSE_NAMES. The title field is typed
 * TitleFragment.Name rather than a type of its own fragment.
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

object TeamShortInformationFragmentAdapter : Adapter<TagTeamInfoFragment> {
    private val RESPONSE_NAMES = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment {
        var id: String? = null
        var title: TitleFragment.Name? = null
        var logo: TagTeamInfoFragment.Logo? = null
        var extra: TagTeamInfoFragment.TagTeamExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title and extra go through obj() without nullable(), so each must arrive as a
                // JSON object; only logo accepts null.
                1 -> title = TitleAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = LogoAdapter_TeamShortInformationFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> extra = TagTeamExtraAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only logo may be missing; an absent id, title or extra ends the read in missingField,
        // which is given that key's name.
        return TagTeamInfoFragment(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            extra = extra ?: missingField(reader, "extra"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        LogoAdapter_TeamShortInformationFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagTeamExtraAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
    }
}
