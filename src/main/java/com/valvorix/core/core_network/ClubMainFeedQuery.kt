/*
 * Builds a GraphQL query that fetches one page of a club's main feed, filtered by tag and
 * language, with news and post items and page-by-page pagination data. The four constructor values
 * are the query variables: serializeVariables hands them to TagInputAdapter, and document() takes
 * the query text from the companion. adapter() supplies the parser that builds the nested Data →
 * Content → FeedPAL → Item/PaginationInfo result. equals and hashCode cover exactly those four
 * values, so two instances built from equal inputs count as the same query.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ContentAdapter3
import com.valvorix.core.core_network.adapter.TagInputAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.fragment.CommentsFeedFragment

/**
 * tagId, language, pageSize and pageNumber fill $tagId, $language, $pageSize and $pageNumber in
 * the query text, where all four are declared non-null.
 */
class ClubMainFeedQuery(
  val tagId: TagIDsInput,
  val language: Language,
  val pageSize: Int,
  val pageNumber: Int,
) : Query<ClubMainFeedQuery.Data> {
  private var optional: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole query object is passed, so the adapter reads the four fields from it and must stay
    // in step with their names and types.
    TagInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps ContentAdapter3 as an object adapter, so it reads the response's JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = ContentAdapter3.obj()

  override fun document(): String = QueryDocument.queryText()

  override val ignoreErrors: Boolean get() = optional

  override fun name(): String = "ClubMainFeed"

  /**
   * Only the four variables are compared, since name, id and document text are the same for every
   * instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClubMainFeedQuery) return false
    return tagId == other.tagId &&
        language == other.language &&
        pageSize == other.pageSize &&
        pageNumber == other.pageNumber
  }

  /**
   * Hashes the same four fields in the same order as equals, using the usual 31 multiplier, so
   * equal queries always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = tagId.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + pageSize
    result = 31 * result + pageNumber
    return result
  }

  /**
   * A fixed identifier for this operation that does not vary with the variables.
   */
  override fun id(): String = "3e5cd766cc1c55683016adad15fd8ff443d56cca013a6acb89f2d075e8f7bd6c"

  override fun toString(): String = "ClubMainFeedQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)"

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * feedPAL is nullable, so a response without a feed gives Content(null) and callers must handle
   * a missing page.
   */
  data class Content(
    val feedPAL: FeedPAL?,
  )

  data class FeedPAL(
    val items: List<Item>,
    val paginationInfo: PaginationInfo,
  )

  /**
   * The query spreads NewsContentFeedFragment on News and PostContentFeedFragment on Post here, so
   * __typename shows the item's kind; both fragment fields are nullable.
   */
  data class Item(
    val __typename: String,
    val newsContentFeedFragment: NewsContentFeedFragment?,
    val postContentFeedFragment: PostContentFeedFragment?,
  )

  /**
   * The fragment here is PaginationInfoFragment on PaginationByPage, with current, first and last
   * page, page size and total item count.
   */
  data class PaginationInfo(
    val __typename: String,
    val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?,
  )

  companion object QueryDocument {
    /**
     * The text holds the operation and every fragment it spreads, including nested ones such as
     * AuthorShortInfoFragment and LocalizedSBFragment. pageNumber maps to page and pageSize to
     * pageSize under ByPage, language becomes a one-element newsLanguages list, and status is
     * always PUBLISHED. Each $ is escaped so Kotlin keeps it as text instead of a string template.
     */
    fun queryText(): String = "query ClubMainFeed"
        .plus("(\$tagId: TagIDsInput!, \$language: Language!, \$pageSize: Int!, \$pageNumber: Int!) { content: feedQueries { feedPAL(input: { tag: \$tagId pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  newsLanguages: [\$language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }")
  }
    data class Pagination(
        val typename: String,
        val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?,
    )

}
