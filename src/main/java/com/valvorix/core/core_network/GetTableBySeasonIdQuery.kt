/*
 * Describes one Apollo GraphQL query that fetches a team's seasons for a named season, each with
 * its standings and brackets, along with the typed tree its response is read into. Apollo calls
 * serializeVariables to write the four constructor values as the variables of the document string.
 * It then reads the reply through adapter() into GetTableBySeasonIdData. That result nests Stat,
 * Football, a nullable StatTeam, and lists of TeamSeasonsRaw and Season, with the larger parts
 * held in BracketFragment and TagSeasonsFragment. Every class compares, hashes and prints by
 * value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatHolderAdapter3
import com.valvorix.core.core_network.adapter.TeamTournamentSeasonAdapter
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language

/**
 * The four properties are the query variables: teamId selects stat_team, seasonId is passed as the
 * seasonName argument, tournamentId as the season argument of every lastFiveSeason field, and
 * language as the lang argument of tabs.
 */
class GetTableBySeasonIdQuery(val teamId: String, val tournamentId: String, val seasonId: String, val language: Language) : Query<GetTableBySeasonIdQuery.GetTableBySeasonIdData> {
    typealias TeamSeason = com.valvorix.core.core_network.GetTableBySeasonIdQuery.TeamSeasonsRaw
    typealias Brackets = com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season

	// GraphQL document of this operation
	companion object {
		/**
		 * Each \$ is escaped so Kotlin keeps the variable names literally instead of reading them
		 * as string templates. The fragment definitions after the query belong to the same
		 * document, and every fragment spread used in it needs its definition in this text for the
		 * document to be valid GraphQL.
		 */
		val document: String
			get() {
				return "query GetTableBySeasonId(\$teamId: ID!, \$tournamentId: ID!, \$seasonId: String!, \$language: Language!) { stat { football { stat_team(id: \$teamId) { id teamSeasonsRaw(seasonName: \$seasonId) { seasons { __typename ...TagSeasonsFragment bracketsV2 { __typename ...BracketFragment } } } } } } } " +
					" fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } " +
					" fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } } " +
					" fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } } " +
					" fragment LastMatchResultFragment on statLastForm { match { id } result } " +
					" fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } } " +
					" fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } } " +
					" fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } } " +
					" fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } } " +
					" fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStanding { __typename ...TeamStandingFragment } } } " +
					" fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } } " +
					" fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus } " +
					" fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"
			}
	}

	/**
	 * Always false. ignoreErrors reports this value and nothing in this class changes it.
	 */
	private val optimistic = false

	/**
	 * Delegates to TeamTournamentSeasonAdapter.write with this query as the value, passing
	 * withDefaultValues through unchanged.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
		TeamTournamentSeasonAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

	/**
	 * obj() wraps StatHolderAdapter3 as an object adapter, which Apollo uses to build
	 * GetTableBySeasonIdData from the response's data object.
	 */
	override fun adapter() = StatHolderAdapter3.obj()

	override fun document() = document

	override val ignoreErrors get() = optimistic

	override fun name() = "GetTableBySeasonId"

	/**
	 * Equal only when all four variables match, so the same team and season in another language
	 * counts as a different request.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetTableBySeasonIdQuery) return false
		if (teamId != other.teamId) return false
		if (tournamentId != other.tournamentId) return false
		if (seasonId != other.seasonId) return false
		return language == other.language
	}

	/**
	 * Combines the four hash codes with the multiplier 31, in the order equals checks them. With
	 * hash codes 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 = 31810, and large values wrap
	 * around Int silently.
	 */
	override fun hashCode() = (((teamId.hashCode() * 31 + tournamentId.hashCode()) * 31 + seasonId.hashCode()) * 31 + language.hashCode())

	/**
	 * Fixed operation identifier that Apollo can send in place of the full document, so it is kept
	 * in step with the document text above.
	 */
	override fun id() = "9f3125fb6a400fb0fd71e978e66b638509ebf9386faeed3844e1ec42bef667ca"

