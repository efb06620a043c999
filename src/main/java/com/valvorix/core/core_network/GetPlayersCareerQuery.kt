/*
 * Describes the GetPlayersCareer GraphQL query, which fetches one football player's field position
 * and career periods by id, with a language value used inside the document. Apollo writes id and
 * language through IdLanguageInputAdapter2, sends the document or its operation id, and parses the
 * reply via StatWrapperAdapter2. The parsed reply nests as Data → Stat → Football → Stat_player →
 * CareersGroup. Club, coach and national entries share the PlayerCareerPeriodFragment shape, each
 * paired with its __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdLanguageInputAdapter2
import com.valvorix.core.core_network.adapter.StatWrapperAdapter2
import com.valvorix.core.core_network.fragment.PlayerCareerPeriodFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

data class GetPlayersCareerQuery(
    val id: String,
    val language: Language,
) : Query<GetPlayersCareerQuery.Data> {
    override fun name(): String = "GetPlayersCareer"

    override fun document(): String = GetPlayersCareerDocument.document()

    /**
     * Constant operation identifier for persisted-query requests; it stays the same whatever id
     * and language are passed.
     */
    override fun id(): String = "76e91685761db08db4e47c65799e0849ca5e77eb7de976a6ca4355ba45bb11bc"

    override fun adapter(): Adapter<Data> = StatWrapperAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        // Both constructor values are written by IdLanguageInputAdapter2, which receives the whole
        // query object rather than the two fields separately.
        IdLanguageInputAdapter2.toJson(writer, this, customScalarAdapters, withKeys)
    }

    override val ignoreErrors: Boolean get() = false

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
        val stat: Stat,
    ) : Query.Data

    /**
     * stat and football are non-null, but stat_player is nullable, so a reply with no player for
     * the given id still parses and leaves stat_player null.
     */
    data class Stat(
        /**
         * Информация по Футболу
         */
        val football: Football,
    )

    /**
     * Информация по Футболу
     */
    data class Football(
        val stat_player: Stat_player?,
    )

    data class Stat_player(
        /**
         * Позиция игрока на поле
         */
        val fieldPosition: Position,
        /**
         * Объект, который содержит периоды пребывания в клубах, сборной и тренером
         */
        val careersGroup: CareersGroup?,
    )

    /**
     * Объект, который содержит периоды пребывания в клубах, сборной и тренером
     */
    data class CareersGroup(
        /**
         * Массив клубов, в которых был игрок
         */
        val club: List<Club?>?,
        val coach: List<Coach?>?,
        /**
         * Массив данных сборных, в которых был игрок
         */
        val national: List<National?>?,
    )

    /**
     * Период выступления игрока, или работы тренера в одном клубе
     */
    data class Club(
        val __typename: String,
        val playerCareerPeriodFragment: PlayerCareerPeriodFragment,
    )

    /**
     * Coach periods reuse the same fragment as club and national periods; as with those two
     * groups, the list and each of its elements may be null.
     */
    data class Coach(
        val __typename: String,
        val playerCareerPeriodFragment: PlayerCareerPeriodFragment,
    )

    /**
     * Период выступления игрока, или работы тренера в одном сборной
     */
    data class National(
        val __typename: String,
        val playerCareerPeriodFragment: PlayerCareerPeriodFragment,
    )

    companion object GetPlayersCareerDocument {
        /**
         * $language is declared for the whole operation but is read only by tabs(lang:) inside
         * TagTournamentInfoFragment, reached through a season's tournament tag. The document also
         * renames fields with aliases such as careerPeriodStat: stat and totalGamesCoach:
         * TotalGamesCoach, so the response JSON carries those alias keys rather than the schema
         * field names.
         */
        fun document(): String =
            "query GetPlayersCareer(\$id: ID!, \$language: Language!) { stat { football { stat_player(id: \$id) { fieldPosition careersGroup { club { __typename ...PlayerCareerPeriodFragment } coach { __typename ...PlayerCareerPeriodFragment } national { __typename ...PlayerCareerPeriodFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment PlayerCareerPeriodFragment on statCareer { role startDate endDate transferType transferValue transferCurrency careerPeriodStat: stat { matchesPlayed goalsScored assists goalsConceded cleanSheet } trophies { tournament { id name tag { title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } seasonShortName } team { id name tag { __typename ...TagTeamInfoFragment } type teamType } statInCareerPeriodByYear: statByYear { year } statInCareerPeriodBySeasonName: statBySeasonName { seasonName stat { matchesPlayed goalsScored assists goalsConceded cleanSheet } statPlayerCareer: items { matchesPlayed goalsScored assists goalsConceded cleanSheet totalGamesDrawCoach: TotalGamesDrawCoach totalGamesWonCoach: TotalGamesWonCoach totalGamesLostCoach: TotalGamesLostCoach totalGamesCoach: TotalGamesCoach statSeason: season { id tournament { id name tag { __typename ...TagTournamentInfoFragment } } } } } }"
    }
    data class StatPlayer(
        val fieldPosition: com.valvorix.core.core_network.type.Position,
        val careersGroup: CareersGroup?,
    )

}
