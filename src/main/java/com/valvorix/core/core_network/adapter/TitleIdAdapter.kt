/*
 * Converts the team-header tag object, made of a required nested "title" object and a required
 * string "id", to TagWithTitle and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.ItemTitle
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TagWithTitle
import java.io.IOException

object TitleIdAdapter : Adapter<TagWithTitle> {
    /**
     * Unlike IdTitleAdapter2, "title" is index 0 and "id" is index 1 here, matching the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagWithTitle {
        var title: ItemTitle? = null
        var id: kotlin.String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The title goes through DefaultValueOptionAdapter wrapped by obj(), which opens
                // and closes the nested JSON object around that adapter.
                0 -> title = DefaultValueOptionAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields fail through missingField when absent; title is checked first, so an empty
        // object reports "title".
        return TagWithTitle(
            title = title ?: missingField(reader, "title"),
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagWithTitle) {
        writer.name(name = "title")
        DefaultValueOptionAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
