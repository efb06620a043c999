/*
 * Defines an Apollo GraphQL query that lists, for one football tournament id, each season's year
 * and its participants, with each participant's tag id and default title. The id is sent through
 * IdInputAdapter11, and StatSummaryAdapter2 parses the response into TournamentData. The classes
 * nest stat, football, statTournament, seasons, participants, tag and title. Several levels may be
 * null: statTournament, the seasons list, each season in it, a participant's tag, and the title's
 * defaultValue. Reading a name therefore means checking each of these in turn. Every data class
 * compares by value and hashes null fields as 0.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter11
import com.valvorix.core.core_network.adapter.StatSummaryAdapter2

/**
 * id is non-null and fills the required $id variable, used as the argument of stat_tournament.
 */
class GetTournamentParticipantsQuery(
    val id: String,
) : Query<GetTournamentParticipantsQuery.TournamentData> {
    typealias YearParticipants = com.valvorix.core.core_network.GetTournamentParticipantsQuery.TournamentSeason
    typealias IdTag = com.valvorix.core.core_network.GetTournamentParticipantsQuery.TournamentParticipant
    /**
     * Never set to true here, so ignoreErrors always returns false.
     */
    private var skip: Boolean = false

    override fun adapter(): Adapter<TournamentData> =
        StatSummaryAdapter2.obj(false)

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = IdInputAdapter11.write(writer, this, customScalarAdapters, withDefaultValues)

    // The GraphQL document of the query
    override fun document(): String = TournamentParticipantsQueryDocument.document()

    override val ignoreErrors: Boolean get() = skip

    // The operation name
    override fun name(): String = "GetTournamentParticipants"

    /**
     * Only id takes part in equality, so queries for the same tournament compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is GetTournamentParticipantsQuery) return false

        if(id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        val result = id.hashCode()
        return result
    }

    /**
     * A constant that does not change with id.
     */
    override fun id(): String = "e7c7ecb7bfd983d8dd973bcab17815dcb751706f33129a952488a60f2fea35ef"

    override fun toString(): String {
        return "GetTournamentParticipantsQuery(id=$id)"
    }

    /**
     * participants selects id and tag, and tag selects id and title.defaultValue. These are the
     * only leaf fields the data classes below hold.
     */
    companion object TournamentParticipantsQueryDocument {
        fun document(): String = "query GetTournamentParticipants(\$id: ID!) { stat { football { stat_tournament(id: \$id) { seasons { year participants { id tag { id title { defaultValue } } } } } } } }"
    }

    class TournamentData(
        val stat: TournamentStat,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentData) return false

            if(stat != other.stat) return false

            return true
        }

        override fun hashCode(): Int {
            val result = stat.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(stat=$stat)"
        }
    }

    /**
     * stat and football are non-null, so the first nullable step is statTournament.
     */
    class TournamentStat(
        val football: TournamentFootball,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentStat) return false

            if(football != other.football) return false

            return true
        }

        override fun hashCode(): Int {
            val result = football.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * statTournament is nullable and hashes to 0 when null. toString prints it under the
     * stat_tournament name from the document.
     */
    class TournamentFootball(
        val statTournament: TournamentStatTournament?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentFootball) return false

            if(statTournament != other.statTournament) return false

            return true
        }

        override fun hashCode(): Int {
            val result = statTournament?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Football(stat_tournament=$statTournament)"
        }
    }

    /**
     * Both the list and its entries may be null, so a list that is present can still contain null
     * seasons. A null list hashes to 0, and lists compare element by element, in order.
     */
    class TournamentStatTournament(
        val seasons: List<TournamentSeason?>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentStatTournament) return false

            if(seasons != other.seasons) return false

            return true
        }

        override fun hashCode(): Int {
            val result = seasons?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Stat_tournament(seasons=$seasons)"
        }
    }

    /**
     * year is a non-null String, not a number, and participants is a non-null list of non-null
     * entries. Both take part in equals and hashCode.
     */
    class TournamentSeason(
        /**
         * Год проведения турнира
         */
        val year: String,
        val participants: List<TournamentParticipant>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentSeason) return false

            if(year != other.year) return false
            if(participants != other.participants) return false

            return true
        }

        override fun hashCode(): Int {
            var result = year.hashCode()
            result = 31 * result + participants.hashCode()
            return result
        }

        override fun toString(): String {
            return "Season(year=$year, participants=$participants)"
        }
    }

    /**
     * A participant always has an id but may have no tag; a null tag hashes to 0.
     */
    class TournamentParticipant(
        val id: String,
        val tag: TournamentTag?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentParticipant) return false

            if(id != other.id) return false
            if(tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Participant(id=$id, tag=$tag)"
        }
    }

    /**
     * When a tag is present, both its id and its title are non-null.
     */
    class TournamentTag(
        /**
         * Идентификатор объекта
         */
        val id: String,
        /**
         * Наименования сущности
         */
        val title: TournamentTitle,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentTag) return false

            if(id != other.id) return false
            if(title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tag(id=$id, title=$title)"
        }
    }

    /**
     * defaultValue may be null even when the title object itself is present, so a title can exist
     * without a text value.
     */
    class TournamentTitle(
        /**
         * Наименование
         */
        val defaultValue: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is TournamentTitle) return false

            if(defaultValue != other.defaultValue) return false

            return true
        }

        override fun hashCode(): Int {
            val result = defaultValue?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Title(defaultValue=$defaultValue)"
        }
    }
}
