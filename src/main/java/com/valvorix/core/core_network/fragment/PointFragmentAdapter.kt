/*
 * Decodes and encodes the Vertical point of MatchSquadLineUpListFragment as two required doubles,
 * x and y. fromJson collects both coordinates by name in any order and then builds the point,
 * while toJson writes x before y.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object PointFragmentAdapter : com.apollographql.apollo3.api.Adapter<MatchSquadLineUpListFragment.Vertical> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): MatchSquadLineUpListFragment.Vertical {
        var x: Double? = null
        var y: Double? = null
        // Keys may arrive in either order: {"y":2.0,"x":1.5} fills y and then x, and still yields
        // Vertical(x = 1.5, y = 2.0).
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> x = com.apollographql.apollo3.api.DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = com.apollographql.apollo3.api.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If a coordinate was not read, missingField throws; when both are absent the error names
        // x, since it is evaluated first.
        return MatchSquadLineUpListFragment.Vertical(
            x = x ?: com.apollographql.apollo3.api.missingField(reader, "x"),
            y = y ?: com.apollographql.apollo3.api.missingField(reader, "y"),
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Vertical
    ) {
        writer.name("x")
        com.apollographql.apollo3.api.DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        com.apollographql.apollo3.api.DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }

    private val FIELD_NAMES = listOf(
        "x",
        "y",
    )
}
