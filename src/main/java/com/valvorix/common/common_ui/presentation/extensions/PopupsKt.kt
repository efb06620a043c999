/*
 * Extension functions on Context that build and show popup menus and confirmation dialogs, then
 * route the user's choice back to caller-supplied lambdas. Each popup function inflates a menu
 * resource, adjusts items, installs a click listener that maps item ids to callbacks, calls
 * show(), and returns the visible PopupMenu. Items are adjusted after inflation and before show():
 * the delete item is tinted and the edit item is hidden or removed. The two dialog functions share
 * one pattern and differ only in their title text.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.R

/**
 * Every item in the inflated menu triggers the same reportClickListener, because the item id is
 * never checked. The returned PopupMenu is already showing, so a caller can keep it in order to
 * dismiss it later.
 */
@SuppressLint("RestrictedApi")
fun Context.showReportMenu(
    anchorView: View,
    reportClickListener: () -> Unit,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.reportMenu, menu)
        setForceShowIcon(true)
        // Returning true marks the click as handled, whichever item was tapped.
        setOnMenuItemClickListener {
            reportClickListener()
            true
        }
        show()
    }

/**
 * Unlike the report menus, this one never calls setForceShowIcon, so icons follow the default
 * PopupMenu behaviour.
 */
@SuppressLint("RestrictedApi")
fun Context.showCommentMenu(
    anchorView: View,
    onCopyClick: () -> Unit,
    onComplainClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit,
    onDeleteCommentClick: () -> Unit,
    onEditCommentClick: () -> Unit,
    canEdit: Boolean,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.commentActionsMenu, menu)
        // The safe call skips the tint if the inflated menu has no delete item. The span covers
        // the whole title, from 0 to s.length.
        menu.findItem(R.id.actionDelete)?.let {
            val s = SpannableString(it.title)
            val color = getColor(ResourcesR.color.deleteItemText)
            s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
            it.title = s
        }
        // The edit item is only made invisible, not removed, so its id stays in the menu.
        menu.findItem(R.id.actionEdit)?.let {
            it.isVisible =
                canEdit
        }
        setOnMenuItemClickListener {
            // Ids with no branch here fall to the empty else, and the listener still returns true.
            when (it.itemId) {
                R.id.actionCopy -> onCopyClick()
                R.id.actionComplain -> onComplainClick()
                R.id.actionAddLikes -> onAddLikesToCommentClick()
                R.id.actionSubtractLikes -> onSubtractLikesFromCommentClick()
                R.id.actionTemporaryBan -> onTemporaryBanClick()
                R.id.actionPermanentBan -> onPermanentBanClick()
                R.id.actionEdit -> onEditCommentClick()
                R.id.actionDelete -> onDeleteCommentClick()
                else -> {}
            }
            true
        }
        show()
    }

/**
 * This works like showCommentMenu but has no copy action. The edit item is hidden by default,
 * because canEdit defaults to false and onEditPostClick defaults to a no-op.
 */
@SuppressLint("RestrictedApi")
fun Context.showAdminPostMenu(
    anchorView: View,
    onComplainClick: () -> Unit,
    onDeletePostClick: () -> Unit,
    onAddLikesToCommentClick: () -> Unit,
    onSubtractLikesFromCommentClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentBanClick: () -> Unit,
    onEditPostClick: () -> Unit = {},
    canEdit: Boolean = false,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.adminPostActionsMenu, menu)
        menu.findItem(R.id.actionDelete)?.let {
            val s = SpannableString(it.title)
            val color = getColor(ResourcesR.color.deleteItemText)
            s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
            it.title = s
        }
        menu.findItem(R.id.actionEdit)?.let {
            it.isVisible =
                canEdit
        }
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionComplain -> onComplainClick()
                R.id.actionAddLikes -> onAddLikesToCommentClick()
                R.id.actionSubtractLikes -> onSubtractLikesFromCommentClick()
                R.id.actionTemporaryBan -> onTemporaryBanClick()
                R.id.actionPermanentBan -> onPermanentBanClick()
                R.id.actionEdit -> onEditPostClick()
                R.id.actionDelete -> onDeletePostClick()
                else -> {}
            }
            true
        }
        show()
    }

