/*
 * Requests one page of published posts for a tag, with the page number and page size chosen by the
 * caller. The Apollo client reads document() or id(), writes the four constructor values through
 * PageInputAdapter, and parses the reply with PostQueriesDataAdapter2 into Data, whose
 * postQueries.feed holds the parsed PostMainFeedFragment. Because equals and hashCode cover all
 * four variables, queries for the same tag, language and page compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PageInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesDataAdapter2
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * This query is invoked to request posts' feed for a tag
 */
public class TagPostsQuery(
  public val tagId: TagIDsInput,
  public val language: Optional<Language?> = Optional.Absent,
  public val pageSize: Int,
  public val pageNumber: Int,
) : Query<TagPostsQuery.Data> {
  private var shouldSkip: Boolean = false
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QueryDocument.document()

  public override fun name(): String = OPERATION_NAME

  /**
   * PageInputAdapter writes the variables, and withDefaults is passed through unchanged; tagId is
   * required by the document, so it is always given, while language is Optional.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    PageInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  public override fun adapter(): Adapter<Data> = PostQueriesDataAdapter2.obj()

  /**
   * Reports the private shouldSkip flag, which starts false.
   */
  public override val ignoreErrors: Boolean get() = shouldSkip

  /**
   * Two queries are equal only when tagId, language, pageSize and pageNumber all match, so moving
   * to the next page gives a distinct query.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TagPostsQuery) return false

    if (tagId != other.tagId) return false
    if (language != other.language) return false
    if (pageSize != other.pageSize) return false
    if (pageNumber != other.pageNumber) return false
    return true
  }

  /**
   * Mixes the same four fields with the 31 multiplier; for example, a running result of 7 with
   * pageSize 20 gives 31*7+20 = 237, and then pageNumber 2 gives 31*237+2 = 7349.
   */
  public override fun hashCode(): Int {
    var result = tagId.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + pageSize
    result = 31 * result + pageNumber
    return result
  }

  public override fun toString(): String = "TagPostsQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)"

  /**
   * The document passes $pageNumber as page, so any page can be fetched. $language is used only
   * for each post's structured description, and every fragment that PostMainFeedFragment depends
   * on is included.
   */
  public companion object QueryDocument {
    /**
     * The query or mutation executed by the server.
     */
    public fun document(): String = "query TagPosts(\$tagId: TagIDsInput!, \$language: Language, \$pageSize: Int!, \$pageNumber: Int!) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

    public const val OPERATION_NAME: String = "TagPosts"

    /**
     * Returned by id() so the client can refer to this operation without sending the full text.
     */
    public const val OPERATION_ID: String =
        "87c3a75848d092bd1d348e51120045fbdbe2d382b0558217c4bcbd164fa042ee"
  }

  /**
   * Root of the reply, holding the postQueries field selected by the document.
   */
  public data class Data(
    public val postQueries: PostQueries,
  ) : Query.Data

  public data class Feed(
    public val __typename: String,
    public val postMainFeedFragment: PostMainFeedFragment,
  )

  /**
   * feed is nullable, so a reply without a feed leaves it null, and readers must check it before
   * using the fragment.
   */
  public data class PostQueries(
    public val feed: Feed?,
  )
    /**
     * Carries the same fields as Feed, keeping __typename next to the parsed PostMainFeedFragment.
     */
    data class PostFeed(
        val __typename: String,
        val postMainFeedFragment: com.valvorix.core.core_network.fragment.PostMainFeedFragment,
    )

}
