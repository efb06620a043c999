/*
 * Converts the LastFive entry of GetTagTeamHeaderDataByIdQuery between JSON and its model.
 * fromJson reads "match" and "result" in any order through nested adapters, then requires "match".
 * toJson writes both keys back in a fixed order. Both methods work inside an object the caller has
 * already opened, because only the nested values are wrapped with Adapters.obj.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

internal object MatchResultAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.LastFive> {
    /**
     * selectName returns the position in this list, so 0 means "match" and 1 means "result";
     * reordering the list means renumbering the when branches.
     */
    private val RESPONSE_NAMES = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.LastFive {
        var match: GetTagTeamHeaderDataByIdQuery.Match? = null
        var result: StatResult? = null

        // Loops until selectName yields no listed index; a key seen twice keeps its last value,
        // and an absent "result" simply stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> match = Adapters.obj(NodeIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> result = Adapters.nullable(StatResultAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so past this check match is smart-cast to non-null for the
        // constructor.
        if (match == null) {
            missingField(reader, "match")
        }
        return GetTagTeamHeaderDataByIdQuery.LastFive(
            match,
            result
        )
    }

    /**
     * Both keys are always written, with a JSON null when result is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.LastFive) {
        writer.name("match")
        Adapters.obj(NodeIdAdapter).toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        Adapters.nullable(StatResultAdapter).toJson(writer, customScalarAdapters, value.result)
    }
}
