package com.valvorix.common.common_bl.transfers.domain;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Interface for business logic for searching of transfers
 */
public interface TransferSearchUseCase {

    /**
     * Method for search transfers
     *
     * @param teamId       id of team for which need to search transfers
     * @param ids          list of ids
     * @param continuation Continuation
     */
    Object search(String teamId, List ids, Continuation continuation);
}
