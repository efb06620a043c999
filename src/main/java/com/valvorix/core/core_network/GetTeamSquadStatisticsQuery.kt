/*
 * Describes one GraphQL query that fetches a team's squad with each player's career details and
 * season statistics, and parses the response into nested value classes. The constructor holds the
 * four query variables, serializeVariables hands them to TournamentInputAdapter, and document()
 * and id() supply the query text and its fixed identifier. adapter() returns
 * SquadStatisticsDataAdapter, which builds the result tree Data → Stat → Football → StatTeam →
 * Roster → Career → Player and that player's leaf objects. Every nested class compares and hashes
 * field by field, so two responses with the same content are equal. Fields typed as fragments hold
 * the parts selected through the reusable fragments at the end of DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SquadStatisticsDataAdapter
import com.valvorix.core.core_network.adapter.TournamentInputAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.PlayerStatFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position

/**
 * id is the only required variable (ID! in DOCUMENT). With Optional, a caller can leave a variable
 * out rather than send it; how each case is written is left to TournamentInputAdapter.
 * tournamentWithSeason is used twice, as the roster season and as idSeason in PlayerStatFragment,
 * while teamId is used only as idTeam there.
 */
class GetTeamSquadStatisticsQuery(
  val id: String,
  val tournamentWithSeason: Optional<String?>,
  val year: Optional<Int?>,
  /** ID команды для статистики игрока */
  val teamId: Optional<String?>,
) : Query<GetTeamSquadStatisticsQuery.Data> {
    typealias Role = com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Roster
  override val ignoreErrors: Boolean = false

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The whole query object is passed, not single values, so the adapter reads all four
    // properties itself; withDefaultValues is forwarded unchanged.
    TournamentInputAdapter.write(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SquadStatisticsDataAdapter.obj()

  /**
   * Returns a fixed hash string instead of the text, so a client that uses persisted queries can
   * send this id in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun toString(): String =
      "GetTeamSquadStatisticsQuery(id=$id, tournamentWithSeason=$tournamentWithSeason, year=$year, teamId=$teamId)"

  /**
   * Compares all four variables in declaration order. Optional values use their own equality, so
   * an absent variable and one present with null do not match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTeamSquadStatisticsQuery) {
      return false
    }
    if (id != other.id) return false
    if (tournamentWithSeason != other.tournamentWithSeason) return false
    if (year != other.year) return false
    if (teamId != other.teamId) return false

    return true
  }

  override fun hashCode(): Int {
    // Same fields, same order as equals, so equal queries always hash alike. For example, an id of
    // "a" hashes to 97, so the next step gives 31 * 97 = 3007 plus the hash of
    // tournamentWithSeason.
    var result = id.hashCode()
    result = 31 * result + tournamentWithSeason.hashCode()
    result = 31 * result + year.hashCode()
    result = 31 * result + teamId.hashCode()
    return result
  }

  /**
   * Root of the parsed response. It holds only the non-null stat object, matching the top-level
   * stat field in DOCUMENT.
   */
  class Data(
    val stat: Stat
  ) : Query.Data {
    override fun toString(): String = "Data(stat=$stat)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) {
        return false
      }
      if (stat != other.stat) return false

      return true
    }

    override fun hashCode(): Int = stat.hashCode()
  }

  /**
   * Wrapper that mirrors the stat level of the query; its football value is never null.
   */
  class Stat(
    val football: Football
  ) {
    override fun toString(): String = "Stat(football=$football)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stat) {
        return false
      }
      if (football != other.football) return false

      return true
    }

    override fun hashCode(): Int = football.hashCode()
  }

  /**
   * statTeam is nullable, so a response with no team for the given id still parses, and the hash
   * then falls back to 0.
   */
  class Football(
    val statTeam: StatTeam?
  ) {
    override fun toString(): String = "Football(stat_team=$statTeam)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Football) {
        return false
      }
      if (statTeam != other.statTeam) return false

      return true
    }

    override fun hashCode(): Int = statTeam?.hashCode() ?: 0
  }

  /**
   * Each roster entry may be null. The list is compared element by element in order, so the same
   * players in a different order are not equal.
   */
  class StatTeam(
    val type: String,
    /** Состав команды */
    val roster: List<Roster?>
  ) {
    override fun toString(): String = "Stat_team(type=$type, roster=$roster)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StatTeam) {
        return false
      }
      if (type != other.type) return false
      if (roster != other.roster) return false

      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + roster.hashCode()
      return result
    }
  }

  /**
   * One squad member as returned by roster(occupation: PLAYER). career may be null, and then it
   * adds 0 to the hash.
   */
  class Roster(
    /** Роль */
    val role: String,
    val career: Career?
  ) {
    override fun toString(): String = "Roster(role=$role, career=$career)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Roster) {
        return false
      }
      if (role != other.role) return false
      if (career != other.career) return false

      return true
    }

    override fun hashCode(): Int {
      var result = role.hashCode()
      result = 31 * result + (career?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * The two season flags are nullable Booleans, so they have three states: true, false, or not
   * reported. jerseyNumber is a required String, not a number.
   */
  class Career(
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    /** Номер на футболке */
    val jerseyNumber: String,
    val teamLoanOut: TeamLoanOut?,
    val player: Player?
  ) {
    override fun toString(): String =
        "Career(isNewThisSeason=$isNewThisSeason, hasLeftThisSeason=$hasLeftThisSeason, jerseyNumber=$jerseyNumber, teamLoanOut=$teamLoanOut, player=$player)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Career) {
        return false
      }
      if (isNewThisSeason != other.isNewThisSeason) return false
      if (hasLeftThisSeason != other.hasLeftThisSeason) return false
      if (jerseyNumber != other.jerseyNumber) return false
      if (teamLoanOut != other.teamLoanOut) return false
      if (player != other.player) return false

      return true
    }

    override fun hashCode(): Int {
      var result = isNewThisSeason?.hashCode() ?: 0
      result = 31 * result + (hasLeftThisSeason?.hashCode() ?: 0)
      result = 31 * result + jerseyNumber.hashCode()
      result = 31 * result + (teamLoanOut?.hashCode() ?: 0)
      result = 31 * result + (player?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Only the loan team's id is requested, so the object identifies that team but carries no other
   * details about it.
   */
  class TeamLoanOut(
    val id: String
  ) {
    override fun toString(): String = "TeamLoanOut(id=$id)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeamLoanOut) {
        return false
      }
      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int = id.hashCode()
  }

  /**
   * __typename is kept because the query spreads PlayerStatFragment on the player, and
   * playerStatFragment holds that fragment's stat block for the season and team passed in.
   * nationality and tag may be null, but injuries is always a list.
   */
  class Player(
    val __typename: String,
    val firstName: String,
    val lastName: String,
    /** Полное имя */
    val name: String,
    val lastFieldPosition: Position,
    /** Травмы */
    val injuries: List<Injury>,
    val currentClub: CurrentClub?,
    val nationality: List<Nationality>?,
    val tag: GetTeamSquadStatisticsQuery.Tag1?,
    val playerStatFragment: PlayerStatFragment
  ) {
    override fun toString(): String =
        "Player(__typename=$__typename, firstName=$firstName, lastName=$lastName, name=$name, lastFieldPosition=$lastFieldPosition, injuries=$injuries, currentClub=$currentClub, nationality=$nationality, tag=$tag, playerStatFragment=$playerStatFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Player) {
        return false
      }
      if (__typename != other.__typename) return false
      if (firstName != other.firstName) return false
      if (lastName != other.lastName) return false
      if (name != other.name) return false
      if (lastFieldPosition != other.lastFieldPosition) return false
      if (injuries != other.injuries) return false
      if (currentClub != other.currentClub) return false
      if (nationality != other.nationality) return false
      if (tag != other.tag) return false
      if (playerStatFragment != other.playerStatFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + firstName.hashCode()
      result = 31 * result + lastName.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + lastFieldPosition.hashCode()
      result = 31 * result + injuries.hashCode()
      result = 31 * result + (currentClub?.hashCode() ?: 0)
      result = 31 * result + (nationality?.hashCode() ?: 0)
      result = 31 * result + (tag?.hashCode() ?: 0)
      result = 31 * result + playerStatFragment.hashCode()
      return result
    }
  }

  /**
   * DOCUMENT asks for injuries(active: true), so the entries here are the ones selected by that
   * filter, and each carries only the active flag.
   */
  class Injury(
    val active: Boolean
  ) {
    override fun toString(): String = "Injury(active=$active)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Injury) {
        return false
      }
      if (active != other.active) return false

      return true
    }

    override fun hashCode(): Int = active.hashCode()
  }

  /**
   * The club tag uses Tag with TagTeamInfoFragment, while the player's own tag uses Tag1.
   */
  class CurrentClub(
    /** Название клуба */
    val name: String,
    val tag: Tag?
  ) {
    override fun toString(): String = "CurrentClub(name=$name, tag=$tag)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentClub) {
        return false
      }
      if (name != other.name) return false
      if (tag != other.tag) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (tag?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * A team tag, reached through the current club. It pairs __typename with TagTeamInfoFragment
   * (id, title, logo and team extra), and equality needs both to match.
   */
  class Tag(
    val __typename: String,
    val tagTeamInfoFragment: TagTeamInfoFragment
  ) {
    override fun toString(): String = "Tag(__typename=$__typename, tagTeamInfoFragment=$tagTeamInfoFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) {
        return false
      }
      if (__typename != other.__typename) return false
      if (tagTeamInfoFragment != other.tagTeamInfoFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + tagTeamInfoFragment.hashCode()
      return result
    }
  }

  /**
   * One entry of the player's nationality list. The country data comes through CountryFragment,
   * which requests the picture in PNG format.
   */
  class Nationality(
    val __typename: String,
    val countryFragment: CountryFragment
  ) {
    override fun toString(): String = "Nationality(__typename=$__typename, countryFragment=$countryFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Nationality) {
        return false
      }
      if (__typename != other.__typename) return false
      if (countryFragment != other.countryFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + countryFragment.hashCode()
      return result
    }
  }

  /**
   * A person tag whose content comes through TagPersonInfoFragment. The suffix 1 tells it apart
   * from the team Tag, because both map a GraphQL field named tag.
   */
  class Tag1(
    val __typename: String,
    val tagPersonInfoFragment: TagPersonInfoFragment
  ) {
    override fun toString(): String = "Tag1(__typename=$__typename, tagPersonInfoFragment=$tagPersonInfoFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag1) {
        return false
      }
      if (__typename != other.__typename) return false
      if (tagPersonInfoFragment != other.tagPersonInfoFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + tagPersonInfoFragment.hashCode()
      return result
    }
  }

  /**
   * DOCUMENT holds the operation and then its four fragment definitions, and each fragment that is
   * spread must be defined in the same text. OPERATION_ID is a separate constant, so editing
   * DOCUMENT does not change what id() returns.
   */
  companion object {
    /**
     * The identifier of this operation.
     */
    const val OPERATION_ID: String =
        "c27f13bf872f7bc04a9e7643e7e9f939b275969fd97f71b3ca17893809ca4e73"

    /**
     * The GraphQL document that is sent to a server to fetch the response.
     */
    val DOCUMENT: String = "query GetTeamSquadStatistics(${'$'}id: ID!, ${'$'}tournamentWithSeason: ID, ${'$'}year: Int, ${'$'}teamId: String) { stat { football { stat_team(id: ${'$'}id) { type roster(season: ${'$'}tournamentWithSeason, year: ${'$'}year, occupation: PLAYER) { role career { isNewThisSeason hasLeftThisSeason jerseyNumber teamLoanOut { id } player { __typename ...PlayerStatFragment firstName lastName name lastFieldPosition injuries(active: true) { active } currentClub { name tag { __typename ...TagTeamInfoFragment } } nationality { __typename ...CountryFragment } tag { __typename ...TagPersonInfoFragment } } } } } } } }  fragment PlayerStatFragment on statPlayer { stat(idSeason: ${'$'}tournamentWithSeason, idTeam: ${'$'}teamId) { matchesPlayed goalsConceded goalsScored cleanSheet saves assists redCards yellowCards percentageDuelsWon totalAttAssists substitutedIn } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }"

    /**
     * The name of this GraphQL operation
     */
    const val OPERATION_NAME: String = "GetTeamSquadStatistics"
  }
    /**
     * Holds a type name and a TagPersonInfoFragment like Tag1 does. As a data class, its equals
     * and hashCode come from the language rather than from hand-written code.
     */
    data class TagPerson(
        val typename: String,
        val tagPersonInfoFragment: com.valvorix.core.core_network.fragment.TagPersonInfoFragment,
    )

}
