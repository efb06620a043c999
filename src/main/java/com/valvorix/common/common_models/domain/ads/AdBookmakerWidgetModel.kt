/*
 * Carries an ad widget's id, logo, nullable background color, button text and click handler.
 */
package com.valvorix.common.common_models.domain.ads

data class AdBookmakerWidgetModel(
    val id: String,
    val logo: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val onClickAd: () -> Unit,
)
