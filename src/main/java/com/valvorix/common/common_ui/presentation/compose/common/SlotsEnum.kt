/*
 * Declares two slot kinds, Main and Dependent, as plain enum constants.
 */
package com.valvorix.common.common_ui.presentation.compose.common

enum class SlotsEnum {
    Main,
    Dependent
}
