/*
 * Converts the `Stat_season` object of `GetMatchesBySeasonsIdPagedQuery`, made up of three
 * required strings, a required `tournament` object and an optional `pageListMatches` object.
 * `fromJson` routes each known field name to its adapter: `StringAdapter` for the scalar fields,
 * `CompetitionAdapter` for `tournament` and `PagedListAdapter` for the page of matches. It then
 * builds the result, throwing for any required field that is absent. `toJson` writes all five
 * fields in list order into an object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object TournamentPageAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.Stat_season> {
    /**
     * Each name's position is the branch number in `fromJson`, so "pageListMatches" is 4. Adding a
     * field means appending a name here and adding a matching branch.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "startDate",
            "endDate",
            "tournament",
            "pageListMatches",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchesBySeasonsIdPagedQuery.Stat_season {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetMatchesBySeasonsIdPagedQuery.Tournament? = null
        var pageListMatches: GetMatchesBySeasonsIdPagedQuery.PageListMatches? = null
        while (true) {
            when (
                reader.selectName(
                    RESPONSE_NAMES,
                )
            ) {
                // The value is read with `StringAdapter`, which expects a JSON string. The date
                // fields below use the same adapter, so they stay in whatever format the server
                // sent.
                0 ->
                    id =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)

                1 ->
                    startDate =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)

                2 ->
                    endDate =
                        StringAdapter
                            .fromJson(reader, customScalarAdapters)

                // Without `nullable()`, a JSON null for `tournament` is not accepted; the field
                // must be an object.
                3 ->
                    tournament =
                        CompetitionAdapter
                            .obj()
                            .fromJson(reader, customScalarAdapters)

                // This is the only optional field: an absent key or a JSON null leaves
                // `pageListMatches` null, and no exception follows.
                4 ->
                    pageListMatches =
                        PagedListAdapter
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The checks run in argument order, so if both `id` and `endDate` are missing, the error
        // names `id`.
        return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
            .Stat_season(
                id = id ?: missingField(reader, "id"),
                startDate = startDate ?: missingField(reader, "startDate"),
                endDate = endDate ?: missingField(reader, "endDate"),
                tournament = tournament ?: missingField(reader, "tournament"),
                pageListMatches = pageListMatches,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesBySeasonsIdPagedQuery.Stat_season,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        CompetitionAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.tournament)
        // Because of `nullable()`, a null page is written as `"pageListMatches": null`, and the
        // key is not dropped.
        writer.name("pageListMatches")
        PagedListAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.pageListMatches)
    }
}
