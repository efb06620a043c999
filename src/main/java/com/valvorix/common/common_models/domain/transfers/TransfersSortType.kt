/*
 * Lists the sort orders for transfer requests, each descending, either by date or by price.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersSortType { DESC_DATE, DESC_PRICE }
