package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatRankingEntry : Fragment.Data {

    class Tag
}
