/*
 * Converts TeamMostPopularLineupFragment.Vertical, a pair of required doubles x and y, between
 * JSON and objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object PointFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<TeamMostPopularLineupFragment.Vertical> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): TeamMostPopularLineupFragment.Vertical {
        var x: Double? = null
        var y: Double? = null
        // FIELD_NAMES is declared at the end of the object but is set when the object is
        // initialized, before any call reaches here. Index 0 is x and index 1 is y.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> x = com.apollographql.apollo3.api.DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = com.apollographql.apollo3.api.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"x":0.5,"y":0.25} this returns Vertical(0.5, 0.25). x is checked first, so if both
        // keys are absent the error names x.
        return TeamMostPopularLineupFragment.Vertical(
            x = x ?: com.apollographql.apollo3.api.missingField(reader, "x"),
            y = y ?: com.apollographql.apollo3.api.missingField(reader, "y"),
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.Vertical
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
