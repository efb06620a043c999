package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

data class ChildThread(
    val __typename: String,
    val childThreadFragment: TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL,
) : Fragment.Data
