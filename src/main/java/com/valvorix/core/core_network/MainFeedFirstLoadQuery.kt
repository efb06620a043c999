/*
 * Builds one GraphQL request that fetches, in a single round trip, the first page of published
 * news, one top post and the first page of published posts, all filtered by the same sport and
 * main flags. The Apollo client takes the text from document() or the identifier from id(), writes
 * the six constructor values through VariablesAdapter, and parses the reply with NewsPostsAdapter
 * into Data. Data nests News and Posts, whose feeds are NewsFeed and PostsFeed wrappers around the
 * parsed fragments.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NewsPostsAdapter
import com.valvorix.core.core_network.adapter.VariablesAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID

/**
 * This query is called on the main feed first screen load
 */
public class MainFeedFirstLoadQuery(
  public val sport: Optional<List<SportID?>?> = Optional.Absent,
  public val language: Optional<Language?> = Optional.Absent,
  public val postsPageSize: Int,
  public val newsPageSize: Int,
  public val isMain: Optional<Boolean?> = Optional.Absent,
  public val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<MainFeedFirstLoadQuery.Data> {
    /**
     * Another name for PostsFeed used for the superTop result; because it is the same type, a
     * Posts.superTop value can be used wherever SuperTopPosts is expected with no conversion.
     */
    typealias SuperTopPosts = PostsFeed
  private var shouldSkip: Boolean = false
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QueryDocument.document()

  public override fun name(): String = OPERATION_NAME

  /**
   * Writing of the sport, language, page-size and main-flag variables is handed to
   * VariablesAdapter, and withDefaults is passed through unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * The whole reply, including both post feeds and the news feed, is parsed into Data by
   * NewsPostsAdapter wrapped as an object adapter.
   */
  public override fun adapter(): Adapter<Data> = NewsPostsAdapter.obj()

  /**
   * Reports the private shouldSkip flag, which starts false.
   */
  public override val ignoreErrors: Boolean get() = shouldSkip

  /**
   * All six variables are compared, including the Optional wrappers, so Optional.Absent and a
   * present null for the same field make two queries unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MainFeedFirstLoadQuery) return false

    if (sport != other.sport) return false
    if (language != other.language) return false
    if (postsPageSize != other.postsPageSize) return false
    if (newsPageSize != other.newsPageSize) return false
    if (isMain != other.isMain) return false
    if (isMainInSection != other.isMainInSection) return false
    return true
  }

  /**
   * Mixes the same six fields as equals with the 31 multiplier; for example, a running result of 5
   * followed by postsPageSize 20 gives 31*5+20 = 175 before newsPageSize is added.
   */
  public override fun hashCode(): Int {
    var result = sport.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + postsPageSize
    result = 31 * result + newsPageSize
    result = 31 * result + isMain.hashCode()
    result = 31 * result + isMainInSection.hashCode()
    return result
  }

  public override fun toString(): String = "MainFeedFirstLoadQuery(sport=$sport, language=$language, postsPageSize=$postsPageSize, newsPageSize=$newsPageSize, isMain=$isMain, isMainInSection=$isMainInSection)"

  /**
   * In the text, page is fixed at 1 for all three feeds and superTop always asks for one top post,
   * so only newsPageSize and postsPageSize size the lists. $language picks both the news language
   * and the language of each post's structured description, and $isMain drives both the news
   * isMain filter and the posts main filter.
   */
  public companion object QueryDocument {
    /**
     * The query or mutation executed by the server.
     */
    public fun document(): String = "query MainFeedFirstLoad(\$sport: [SportID!], \$language: Language, \$postsPageSize: Int!, \$newsPageSize: Int!, \$isMain: Boolean, \$isMainInSection: Boolean) { news: newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: \$newsPageSize }  }  language: \$language isMain: \$isMain status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } posts: postQueries { superTop: feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: 1 }  }  main: \$isMain top: true status: PUBLISHED } ) { __typename ...PostMainFeedFragment } posts: feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: \$postsPageSize }  }  main: \$isMain mainInSection: \$isMainInSection status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

    public const val OPERATION_NAME: String = "MainFeedFirstLoad"

    public const val OPERATION_ID: String =
        "a8e1bc5c985a2e72d91bd942681f95324c0ee5eedc96aaf05598b01d954c00b6"
  }

  /**
   * Root of the parsed reply, matching the news and posts aliases in the document.
   */
  public data class Data(
    public val news: News,
    public val posts: Posts,
  ) : Query.Data

  public data class News(
    public val feed: NewsFeed,
  )

  public data class Feed(
    public val __typename: String,
    public val newsMainFeedFragment: NewsMainFeedFragment,
  )

  /**
   * Both post feeds are nullable, so callers must handle a null superTop or posts even when news
   * is present.
   */
  public data class Posts(
    public val superTop: MainFeedFirstLoadQuery.PostsFeed?,
    public val posts: MainFeedFirstLoadQuery.PostsFeed?,
  )

  public data class SuperTop(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )

  public data class Posts1(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )
    data class NewsFeed(
        val typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    /**
     * Shared shape for the superTop and posts results, since both select PostMainFeedFragment on
     * the same posts feed field.
     */
    data class PostsFeed(
        val typename: String,
        val postMainFeedFragment: com.valvorix.core.core_network.fragment.PostMainFeedFragment,
    )

}
