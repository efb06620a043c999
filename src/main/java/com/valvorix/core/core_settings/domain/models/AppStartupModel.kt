/*
 * Three startup flags plus a session count, held as one immutable value.
 */
package com.valvorix.core.core_settings.domain.models

data class AppStartupModel(
    val languagePopupShown: Boolean,
    val appColorsThemeChanged: Boolean,
    val userAfterAppSupportedSessionCounter: Boolean,
    val sessionNumber: Int,
)
