package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerFragment : Fragment.Data {

    class CurrentClub
}
