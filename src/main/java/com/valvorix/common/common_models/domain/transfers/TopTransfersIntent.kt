package com.valvorix.common.common_models.domain.transfers

/**
 * Request to refresh the top transfers list; it carries no filters.
 */
class TopTransfersIntent
