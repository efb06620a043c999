/*
 * Reads and writes a starting-lineup JSON object as MatchSquadFragment.StartingLineup. fromJson
 * first picks out __typename, previous and manager. It then rewinds the reader so
 * LineupFragmentAdapter3 can parse the same object into the nested list fragment. toJson mirrors
 * this by writing the three fields and then letting that adapter add its own fields to the same
 * object. Both adapters therefore share one reader or writer, and the order of their calls
 * matters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object MatchSquadLineUpAdapter : Adapter<MatchSquadFragment.StartingLineup> {
    /**
     * The when branches in fromJson match on a position in this list, so reordering these names
     * changes which branch handles each field.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "previous",
        "manager",
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchSquadFragment.StartingLineup {
        var __typename: String? = null
        var previous: Boolean? = null
        var manager: MatchSquadFragment.Manager? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or an absent key leaves manager null. obj(true) reads the nested
                // object through Apollo's buffered object wrapper.
                2 -> manager =
                    LineupWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The list fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        // This call consumes the whole object a second time and does not use the values collected
        // above.
        val matchSquadLineUpListFragment =
            LineupFragmentAdapter3.fromJson(
                reader,
                customScalarAdapters
            )
        // __typename and previous are required, and missingField throws when either is absent.
        // manager is allowed to stay null.
        return MatchSquadFragment.StartingLineup(
            __typename ?: missingField(reader, "__typename"),
            previous ?: missingField(reader, "previous"),
            manager,
            matchSquadLineUpListFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadFragment.StartingLineup,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("previous")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.previous)
        writer.name("manager")
        LineupWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
        // No name is written here. The fragment's fields go inline into the current object, which
        // matches how fromJson reads them from that same object.
        LineupFragmentAdapter3.toJson(
            writer,
            customScalarAdapters,
            value.matchSquadLineUpListFragment
        )
    }
}