	override fun toString() = "GetTableBySeasonIdQuery(teamId=$teamId, tournamentId=$tournamentId, seasonId=$seasonId, language=$language)"

	/**
	 * One season of the team: TagSeasonsFragment holds its tournament and standing stages,
	 * bracketsV2 its brackets, and __typename the concrete schema type the server reported.
	 */
	class Season(__typename: String, bracketsV2: List<BracketsV2>, tagSeasonsFragment: TagSeasonsFragment) {
		val __typename = __typename
		val bracketsV2 = bracketsV2
		val tagSeasonsFragment = tagSeasonsFragment

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Season) return false
			if (this.__typename != other.__typename) return false
			// List equality compares brackets element by element in order, so the same brackets in
			// another order make two seasons unequal.
			if (this.bracketsV2 != other.bracketsV2) return false
			return tagSeasonsFragment == other.tagSeasonsFragment
		}

		override fun hashCode() = ((__typename.hashCode() * 31 + bracketsV2.hashCode()) * 31 + tagSeasonsFragment.hashCode())

		override fun toString() = "Season(__typename=$__typename, bracketsV2=$bracketsV2, tagSeasonsFragment=$tagSeasonsFragment)"
	}

	class BracketsV2(__typename: String, bracketFragment: BracketFragment) {
		val __typename = __typename
		val bracketFragment = bracketFragment

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is BracketsV2) return false
			if (__typename != other.__typename) return false
			return bracketFragment == other.bracketFragment
		}

		override fun hashCode() = (__typename.hashCode() * 31 + bracketFragment.hashCode())

		override fun toString() = "BracketsV2(__typename=$__typename, bracketFragment=$bracketFragment)"
	}

	/**
	 * Root of the parsed response; toString here and in the nested classes prints short names such
	 * as Data, Stat and Stat_team rather than the class names.
	 */
	class GetTableBySeasonIdData(stat: GetTableBySeasonIdStat) : Operation.Data {
		val stat = stat

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTableBySeasonIdData) return false
			return stat == other.stat
		}

		override fun hashCode() = stat.hashCode()

		override fun toString() = "Data(stat=$stat)"
	}

	class GetTableBySeasonIdStat(football: GetTableBySeasonIdFootball) {
		val football = football

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTableBySeasonIdStat) return false
			return football == other.football
		}

		override fun hashCode() = football.hashCode()

		override fun toString() = "Stat(football=$football)"
	}

	/**
	 * statTeam may be null; hashCode then maps it to 0, so two Football values with no team are
	 * equal and hash alike.
	 */
	class GetTableBySeasonIdFootball(statTeam: GetTableBySeasonIdStatTeam?) {
		val statTeam = statTeam

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTableBySeasonIdFootball) return false
			return statTeam == other.statTeam
		}

		override fun hashCode() = (statTeam?.hashCode() ?: 0)

		override fun toString() = "Football(stat_team=$statTeam)"
	}

	/**
	 * teamSeasonsRaw holds what the seasonName argument matched, as a list that may be empty.
	 */
	class GetTableBySeasonIdStatTeam(id: String, teamSeasonsRaw: List<TeamSeasonsRaw>) {
		val id = id
		val teamSeasonsRaw = teamSeasonsRaw

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTableBySeasonIdStatTeam) return false
			if (id != other.id) return false
			return teamSeasonsRaw == other.teamSeasonsRaw
		}

		override fun hashCode() = (id.hashCode() * 31 + teamSeasonsRaw.hashCode())

		override fun toString() = "Stat_team(id=$id, teamSeasonsRaw=$teamSeasonsRaw)"
	}

	class TeamSeasonsRaw(seasons: List<Season>) {
		val seasons = seasons

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is TeamSeasonsRaw) return false
			return seasons == other.seasons
		}

		override fun hashCode() = seasons.hashCode()

		override fun toString() = "TeamSeasonsRaw(seasons=$seasons)"
	}
}