@SuppressLint("RestrictedApi")
fun Context.showTimedEditMenu(
    anchorView: View,
    canTimedEdit: Boolean,
    createdAt: Long,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        // When canTimedEdit is true, the richer menu is inflated and then trimmed by age.
        // Otherwise only the report menu is used.
        if (canTimedEdit) {
            menuInflater.inflate(R.menu.timedEditMenu, menu)
            // Редактирование доступно не более 15 минут с момента createdAt
            val isEditAllowedByTime = System.currentTimeMillis() - createdAt <= 15 * 60_000L
            // The age check uses a window of 900,000 ms. A post created 10 minutes ago is 600,000
            // ms old, so it keeps Edit. At 20 minutes it is 1,200,000 ms old, and Edit is removed
            // from the menu entirely.
            if (!isEditAllowedByTime) {
                // Удаляем пункт редактирования, если истек таймаут
                menu.removeItem(R.id.actionEdit)
            }
            // Подсветка пункта удаления (как в остальных меню)
            menu.findItem(R.id.actionDelete)?.let {
                val s = SpannableString(it.title)
                val color = getColor(ResourcesR.color.deleteItemText)
                s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
                it.title = s
            }
        } else {
            // Если нельзя редактировать — показываем только Report
            menuInflater.inflate(R.menu.reportMenu, menu)
        }
        // Forced icons apply to whichever menu was inflated in the branch above.
        setForceShowIcon(true)
        // A single dispatch serves both layouts, so an id absent from the inflated menu simply
        // never matches.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionReport -> reportClickListener()
                R.id.actionDelete -> onDeleteClick()
                R.id.actionEdit -> onEditClick()
                else -> {}
            }
            true
        }
        show()
    }

/**
 * The callback receives the tapped item's displayed title as text rather than its id, so the value
 * depends on the string resources in use.
 */
@SuppressLint("RestrictedApi")
fun Context.showSelectionMenu(
    anchorView: View,
    reportClickListener: (reportChoice: String) -> Unit,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.reportReasonsMenu, menu)
        setForceShowIcon(true)
        setOnMenuItemClickListener {
            reportClickListener(it.title.toString())
            true
        }
        show()
    }

/**
 * The dialog is dismissed before onConfirm runs. Cancelling, or tapping outside the dialog
 * (allowed by setCancelable(true)), closes it without calling onConfirm.
 */
fun Context.showDeleteConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.deleteConfirmTitle)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.yes) { di, i ->
            di.dismiss()
            onConfirm()
        }
        .setNegativeButton(StringsR.string.cancel) { di, i ->
            di.dismiss()
        }
        .show()
}

/**
 * This behaves like showDeleteConfirmDialog, with the generic confirmation title.
 */
fun Context.showConfirmDialog(onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(StringsR.string.confirmTitle)
        .setCancelable(true)
        .setPositiveButton(StringsR.string.yes) { di, i ->
            di.dismiss()
            onConfirm()
        }
        .setNegativeButton(StringsR.string.cancel) { di, i ->
            di.dismiss()
        }
        .show()
}

/**
 * Inflates a fixed report, delete and edit menu with no items hidden, and dispatches by item id
 * like showTimedEditMenu.
 */
@SuppressLint("RestrictedApi")
fun Context.showReportDeleteEditMenu(
    anchorView: View,
    reportClickListener: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
): PopupMenu =
    PopupMenu(this, anchorView).apply {
        menuInflater.inflate(R.menu.reportDeleteEditMenu, menu)
        setForceShowIcon(true)
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionReport -> reportClickListener()
                R.id.actionDelete -> onDeleteClick()
                R.id.actionEdit -> onEditClick()
                else -> {}
            }
            true
        }
        show()
    }
