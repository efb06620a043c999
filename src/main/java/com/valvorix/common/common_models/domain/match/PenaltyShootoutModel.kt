/*
 * Feed item pairing the home and away penalty-taker entries of a shootout.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

class PenaltyShootoutModel(val homeModel: PenaltyTeamSideModel, val awayModel: PenaltyTeamSideModel) : FeedItem()
