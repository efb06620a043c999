/*
 * Builds a paged GraphQL query for the post feed, narrowed by optional sport, tag, main-page
 * flags, language and blog. pageNumber and pageSize are required and go into a ByPage pagination
 * block. Each filter is wrapped in Optional so it can be left out of the variables rather than
 * sent. PageFilterInputAdapter writes the variables from this instance, and
 * PostQueriesWrapperAdapter reads the reply into Data. The document defines several fragments, and
 * PostMainFeedFragment is the root that the others hang from.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PageFilterInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesWrapperAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * In Apollo, Optional.Absent leaves a variable out entirely while Optional.Present(null) sends an
 * explicit null; every filter here is declared nullable in the document, so both forms are
 * allowed.
 */
data class PostsFeedQuery(
  val pageNumber: Int,
  val pageSize: Int,
  val sport: Optional<List<SportID>?>,
  val tagId: Optional<TagIDsInput?>,
  val isMain: Optional<Boolean?>,
  val isMainInSection: Optional<Boolean?>,
  val language: Optional<Language?>,
  val blogId: Optional<String?>,
) : Query<PostsFeedQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole query is handed over; $pageNumber and $pageSize are Int! in the document and must
    // always be written, while the Optional filters may be skipped.
    PageFilterInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PostQueriesWrapperAdapter.obj()

  data class Data(
    val postQueries: PostsFeedEditorialQuery.Posts,
  ) : Query.Data

  data class PostQueries(
    val feed: Feed?,
  )

  /**
   * __typename is requested beside the fragment spread, matching the feed selection in the
   * document.
   */
  data class Feed(
    val __typename: String,
    val postMainFeedFragment: PostMainFeedFragment,
  )

  companion object {
    /**
     * status: PUBLISHED is fixed in the document, so this query cannot ask for posts in other
     * states. The webp quality of 85 for mainPhoto is fixed too. $language is used only by
     * defaultValue in LocalizedSBFragment, so leaving it absent gives that argument no value.
     * Pagination echoes back through PaginationInfoFragment as currentPage, pageSize, firstPage,
     * lastPage and totalItemsCount, which lets callers check where a page sits among the others.
     */
    internal val OPERATION_DOCUMENT: String
      get() =
        "query PostsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$isMain: Boolean, \$isMainInSection: Boolean, \$language: Language, \$blogId: String) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection tag: \$tagId blogID: \$blogId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

    internal const val OPERATION_ID: String =
      "863801d13ad403060851a4cbd0653f87452633cda2bcdaf35ffc4688b93bebcc"

    internal const val OPERATION_NAME: String = "PostsFeed"
  }
    data class PostsFeedData(
        val postQueries: PostQueries,
    )

}
