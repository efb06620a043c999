/*
 * Describes one GraphQL query that loads, in a single request, the first page of a tag's content
 * feed together with one team's match teaser and its last-five results. The six constructor values
 * are the query's variables; serializeVariables hands them to FeedVariablesAdapter, and adapter()
 * gives the runtime ContentStatDataAdapter to read the response into a Data tree. Data splits into
 * Content, which holds the feed items and pagination, and Stat, which holds the football teaser
 * and the last five results. The nested classes mirror that shape level by level. The query and
 * every level define value equality, so two trees built from equal responses compare equal and
 * hash alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ContentStatDataAdapter
import com.valvorix.core.core_network.adapter.FeedVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortData
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

/**
 * Only $tagId is declared without a trailing ! in DOCUMENT, and only tagId is wrapped in Optional,
 * which lets a caller leave that variable out rather than send a value. The other five are
 * required. teamId feeds both stat_team lookups, and the two teaser counts become the last and
 * next arguments of teaser.
 */
@Suppress("EmptyClassBlock", "LocalVariableName")
class TagsMainFeedFirstLoadWithTeaserQuery(
  val tagId: Optional<TagIDsInput?>,
  val language: Language,
  val pageSize: Int,
  val teamId: String,
  val teaserLastMatchesCount: Int,
  val teaserNextMatchesCount: Int
) : Query<TagsMainFeedFirstLoadWithTeaserQuery.Data> {
    typealias ResultData = com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery.LastFive
    typealias MatchesLiteByFilters = com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery.Teaser
  override val ignoreErrors: Boolean = false

  /**
   * DOCUMENT is a property with a getter, so the string expression is evaluated again on each call
   * instead of being held in a field.
   */
  override fun document(): String = DOCUMENT

  /**
   * Must match the operation name written after the query keyword in DOCUMENT.
   */
  override fun name(): String = "TagsMainFeedFirstLoadWithTeaser"

  /**
   * The identifier is a literal and is not derived from DOCUMENT at runtime, so editing the
   * document text leaves this value unchanged.
   */
  override fun id(): String = "2c1b1569bf7f442b105c147ea30a9c96ef68a0e2c0e88a28f15167ab68ef2bf6"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this query itself, so the adapter reads the variables straight from the constructor
    // properties; withDefaultValues is forwarded untouched.
    FeedVariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the adapter for reading a JSON object; all field-by-field parsing of the Data tree
   * is left to ContentStatDataAdapter.
   */
  override fun adapter(): Adapter<Data> = ContentStatDataAdapter.obj()

  /**
   * Two queries are equal only when all six variables match; tagId is compared through Optional's
   * own equals, so a missing tagId and one that is present differ unless Optional treats them
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TagsMainFeedFirstLoadWithTeaserQuery) return false
    if (tagId != other.tagId) return false
    if (language != other.language) return false
    if (pageSize != other.pageSize) return false
    if (teamId != other.teamId) return false
    if (teaserLastMatchesCount != other.teaserLastMatchesCount) return false
    if (teaserNextMatchesCount != other.teaserNextMatchesCount) return false
    return true
  }

  /**
   * Folds each variable in with the usual multiply-by-31 step; Int overflow wraps silently.
   * Example: with hashes tagId 1, language 2, pageSize 20, teamId 3 and counts 5 and 5, the value
   * runs 1, 33, 1043, 32336, 1002421 and ends at 31075056.
   */
  override fun hashCode(): Int {
    var __result = tagId.hashCode()
    __result = 31 * __result + language.hashCode()
    __result = 31 * __result + pageSize
    __result = 31 * __result + teamId.hashCode()
    __result = 31 * __result + teaserLastMatchesCount
    __result = 31 * __result + teaserNextMatchesCount
    return __result
  }

  /**
   * Lists every variable, including teamId, so logging a query prints all its inputs.
   */
  override fun toString(): String =
      "TagsMainFeedFirstLoadWithTeaserQuery(tagId=$tagId, language=$language, pageSize=$pageSize, teamId=$teamId, teaserLastMatchesCount=$teaserLastMatchesCount, teaserNextMatchesCount=$teaserNextMatchesCount)"

  /**
   * Unlike the nested classes below, Data is a data class, so its equals and hashCode come from
   * the language. Both fields are non-null, so a response must carry both content and stat to be
   * built into this type.
   */
  data class Data(
    val content: Content,
    val stat: Stat
  ) : Query.Data

  /**
   * feedPAL is nullable; for null, hashCode uses Kotlin's Any? extension, which returns 0, and
   * equals matches only another null.
   */
  class Content(
    val feedPAL: FeedPAL?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      if (feedPAL != other.feedPAL) return false
      return true
    }

    override fun hashCode(): Int = feedPAL.hashCode()

    override fun toString(): String = "Content(feedPAL=$feedPAL)"
  }

  /**
   * Holds the football branch of the stat part of the response; football is non-null, unlike the
   * nullable fields inside it.
   */
  class Stat(
    val football: Football
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stat) return false
      if (football != other.football) return false
      return true
    }

    override fun hashCode(): Int = football.hashCode()

    override fun toString(): String = "Stat(football=$football)"
  }

  /**
   * items is compared element by element in order, so the same items in a different order make two
   * pages unequal.
   */
  class FeedPAL(
    val items: List<Item>,
    val paginationInfo: PaginationInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeedPAL) return false
      if (items != other.items) return false
      if (paginationInfo != other.paginationInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = items.hashCode()
      __result = 31 * __result + paginationInfo.hashCode()
      return __result
    }

    override fun toString(): String = "FeedPAL(items=$items, paginationInfo=$paginationInfo)"
  }

  /**
   * Both fields come from two aliases of stat_team with the same teamId: teaserMatches carries the
   * teaser and last_five carries the recent results. Either one can be null on its own.
   */
  class Football(
    val teaserMatches: TeaserMatches?,
    val lastFive: FootballLastFive?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Football) return false
      if (teaserMatches != other.teaserMatches) return false
      if (lastFive != other.lastFive) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = teaserMatches.hashCode()
      __result = 31 * __result + lastFive.hashCode()
      return __result
    }

    override fun toString(): String =
        "Football(teaserMatches=$teaserMatches, last_five=$lastFive)"
  }

  /**
   * Each feed entry carries its __typename and two nullable fragment fields. In DOCUMENT the two
   * fragments are spread on the News and Post types, and __typename is the field that says which
   * type the entry is.
   */
  class Item(
    val __typename: String,
    val newsContentFeedFragment: NewsContentFeedFragment?,
    val postContentFeedFragment: PostContentFeedFragment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (__typename != other.__typename) return false
      if (newsContentFeedFragment != other.newsContentFeedFragment) return false
      if (postContentFeedFragment != other.postContentFeedFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + newsContentFeedFragment.hashCode()
      __result = 31 * __result + postContentFeedFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "Item(__typename=$__typename, newsContentFeedFragment=$newsContentFeedFragment, postContentFeedFragment=$postContentFeedFragment)"
  }

  /**
   * This nested class has the same simple name as the fragment class, so the fragment type has to
   * be written fully qualified here. The fragment selects currentPage, pageSize, firstPage,
   * lastPage and totalItemsCount on PaginationByPage.
   */
  class PaginationInfo(
    val __typename: String,
    val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaginationInfo) return false
      if (__typename != other.__typename) return false
      if (paginationInfoFragment != other.paginationInfoFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + paginationInfoFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "PaginationInfo(__typename=$__typename, paginationInfoFragment=$paginationInfoFragment)"
  }

  /**
   * Wraps the teaser field of the first stat_team alias; a null teaser hashes to 0.
   */
  class TeaserMatches(
    val teaser: Teaser?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TeaserMatches) return false
      if (teaser != other.teaser) return false
      return true
    }

    override fun hashCode(): Int = teaser.hashCode()

    override fun toString(): String = "TeaserMatches(teaser=$teaser)"
  }

  /**
   * Both the list and its elements are nullable, so a null list, an empty list and a list holding
   * null are three distinct, unequal values.
   */
  class FootballLastFive(
    val lastFive: List<LastFive?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FootballLastFive) return false
      if (lastFive != other.lastFive) return false
      return true
    }

    override fun hashCode(): Int = lastFive.hashCode()

    override fun toString(): String = "Last_five(lastFive=$lastFive)"
  }

  /**
   * last and next are requested with teaserLastMatchesCount and teaserNextMatchesCount as
   * arguments, while current is a single match. All three are nullable, and the lists may also
   * hold null entries.
   */
  class Teaser(
    val last: List<Last?>?,
    val next: List<Next?>?,
    val current: Current?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Teaser) return false
      if (last != other.last) return false
      if (next != other.next) return false
      if (current != other.current) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = last.hashCode()
      __result = 31 * __result + next.hashCode()
      __result = 31 * __result + current.hashCode()
      return __result
    }

    override fun toString(): String = "Teaser(last=$last, next=$next, current=$current)"
  }

  /**
   * One entry of the last-five list, holding only the nullable StatResult selected as result in
   * DOCUMENT.
   */
  class LastFive(
    val result: StatResult?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastFive) return false
      if (result != other.result) return false
      return true
    }

    override fun hashCode(): Int = result.hashCode()

    override fun toString(): String = "LastFive(result=$result)"
  }

  /**
   * Last, Next and Current have the same fields, but each equals checks its own class. A Last and
   * a Next holding the same match therefore never compare equal.
   */
  class Last(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Last) return false
      if (__typename != other.__typename) return false
      if (matchShortDataFragment != other.matchShortDataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + matchShortDataFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "Last(__typename=$__typename, matchShortDataFragment=$matchShortDataFragment)"
  }

  /**
   * Same shape as Last; it holds one upcoming match from the teaser's next list, with a non-null
   * fragment.
   */
  class Next(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Next) return false
      if (__typename != other.__typename) return false
      if (matchShortDataFragment != other.matchShortDataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + matchShortDataFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "Next(__typename=$__typename, matchShortDataFragment=$matchShortDataFragment)"
  }

  /**
   * Same shape as Last; it holds the single current match of the teaser, with a non-null fragment.
   */
  class Current(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Current) return false
      if (__typename != other.__typename) return false
      if (matchShortDataFragment != other.matchShortDataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + matchShortDataFragment.hashCode()
      return __result
    }

    override fun toString(): String =
        "Current(__typename=$__typename, matchShortDataFragment=$matchShortDataFragment)"
  }

  companion object {
    /**
     * Each ${'$'} yields a literal dollar sign, so Kotlin leaves the GraphQL variable references
     * uninterpolated. The document fixes page to 1 and status to PUBLISHED, and wraps $language in
     * a one-item newsLanguages list. $language is also used inside LocalizedSBFragment, and both
     * stat_team aliases use $teamId. Every fragment spread in the operation is defined after it in
     * the same string.
     */
    val DOCUMENT: String
      get() = "query TagsMainFeedFirstLoadWithTeaser(${'$'}tagId: TagIDsInput, ${'$'}language: Language!, ${'$'}pageSize: Int!, ${'$'}teamId: ID!, ${'$'}teaserLastMatchesCount: Int!, ${'$'}teaserNextMatchesCount: Int!) { content: feedQueries { feedPAL(input: { tag: ${'$'}tagId pagination: { ByPage: { page: 1 pageSize: ${'$'}pageSize }  }  newsLanguages: [${'$'}language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } stat { football { teaserMatches: stat_team(id: ${'$'}teamId) { teaser(last: ${'$'}teaserLastMatchesCount, next: ${'$'}teaserNextMatchesCount) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } last_five: stat_team(id: ${'$'}teamId) { lastFive { result } } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"
  }
    /**
     * A data class with one nullable StatResult, so its equals comes from the language. It is a
     * separate type from LastFive, so instances of the two never compare equal.
     */
    data class LastFiveResult(
        val result: com.valvorix.core.core_network.type.StatResult?,
    )

}
