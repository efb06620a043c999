/*
 * Decodes and encodes the match object of GetMatchHomeTabDataQuery in two phases. First, a
 * selectName loop fills sixteen local fields from their keys. Then the reader is rewound three
 * times, so that BettingOddsFieldAdapter, TeamsAdapter and EventsAdapter each read the same object
 * from its start and build their fragment values. Five fields (home, away, versus, referees,
 * venue) may be null; the others fail through missingField. toJson writes the sixteen named fields
 * in list order and then lets the three fragment adapters add their own keys to the same open
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BettingOddsFieldAdapter
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.fragment.TeamsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchAdapter3 : Adapter<GetMatchHomeTabDataQuery.StatMatch> {
    /**
     * The position of each name is the index selectName returns: 0 is "__typename" and 15 is
     * "coverageLevel", one for each when branch below.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename", "home", "away", "round", "versus", "referees", "venue",
        "season", "scheduledAt", "dateOnly", "attendance", "matchStatus",
        "scheduledAtStamp", "hadPenalties", "factoid", "coverageLevel"
    )

    /**
     * Needs a reader that supports rewind, because the three fragment reads after the loop depend
     * on going back to the first key of this object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.StatMatch {
        var typename: String? = null
        var home: GetMatchHomeTabDataQuery.Home? = null
        var away: GetMatchHomeTabDataQuery.Away? = null
        var round: GetMatchHomeTabDataQuery.Round? = null
        var versus: GetMatchHomeTabDataQuery.Versus? = null
        // The outer nullable allows a missing or null "referees" key. The inner one allows null
        // entries, so [{...}, null] reads as a two-element list whose second item is null.
        var referees: List<GetMatchHomeTabDataQuery.Referee?>? = null
        var venue: GetMatchHomeTabDataQuery.Venue? = null
        var season: GetMatchHomeTabDataQuery.Season? = null
        var scheduledAt: String? = null
        var dateOnly: Boolean? = null
        var attendance: Int? = null
        var matchStatus: MatchStatus? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var factoid: GetMatchHomeTabDataQuery.Factoid? = null
        var coverageLevel: Int? = null

        // The loop ends on any selectName result outside 0 to 15. If a key arrives twice, the
        // later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> home = MatchStatsAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> away = StatTeamAdapter10.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // round uses obj(true) without nullable(), so a JSON null here fails the parse
                // instead of giving null, unlike home, away and versus.
                3 -> round = RoundTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> versus = TypedFragmentAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> referees = TypenameRefereeStatFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> venue = TypenameStadiumFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                // season is the only nested object in this adapter read with the unbuffered obj()
                // wrapper.
                7 -> season = TournamentAdapter2.obj().fromJson(reader, customScalarAdapters)
                8 -> scheduledAt = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> attendance = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                12 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> factoid = MatchFactoidAdapter.obj(true).fromJson(reader, customScalarAdapters)
                15 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind goes back to the first key of this object, so BettingOddsFieldAdapter sees every
        // key, including those the loop has already consumed. Without it, the fragment would start
        // at the end of the object and find nothing to read.
        reader.rewind()
        val matchBettingOddsFragment = BettingOddsFieldAdapter.fromJson(reader, customScalarAdapters)

        // Each fragment adapter leaves the reader past the keys it read, so a fresh rewind is
        // needed before each of them.
        reader.rewind()
        val matchTeams = TeamsAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)

        // Optional fields pass through as read. Required ones reach missingField in argument
        // order, so the first absent one, checking from __typename through coverageLevel, names
        // the failure.
        return GetMatchHomeTabDataQuery.StatMatch(
            typename = typename ?: missingField(reader, "__typename"),
            home = home,
            away = away,
            round = round ?: missingField(reader, "round"),
            versus = versus,
            referees = referees,
            venue = venue,
            season = season ?: missingField(reader, "season"),
            scheduledAt = scheduledAt ?: missingField(reader, "scheduledAt"),
            dateOnly = dateOnly ?: missingField(reader, "dateOnly"),
            attendance = attendance ?: missingField(reader, "attendance"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            factoid = factoid ?: missingField(reader, "factoid"),
            coverageLevel = coverageLevel ?: missingField(reader, "coverageLevel"),
            matchBettingOddsFragment = matchBettingOddsFragment,
            matchTeams = matchTeams,
            matchEvents = matchEvents
        )
    }

    /**
     * Writes keys in RESPONSE_NAMES order. The caller must already have begun the enclosing
     * object, as the obj() wrappers do.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.StatMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("home")
        MatchStatsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        StatTeamAdapter10.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("round")
        RoundTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.round)
        writer.name("versus")
        TypedFragmentAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.versus)
        writer.name("referees")
        TypenameRefereeStatFragmentAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.referees)
        writer.name("venue")
        TypenameStadiumFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.venue)

        writer.name("season")
        TournamentAdapter2.obj().toJson(writer, customScalarAdapters, value.season)
        writer.name("scheduledAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("attendance")
        IntAdapter.toJson(writer, customScalarAdapters, value.attendance)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("factoid")
        MatchFactoidAdapter.obj(true).toJson(writer, customScalarAdapters, value.factoid)
        writer.name("coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)

        // No writer.name call comes before these three, because each fragment adapter writes its
        // fields straight into the match object. The result is one flat object, which matches how
        // fromJson rewinds and rereads that same object.
        BettingOddsFieldAdapter.toJson(writer, customScalarAdapters, value.matchBettingOddsFragment)
        TeamsAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
        EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
