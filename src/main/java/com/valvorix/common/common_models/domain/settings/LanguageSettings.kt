/*
 * A language option; selected defaults to false, so it is set only on the chosen one.
 */
package com.valvorix.common.common_models.domain.settings

data class LanguageSettings(val selected: Boolean = false, val value: LanguageValue)
