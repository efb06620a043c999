/*
 * Turns a betting-factoid fragment into a list of MatchFactoidModel, taking logo URLs from
 * whichever of the two logo shapes each factoid carries.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchFactoidModel
import com.valvorix.core.core_network.fragment.BettingFactoidField

class BettingFactoidsMapper {

    /**
     * A null factoid block or list gives an empty list; a single-logo factoid fills only
     * firstLogo, while a double-logo one fills firstLogo from src1 and secondLogo from src2.
     */
    fun mapBettingFactoids(
        bettingFactoidsFragment: BettingFactoidField
    ) =
        bettingFactoidsFragment.bettingFactoid?.list?.map { factoid ->
            MatchFactoidModel(
                text = factoid.text,
                firstLogo = factoid.logo?.onStatOneFactoidLogo?.src?.main
                    ?: factoid.logo?.onStatDoubleFactoidLogo?.src1?.main,
                secondLogo = factoid.logo?.onStatDoubleFactoidLogo?.src2?.main,
            )
        } ?: emptyList()
}
