package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchFactoidModel
import com.valvorix.core.core_network.fragment.BettingFactoidFragment

class BettingFactoidsMapper {

    fun mapBettingFactoids(
        bettingFactoidsFragment: BettingFactoidFragment
    ) =
        bettingFactoidsFragment.bettingFactoid?.bettingFactoid?.map { factoid ->
            MatchFactoidModel(
                text = factoid.text,
                firstLogo = factoid.logo?.oneFactoidLogo?.src?.main
                    ?: factoid.logo?.doubleFactoidLogo?.src1?.main,
                secondLogo = factoid.logo?.doubleFactoidLogo?.src2?.main,
            )
        } ?: emptyList()
}
