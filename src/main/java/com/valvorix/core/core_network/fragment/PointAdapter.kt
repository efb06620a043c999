/*
 * Maps a JSON object with two required numbers "x" and "y" to and from
 * MatchTeamDetailFragment.Vertical.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PointAdapter: Adapter<MatchTeamDetailFragment.Vertical> {
    private val RESPONSE_NAMES = listOf(
        "x",
        "y"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Vertical {
        var x: Double? = null
        var y: Double? = null
        // Keys can come in either order: {"y":2.5,"x":1.0} sets y on the first pass and x on the
        // second, then selectName's non-matching result ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both coordinates are required, so if either is absent missingField fails the parse,
        // checking x before y.
        return MatchTeamDetailFragment.Vertical(
            x = x ?: missingField(reader, "x"),
            y = y ?: missingField(reader, "y")
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamDetailFragment.Vertical
    ) {
        // Always writes x then y, whatever order the input had.
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
}
