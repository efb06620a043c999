/*
 * Declares one suspending call that turns a sport id and a language into a list of BestPost.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.BestPost

/**
 * Suspending detail fetch by id and type string.
 */
interface DetailSource {

    suspend fun fetchDetails(sportId: String, language: String): List<BestPost>
}
