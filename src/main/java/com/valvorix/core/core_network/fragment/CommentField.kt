package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class CommentField(
    val id: String,
    val created: Any,
    val isDeleted: Boolean,
    val isReadByUser: Boolean,
    val user: User,
    val parentComment: ParentComment?,
    val reactions: Reactions,
    val text: String,
) : Fragment.Data
