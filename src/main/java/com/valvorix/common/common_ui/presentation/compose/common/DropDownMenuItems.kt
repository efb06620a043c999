/*
 * Seven composables each render a Material DropdownMenuItem that forwards the caller's onClick and
 * takes its content from a fixed lambda held in DropDownMenuItemsSingletons; they share no state
 * and need no call order.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
fun DropDownMenuPermanentBan(onClick: () -> Unit) {
    // The content lambda is read from a shared object rather than built per call, so every use of
    // this item draws the same content.
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda1)
}

@Composable
fun DropDownMenuTemporaryBan(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda2)
}

@Composable
fun DropDownMenuDelete(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda3)
}

@Composable
fun DropDownMenuReport(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda4)
}

@Composable
fun DropDownMenuEdit(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda5)
}

@Composable
fun DropDownMenuAddLikes(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda6)
}

@Composable
fun DropDownMenuSubtractLikes(onClick: () -> Unit) {
    // Nothing here closes the menu; any dismissal must happen inside onClick.
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemsSingletons.lambda7)
}
