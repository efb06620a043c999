/*
 * Reads and writes the AwayTeam shape of GetMatchTableTabDataQuery, which carries only a required
 * string id. fromJson scans the object's members, keeps the id and then requires that it was seen.
 * toJson emits the id name and value and leaves the object braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object IdOnlyAdapter2 : Adapter<GetMatchTableTabDataQuery.AwayTeam> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchTableTabDataQuery.AwayTeam {
        // Starts as null so that the check below can tell whether the id key was ever read.
        var id: String? = null
        while (true) {
            val __conditionalFragment_index = reader.selectName(RESPONSE_NAMES)
            when (__conditionalFragment_index) {
                0 -> {
                    id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                }
                else -> break
            }
        }
        // If no id appeared, the lazy message block calls missingField, which throws for the
        // reader's current path, so an AwayTeam is never built without an id.
        check(id != null) {
            missingField(
                reader,
                "id"
            )
        }
        return GetMatchTableTabDataQuery.AwayTeam(
            id = id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.AwayTeam
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
    }
}
