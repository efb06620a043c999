/*
 * Converts TagTeamInfoFragment.TagTeamExtra between JSON and Kotlin: a required __typename and an
 * optional onTagTeamExtra object, read as a plain nested key through InterfaceTitleAdapter2.
 * Fields may come in any order, since each selectName index picks the matching branch.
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

object TagTeamExtraAdapter_TeamShortInformationFragmentAdapter : Adapter<TagTeamInfoFragment.TagTeamExtra> {
    private val RESPONSE_NAMES = listOf("__typename", "onTagTeamExtra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.TagTeamExtra {
        var __typename: String? = null
        var onTagTeamExtra: TagTeamInfoFragment.OnTagTeamExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as null, and an absent key also ends up
                // null, because missingField checks only __typename.
                1 -> onTagTeamExtra = InterfaceTitleAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagTeamInfoFragment.TagTeamExtra(
            __typename = __typename ?: missingField(reader, "__typename"),
            onTagTeamExtra = onTagTeamExtra,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.TagTeamExtra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // onTagTeamExtra is written even when null, so the output always carries both keys.
        writer.name("onTagTeamExtra")
        InterfaceTitleAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.onTagTeamExtra)
    }
}
