package com.valvorix.core.core_network.source;

/**
 * Suspending transfer and transfer-rumour lists, keyed by id and type string.
 */
public interface TransferSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTransfers(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTransferRumors(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
