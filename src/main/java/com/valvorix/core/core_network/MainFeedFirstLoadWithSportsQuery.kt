/*
 * Defines a GraphQL query that fetches, in one request, the first page of published news, one top
 * post, the first page of published posts and the list of sports. The constructor values are the
 * query's variables. serializeVariables hands the whole object to FeedSettingsInputAdapter to
 * write them, and adapter() supplies the parser that turns the response into Data. The nested data
 * classes mirror the aliased response fields: news, posts with superTop and posts, and sports.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ContentSectionsAdapter
import com.valvorix.core.core_network.adapter.FeedSettingsInputAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment

/**
 * Both page sizes are required because the query declares them as Int!. The other variables
 * default to Optional.Absent, so they can be left unset. For example, postsPageSize = 20 and
 * newsPageSize = 10 ask for page 1 with 20 posts and page 1 with 10 news items, while superTop is
 * requested with pageSize 1 regardless.
 */
public data class MainFeedFirstLoadWithSportsQuery(
  public val sport: Optional<*> = Optional.Absent,
  public val language: Optional<*> = Optional.Absent,
  public val postsPageSize: Int,
  public val newsPageSize: Int,
  public val isMain: Optional<Boolean?> = Optional.Absent,
  public val isMainInSection: Optional<Boolean?> = Optional.Absent,
) :
    Query<MainFeedFirstLoadWithSportsQuery.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Fixed at false for this query, with no constructor parameter to change it.
   */
  public override val ignoreErrors: Boolean get() = false

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole query object and the withDefaultValues flag on, so how Absent and Present
    // variables end up in the JSON is left to that adapter.
    FeedSettingsInputAdapter.writeFeedSettingsInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps ContentSectionsAdapter as an Adapter<Data> for the response's JSON object.
   */
  public override fun adapter(): Adapter<Data> = ContentSectionsAdapter.obj()

  public override fun id(): String = OPERATION_ID

  public companion object {
    /**
     * Identifier for this operation, returned by id() alongside the DOCUMENT text.
     */
    public val OPERATION_ID: String =
        "2bcf11e7dd659d2483fb8a68dc29dac01fd121a34fd51911b6a9e6bb489944cb"

    public const val OPERATION_NAME: String = "MainFeedFirstLoadWithSports"

    /**
     * $language is used twice: as the news feed's language filter and as the language argument of
     * defaultValue in LocalizedSBFragment for post descriptions. $isMain feeds the news isMain
     * filter and the main filter of both post feeds, while $isMainInSection reaches only the main
     * posts feed. Every feed asks for status PUBLISHED and page 1.
     */
    public val DOCUMENT: String =
        "query MainFeedFirstLoadWithSports(\$sport: [SportID!], \$language: Language, \$postsPageSize: Int!, \$newsPageSize: Int!, \$isMain: Boolean, \$isMainInSection: Boolean) { news: newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: \$newsPageSize }  }  language: \$language isMain: \$isMain status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } posts: postQueries { superTop: feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: 1 }  }  main: \$isMain top: true status: PUBLISHED } ) { __typename ...PostMainFeedFragment } posts: feed(input: { sport: \$sport pagination: { ByPage: { page: 1 pageSize: \$postsPageSize }  }  main: \$isMain mainInSection: \$isMainInSection status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"

  }

  /**
   * Top-level response, with one property per alias in DOCUMENT.
   */
  public data class Data(
    public val news: News,
    public val posts: Posts,
    public val sports: Sports,
  ) : Query.Data

  public data class News(
    public val feed: Feed,
  )

  public data class Feed(
    public val __typename: String,
    public val newsMainFeedFragment: NewsMainFeedFragment,
  )

  /**
   * Both post feeds are nullable here, unlike News.feed, so code reading them must handle null.
   */
  public data class Posts(
    public val superTop: SuperTop?,
    public val posts: Post?,
  )

  /**
   * Holds the superTop alias, the feed filtered with top: true and requested with pageSize 1.
   */
  public data class SuperTop(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )

  public data class Posts1(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )

  public data class Sports(
    public val __typename: String,
    public val sportsFragment: SportsFragment,
  )
    /**
     * Type of Posts.posts, the main posts feed sized by postsPageSize. Like SuperTop, it carries a
     * type name and a PostMainFeedFragment.
     */
    data class Post(
        val typename: String,
        val postMainFeedFragment: com.valvorix.core.core_network.fragment.PostMainFeedFragment,
    )

}
