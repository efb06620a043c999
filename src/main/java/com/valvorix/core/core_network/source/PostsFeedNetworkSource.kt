/*
 * Declares suspending post feed calls keyed by sports, tag, team, user or blog, and paged by page
 * size and page number. Most return HomeContent wrapped in OperationResult, while the two tag
 * calls return PostsData directly.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.posts.PostsData

interface PostsFeedNetworkSource {

    suspend fun loadPosts(sportIds: List<String>?, language: String, tagId: String, pageSize: Int, pageNumber: Int, allowEmpty: Boolean, locale: String): OperationResult<HomeContent>

    /**
     * Takes the same arguments as loadPosts, except that tagId may be null, and adds an optional
     * isMainInSection flag and an optional blogId.
     */
    suspend fun fetchPostsByFilter(sportIds: List<String>?, language: String, tagId: String?, pageSize: Int, pageNumber: Int, allowEmpty: Boolean, isMainInSection: Boolean?, locale: String, blogId: String?): OperationResult<HomeContent>

    /**
     * Pages with page and per rather than pageSize and pageNumber, and sorts by the orderBy
     * string.
     */
    suspend fun fetchPosts(userId: String, page: Int, per: Int, isBlog: Boolean, orderBy: String, blogId: String): OperationResult<HomeContent>

    /**
     * This call and fetchTagPosts take the same arguments and return PostsData.
     */
    suspend fun fetchTagPopularPosts(tagId: String, language: String, pageSize: Int, pageNumber: Int, locale: String): PostsData

    /**
     * Shares its full argument list with fetchEditorialPosts: nullable sports, a tag, limit and
     * page, language, a clearCache flag and a user id.
     */
    suspend fun fetchPopularPosts(sports: List<String>?, tagId: String, limit: Int, page: Int, lang: String, clearCache: Boolean, userId: String): OperationResult<HomeContent>

    suspend fun fetchTagPosts(tagId: String, language: String, pageSize: Int, pageNumber: Int, locale: String): PostsData

    suspend fun fetchEditorialPosts(sports: List<String>?, tagId: String, limit: Int, page: Int, lang: String, clearCache: Boolean, userId: String): OperationResult<HomeContent>

    suspend fun fetchTeamPosts(tagId: String, teamId: String, language: String, pageSize: Int, pageNumber: Int, locale: String): OperationResult<HomeContent>
}
