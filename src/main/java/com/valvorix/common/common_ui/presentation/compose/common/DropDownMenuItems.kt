package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable

/**
 * Each item only wraps its label composable; the caller's onClick handles the action and closing
 * the menu.
 */
@Composable
fun DropDownMenuPermanentBan(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixPermanentBan() }
}

@Composable
fun DropDownMenuTemporaryBan(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixTemporaryBan() }
}

@Composable
fun DropDownMenuDelete(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixDelete() }
}

@Composable
fun DropDownMenuReport(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixReport() }
}

@Composable
fun DropDownMenuEdit(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixEdit() }
}

@Composable
fun DropDownMenuAddLikes(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixAddLikes() }
}

@Composable
fun DropDownMenuSubtractLikes(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) { ValvorixSubtractLikes() }
}
