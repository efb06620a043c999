/*
 * Defines a GraphQL query for one page of the current user's unpublished posts. pageNumber,
 * pageSize and the optional language become the variables, which PaginationInputAdapter writes.
 * The fixed document embeds every fragment that PostMainFeedFragment pulls in, and
 * PostQueriesAdapter5 parses the reply into Data. Only postQueries must be present, while
 * currentUserFeed can be null. The feed item shape comes from the fragment class, not from classes
 * nested here. As a data class, two queries with the same page and language are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PaginationInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter5
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language

/**
 * pageNumber and pageSize feed the ByPage pagination input, for example page 2 with pageSize 20.
 * language defaults to Optional.Absent, so callers can leave it out. In the document it is used
 * only by LocalizedSBFragment's defaultValue(language:), so it only changes which localized
 * structured description comes back.
 */
data class PostsDraftsByUserIdQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
) : Query<PostsDraftsByUserIdQuery.Data> {
    private val skipped = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The shared adapter writes all three variables, and withDefaultValues is passed through
        // unchanged.
        PaginationInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PostQueriesAdapter5.obj()

    override fun document(): String = Companion.document()

    override val ignoreErrors: Boolean get() = skipped

    override fun name(): String = "PostsDraftsByUserId"

    override fun id(): String = "9647bb39eef2634633d87a109675595876110f61a2e6200c4a4cfd2a00712ed4"

    data class Data(
        val postQueries: PostQueries,
    ) : com.apollographql.apollo3.api.Operation.Data

    /**
     * currentUserFeed is nullable, so a reader has to check for null before using the fragment
     * data.
     */
    data class PostQueries(
        val currentUserFeed: CurrentUserFeed?,
    )

    /**
     * __typename is stored with the fragment because the document selects it beside
     * ...PostMainFeedFragment.
     */
    data class CurrentUserFeed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    companion object {
        /**
         * status UNPUBLISHED is fixed in the text, so only drafts are requested. No user id is
         * passed, because the document selects currentUserFeed. Dollar signs are escaped so Kotlin
         * does not interpolate them. The string defines every fragment reached from
         * PostMainFeedFragment, down to TextFormatFragment inside ParagraphElement, because the
         * query text carries every fragment it uses.
         */
        fun document(): String =
            "query PostsDraftsByUserId(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { postQueries { currentUserFeed(input: { status: UNPUBLISHED pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
    data class PostsDraftsByUserIdData(
        val postQueries: PostQueries,
    )

}
