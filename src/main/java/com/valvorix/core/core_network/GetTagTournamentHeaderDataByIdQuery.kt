/*
 * Defines a GraphQL query that fetches one tournament, looked up with idType TAG, together with
 * its title, subtitle, logo, extra and statistics fields, and the typed tree its response is read
 * into. The query object carries the single id variable. serializeVariables hands the writing of
 * that variable to TeamIdAdapter, and adapter() wraps TagQueriesAdapter4 to turn response JSON
 * into Data. Data holds TagQueries, which holds TournamentData, and the nested classes below it
 * follow the selection set in OPERATION_DOCUMENT field for field. Each class overrides equals,
 * hashCode and toString over its constructor properties, so instances compare by value rather than
 * identity.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.TagQueriesAdapter4
import com.valvorix.core.core_network.adapter.TeamIdAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyClassBody",
  "REDUNDANT_NULLABLE",
  "REDUNDANT_ELSE_IN_WHEN",
  "UNREACHABLE_CODE",
  "RedundantSamConstructor",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "EXTENSION_FUNCTION_SHADOWED_BY_MEMBER",
)
/**
 * Equality, hashing and toString use only id, so two queries built with the same id are equal and
 * hash alike even when their ignoreErrors values differ.
 */
class GetTagTournamentHeaderDataByIdQuery(
  val id: String,
) : com.apollographql.apollo3.api.Query<GetTagTournamentHeaderDataByIdQuery.Data> {
  /**
   * Starts false and nothing in this class ever sets it, so it reports false for every instance
   * unless code outside this file changes it.
   */
  override var ignoreErrors: Boolean = false

  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance whatever id the query was
   * built with.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Returns OPERATION_DOCUMENT, where each ${'$'} produces a literal dollar sign, so the server
   * receives the $id variable reference instead of Kotlin inserting a template value.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Same string as the name written after the query keyword in OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    // Writing the variables is delegated, and the whole query is passed so the adapter can read id
    // from it; withDefaultValues and the scalar adapters are forwarded unchanged.
    TeamIdAdapter.writeId(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Response parsing runs through TagQueriesAdapter4 wrapped by Adapters.obj; the false argument
   * is the buffered flag, so the object is read straight from the reader without being buffered
   * first.
   */
  public override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      com.apollographql.apollo3.api.Adapters.obj(TagQueriesAdapter4, false)

  /**
   * Identity is checked first as a shortcut; after that, any non-query argument, including null,
   * returns false before id is compared.
   */
  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetTagTournamentHeaderDataByIdQuery) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    return result
  }

  public override fun toString(): String = "GetTagTournamentHeaderDataByIdQuery(id=$id)"

  /**
   * Root of a parsed response; equality and hashing pass straight through to tagQueries, so two
   * Data objects are equal exactly when their TagQueries are.
   */
  public class Data(
    public val tagQueries: GetTagTournamentHeaderDataByIdQuery.TagQueries,
  ) : com.apollographql.apollo3.api.Operation.Data {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (tagQueries != other.tagQueries) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = tagQueries.hashCode()
      return result
    }

    public override fun toString(): String = "Data(tagQueries=$tagQueries)"
  }

  /**
   * Holds the result of the get field, which the document aliases as tournamentData with input
   * idType TAG and the query's id.
   */
  public class TagQueries(
    public val tournamentData: TournamentData,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is TagQueries) return false
      if (tournamentData != other.tournamentData) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = tournamentData.hashCode()
      return result
    }

    public override fun toString(): String = "TagQueries(tournamentData=$tournamentData)"
  }

  /**
   * id, title and extra are non-null, while subtitle, logo and statObject may be null. A null
   * field equals only another null, and it counts as 0 in hashCode.
   */
  public class TournamentData(
    public val id: String,
    public val title: Title,
    public val subtitle: Subtitle?,
    public val logo: Logo?,
    public val extra: Extra,
    public val statObject: StatObject?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is TournamentData) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (logo != other.logo) return false
      if (extra != other.extra) return false
      if (statObject != other.statObject) return false
      return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order. For example, an id hash of 1 and a
     * title hash of 2 give 31*1+2=33, and a null subtitle then gives 33*31+0=1023. Int
     * multiplication wraps silently on overflow, so large hashes come out negative without error.
     */
    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (subtitle?.hashCode() ?: 0)
      result = 31 * result + (logo?.hashCode() ?: 0)
      result = 31 * result + extra.hashCode()
      result = 31 * result + (statObject?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "TournamentData(id=$id, title=$title, subtitle=$subtitle, logo=$logo, extra=$extra, statObject=$statObject)"
  }

  /**
   * defaultValue may be null, in which case hashCode is 0 and any two such Titles are equal.
   */
  public class Title(
    public val defaultValue: String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Title) return false
      if (defaultValue != other.defaultValue) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = defaultValue?.hashCode() ?: 0

    public override fun toString(): String = "Title(defaultValue=$defaultValue)"
  }

  public class Subtitle(
    public val defaultValue: String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Subtitle) return false
      if (defaultValue != other.defaultValue) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = defaultValue?.hashCode() ?: 0

    public override fun toString(): String = "Subtitle(defaultValue=$defaultValue)"
  }

  /**
   * url is typed Any, so equals, hashCode and toString depend on whatever object the response
   * adapter placed there.
   */
  public class Logo(
    public val url: Any,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Logo) return false
      if (url != other.url) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = url.hashCode()

    public override fun toString(): String = "Logo(url=$url)"
  }

  /**
   * __typename records the concrete type of extra. The document selects interfaceTitle and winner
   * only under the TagTournamentExtra fragment, so onTagTournamentExtra is nullable; two Extras
   * with the same fragment data but different typenames are unequal.
   */
  public class Extra(
    public val __typename: String,
    public val onTagTournamentExtra: OnTagTournamentExtra?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Extra) return false
      if (__typename != other.__typename) return false
      if (onTagTournamentExtra != other.onTagTournamentExtra) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + (onTagTournamentExtra?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Extra(__typename=${__typename}, onTagTournamentExtra=$onTagTournamentExtra)"
  }

  /**
   * Both fields are nullable. With both null, hashCode is 31*0+0=0; with interfaceTitle hashing to
   * h and winner null, it is 31*h.
   */
  public class OnTagTournamentExtra(
    public val interfaceTitle: InterfaceTitle?,
    public val winner: Winner?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnTagTournamentExtra) return false
      if (interfaceTitle != other.interfaceTitle) return false
      if (winner != other.winner) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = interfaceTitle?.hashCode() ?: 0
      result = 31 * result + (winner?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "OnTagTournamentExtra(interfaceTitle=$interfaceTitle, winner=$winner)"
  }

  public class InterfaceTitle(
    public val defaultValue: String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is InterfaceTitle) return false
      if (defaultValue != other.defaultValue) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = defaultValue?.hashCode() ?: 0

    public override fun toString(): String = "InterfaceTitle(defaultValue=$defaultValue)"
  }

  public class Winner(
    public val defaultValue: String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Winner) return false
      if (defaultValue != other.defaultValue) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = defaultValue?.hashCode() ?: 0

    public override fun toString(): String = "Winner(defaultValue=$defaultValue)"
  }

  /**
   * Same shape as Extra. __typename is always present, while the tournament statistics sit in
   * onStatTournament, which the document selects only under the statTournament fragment.
   */
  public class StatObject(
    public val __typename: String,
    public val onStatTournament: OnStatTournament?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is StatObject) return false
      if (__typename != other.__typename) return false
      if (onStatTournament != other.onStatTournament) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + (onStatTournament?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "StatObject(__typename=${__typename}, onStatTournament=$onStatTournament)"
  }

  /**
   * id and competitionFormat are non-null strings, while the country, area, champion and
   * current-season objects may each be missing.
   */
  public class OnStatTournament(
    public val id: String,
    public val competitionFormat: String,
    public val country: Country?,
    public val area: Area?,
    public val champion: Champion?,
    public val currentSeason: CurrentSeason?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnStatTournament) return false
      if (id != other.id) return false
      if (competitionFormat != other.competitionFormat) return false
      if (country != other.country) return false
      if (area != other.area) return false
      if (champion != other.champion) return false
      if (currentSeason != other.currentSeason) return false
      return true
    }

    /**
     * Follows the same 31-multiplier fold as TournamentData. Each null field adds 0 after the
     * multiplication, so the positions of the fields still affect the result.
     */
    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + competitionFormat.hashCode()
      result = 31 * result + (country?.hashCode() ?: 0)
      result = 31 * result + (area?.hashCode() ?: 0)
      result = 31 * result + (champion?.hashCode() ?: 0)
      result = 31 * result + (currentSeason?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "OnStatTournament(id=$id, competitionFormat=$competitionFormat, country=$country, area=$area, champion=$champion, currentSeason=$currentSeason)"
  }

  public class Country(
    public val name: String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Country) return false
      if (name != other.name) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = name.hashCode()

    public override fun toString(): String = "Country(name=$name)"
  }

  public class Area(
    public val name: String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Area) return false
      if (name != other.name) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = name.hashCode()

    public override fun toString(): String = "Area(name=$name)"
  }

  /**
   * id is required and tag is optional. When tag is null, hashCode reduces to id.hashCode()*31.
   */
  public class Champion(
    public val id: String,
    public val tag: Tag?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Champion) return false
      if (id != other.id) return false
      if (tag != other.tag) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + (tag?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Champion(id=$id, tag=$tag)"
  }

  /**
   * title uses Title1, a separate class with the same shape as Title. Because equals checks the
   * class, a Title and a Title1 holding the same text are never equal.
   */
  public class Tag(
    public val id: String,
    public val title: GetTagTournamentHeaderDataByIdQuery.Title1,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Tag) return false
      if (id != other.id) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    public override fun toString(): String = "Tag(id=$id, title=$title)"
  }

  /**
   * Same rules as Title: a null defaultValue hashes to 0 and equals any other Title1 whose value
   * is also null.
   */
  public class Title1(
    public val defaultValue: String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Title1) return false
      if (defaultValue != other.defaultValue) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = defaultValue?.hashCode() ?: 0

    public override fun toString(): String = "Title1(defaultValue=$defaultValue)"
  }

  /**
   * The dates are plain strings compared by exact text. tours and participants use List equality,
   * which compares elements in order, so the same tours in a different order make two seasons
   * unequal and usually change the hash.
   */
  public class CurrentSeason(
    public val endDate: String,
    public val startDate: String,
    public val tours: List<Tour>,
    public val participants: List<Participant>,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is CurrentSeason) return false
      if (endDate != other.endDate) return false
      if (startDate != other.startDate) return false
      if (tours != other.tours) return false
      if (participants != other.participants) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = endDate.hashCode()
      result = 31 * result + startDate.hashCode()
      result = 31 * result + tours.hashCode()
      result = 31 * result + participants.hashCode()
      return result
    }

    public override fun toString(): String = "CurrentSeason(endDate=$endDate, startDate=$startDate, tours=$tours, participants=$participants)"
  }

  /**
   * number is an Int, so it is compared with != by value, without boxing concerns.
   */
  public class Tour(
    public val number: Int,
    public val startDate: String,
    public val endDate: String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Tour) return false
      if (number != other.number) return false
      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false
      return true
    }

    /**
     * Starts from number itself rather than a hash. For example, number 3 gives 3, then 31*3 plus
     * the startDate hash is 93 plus that hash, before endDate is folded in the same way.
     */
    public override fun hashCode(): kotlin.Int {
      var result = number
      result = 31 * result + startDate.hashCode()
      result = 31 * result + endDate.hashCode()
      return result
    }

    public override fun toString(): String = "Tour(number=$number, startDate=$startDate, endDate=$endDate)"
  }

  /**
   * Only the participant's id is selected, so equality of two participants means equal ids.
   */
  public class Participant(
    public val id: String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Participant) return false
      if (id != other.id) return false
      return true
    }

    public override fun hashCode(): kotlin.Int = id.hashCode()

    public override fun toString(): String = "Participant(id=$id)"
  }

  public companion object {
    /**
     * Fixed value returned by id(). Nothing here derives it from OPERATION_DOCUMENT, so editing
     * the document text leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "69ef6650aef51d64a4cef5fef03144db51011777e547baae12edc3179971962e"

    /**
     * The minified GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetTagTournamentHeaderDataById(${'$'}id: String!) { tagQueries { tournamentData: get(input: { idType: TAG id: ${'$'}id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } winner { defaultValue } } } statObject { __typename ... on statTournament { id competitionFormat country { name } area { name } champion { id tag { id title { defaultValue } } } currentSeason { endDate startDate tours { number startDate endDate } participants { id } } } } } } }"

    /**
     * Returned by name(), and matches the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetTagTournamentHeaderDataById"
  }
}
