/*
 * Reads and writes a TagSeasonsFragment: id, name, shortName, a tournament object and a list of
 * stages. fromJson gathers the keys in any order into nullable locals, then builds the fragment,
 * raising missingField for any of the five still unset. toJson writes the same five keys, in list
 * order, into an object the caller has opened. Nested objects go through NamedTagAdapter and
 * StageAdapter_BracketsFragmentAdapter, each wrapped with obj() so they handle their own object
 * braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object BracketsFragmentAdapter : Adapter<TagSeasonsFragment> {
    /**
     * The when indices 0 to 4 in fromJson follow this order.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "shortName", "tournament", "stages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var tournament: TagSeasonsFragment.Tournament? = null
        var stages: List<TagSeasonsFragment.Stage>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tournament = NamedTagAdapter.obj().fromJson(reader, customScalarAdapters)
                // stages has no nullable() wrapper, so neither the list nor its elements may be
                // null. An empty array still gives an empty list.
                4 -> stages = StageAdapter_BracketsFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required here, so one missing key, say shortName, makes the whole
        // fragment fail.
        return TagSeasonsFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            shortName = shortName ?: missingField(reader, "shortName"),
            tournament = tournament ?: missingField(reader, "tournament"),
            stages = stages ?: missingField(reader, "stages"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        NamedTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("stages")
        StageAdapter_BracketsFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.stages)
    }
}
