/*
 * Sets the direction filter for transfer requests: all, in or out.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersDirection { ALL, IN, OUT }
