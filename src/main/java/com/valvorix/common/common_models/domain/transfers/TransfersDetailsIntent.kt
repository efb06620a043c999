package com.valvorix.common.common_models.domain.transfers

/**
 * Transfer details to be saved; it carries no fields of its own.
 */
class TransfersDetailsIntent
