/*
 * Pairs post details with optional comments state and an untyped list of related matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.posts.PostDetails

class PostWithMatches(val post: PostDetails, val comments: CommentsState?, val matches: List<*>)
