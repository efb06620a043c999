package com.valvorix.features.tags.feature_tag_transfers.domen.interactor;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend contract seen from Java.
 */
public interface TransfersInteractor {

    /**
     * The trailing Continuation is the coroutine callback; the returned Object is either the
     * result or the suspension marker.
     */
    Object loadTransfers(String tagId, int page, int pageSize, Continuation continuation);

}
