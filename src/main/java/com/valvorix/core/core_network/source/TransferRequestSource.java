package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent;
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent;

/**
 * Suspending transfer offer and request calls.
 */
public interface TransferRequestSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTransferOffers(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTransferDetails(java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The offer takes a TournamentsTransfersIntent plus a username.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitTransferOffer(TournamentsTransfersIntent intent,
            java.lang.String username, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The request takes a TeamTransfersIntent plus a description.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitTransferRequest(TeamTransfersIntent intent,
            java.lang.String description, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
