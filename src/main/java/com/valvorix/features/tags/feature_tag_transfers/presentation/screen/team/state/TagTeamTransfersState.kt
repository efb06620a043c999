/*
 * Immutable state of a team's transfers screen, which the reducers replace with copies rather than
 * change in place. News paging sits in its own nested state. Transfer paging flags, the chosen
 * year, window, sort and direction, and the accumulated transfers and windows sit at the top
 * level. The derived render lists are stored beside them.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.TransferNewsState

/**
 * year and window have no defaults, so whoever creates the state must give the starting selection.
 */
data class TagTeamTransfersState(
    val newsState: TransferNewsState = TransferNewsState(),
    val renderState: TagTeamTransfersRenderState = TagTeamTransfersRenderState(),
    val tagHRU: String = "",
    val year: Int,
    val window: TransferWindowType,
    val transferPage: Int = 1,
    val initialError: Boolean = false,
    val transferError: Boolean = false,
    val transferLoading: Boolean = false,
    val hasMoreTransfers: Boolean = false,
    val adsHeaderBannerModel: AdsHeader? = null,
    val sort: TransfersSortType = TransfersSortType.DESC_DATE,
    val transferDirectionType: TransfersDirection = TransfersDirection.ALL,
    val loadedTransferItems: List<CommonTransferModel> = emptyList(),
    val loadedTransferWindows: List<TransferWindowModel> = emptyList(),
    val hideTransferBlock: Boolean = false
)
