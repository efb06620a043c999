/*
 * Reads and writes the `StatPlayer` object of `PlayerLastMatchStatInfoQuery`, which combines two
 * fields selected directly with a fragment parsed by `LastNameTagAdapter` from the same JSON
 * object. `fromJson` makes two passes over that object. The first pass collects `__typename` and
 * `lastMatches`, and then the reader is rewound so that the fragment adapter can scan it again
 * from the start. `toJson` writes the two fields and then lets the fragment adapter add its own
 * fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery
import com.valvorix.core.core_network.fragment.LastNameTagAdapter

object LastMatchesAdapter : Adapter<PlayerLastMatchStatInfoQuery.StatPlayer> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "lastMatches",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerLastMatchStatInfoQuery.StatPlayer {
        var typename: String? = null
        // Both the list and each of its elements may be null, which matches the two `nullable()`
        // wrappers used below.
        var lastMatches: List<PlayerLastMatchStatInfoQuery.LastMatch?>? = null
        while (true) {
            when (
                reader.selectName(
                    RESPONSE_NAMES,
                )
            ) {
                0 ->
                    typename =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)

                // The inner `nullable()` allows null elements, so `[{...}, null]` becomes a list
                // of two entries whose second entry is null. The outer one allows `"lastMatches":
                // null`, and an absent key also leaves the variable null.
                1 ->
                    lastMatches =
                        MatchAdapter6
                            .obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        // This call must follow the rewind; without it, the fragment adapter would start at the
        // end of the object that the loop above has already consumed.
        val playerMatchStatInfoNameFragment =
            LastNameTagAdapter
                .fromJson(reader, customScalarAdapters)
        // Only `__typename` is enforced with `missingField`; `lastMatches` is passed on as read,
        // including null.
        return com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery
            .StatPlayer(
                typename = typename ?: missingField(reader, "__typename"),
                lastMatches = lastMatches,
                playerMatchStatInfoNameFragment = playerMatchStatInfoNameFragment,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLastMatchStatInfoQuery.StatPlayer,
    ) {
        writer.name("__typename")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.typename)
        writer.name("lastMatches")
        MatchAdapter6
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.lastMatches)
        // No `writer.name` comes before this call, because the fragment adapter writes its own
        // field names directly into the object the caller opened.
        LastNameTagAdapter
            .toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
}
