/*
 * UI load state: none, loading or error.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class LoadUIStateType {
    NONE, LOADING, ERROR
}
