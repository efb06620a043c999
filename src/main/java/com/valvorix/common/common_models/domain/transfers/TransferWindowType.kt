/*
 * Names the two window seasons, each paired with a year in TransferWindowModel.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferWindowType { SUMMER, WINTER }
