/*
 * Gives the views, adapters and screens their own names for this package's view, context and menu
 * helpers, mostly by forwarding. The few with their own logic are the activity lookup, the text
 * visibility setters, linkify, the 500 ms click debounce and the process restart.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.text.util.Linkify
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/*
 * The names the views, delegates and screens use for the helpers of this package.
 */

fun ImageView.loadImageUrl(url: String?, errorPlaceholder: Int? = null) =
    loadImage(url.orEmpty(), errorPlaceholder)

/**
 * A null URL becomes an empty string, so the loader never gets null.
 */
fun ImageView.loadImageCircleCrop(url: String?, errorPlaceholderId: Int? = null) =
    loadImageWithCircleCrop(url.orEmpty(), errorPlaceholderId)

/**
 * Loads a local drawable, not a URL.
 */
fun ImageView.loadImageResource(@DrawableRes resourceId: Int) = loadImage(resourceId)

/**
 * Resolves a colour resource against this context's theme.
 */
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Forwards to rootContext, the context of the binding's root view.
 */
fun ViewBinding.getRootContext(): Context = rootContext

/** The activity this context belongs to, unwrapping context wrappers; null if there is none. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * isGone is passed on to setViewVisibility unchanged.
 */
fun View.changeViewVisibility(isVisible: Boolean, isGone: Boolean = true) = setViewVisibility(isVisible, isGone)

/**
 * Leaves isGone to setViewVisibility's own default.
 */
fun View.visible(isVisible: Boolean) = setViewVisibility(isVisible)

/** Hides the text view while it has no text. */
fun TextView.hideEmptyText() = setViewVisibility(!text.isNullOrEmpty())

/** Sets the text and shows the view only when there is some. */
fun TextView.setTextWithVisibility(value: CharSequence?) {
    // The text is set first, so the visibility is decided by the value just shown.
    text = value
    // Both null and empty text hide the view.
    setViewVisibility(!value.isNullOrEmpty())
}

/** Makes web links, e-mail addresses and phone numbers in the text clickable. */
fun TextView.linkify() {
    // The masks are combined with or, so one pass finds all three kinds; when something matches,
    // Linkify also sets the movement method that makes the links react to taps.
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
}

/** Clips the view to the outline of its background shape. */
fun View.fromShape(clip: Boolean) {
    // The clip follows the view's outline, which by default comes from its background drawable.
    clipToOutline = clip
}

fun View.applyBackgroundMainType(type: BackgroundMainType, isSelected: Boolean = true) = setBackgroundType(type, isSelected)

fun BackgroundMainType.borderDrawItemType(): BorderDrawItemType = toBorderDrawItemType()

/** A click listener that ignores clicks coming less than 500 ms after the last handled one. */
fun View.onSingleClick(onClick: () -> Unit) {
    // The time lives in this listener's closure, so calling onSingleClick again starts a new
    // listener from 0.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Because elapsedRealtime counts from boot, the first click passes; after that a click at
        // 1300 ms is dropped if the last handled one was at 1000 ms.
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick()
        }
    }
}

/**
 * Forwards to showDeleteConfirmDialog; onConfirm is its only callback.
 */
fun Context.showDeleteConfirmation(onConfirm: () -> Unit) = showDeleteConfirmDialog(onConfirm)

/** The report reasons menu; the listener gets the chosen reason's title. */
fun Context.showPopupMenu(anchorView: View, itemClickListener: (String) -> Unit): PopupMenu =
    showSelectionMenu(anchorView, itemClickListener)

/** The menu of a post that the user can only report. */
fun Context.defaultMenu(view: View, onReportClick: () -> Unit): PopupMenu = showReportMenu(view, onReportClick)

/** The menu of the user's own post: report, delete, edit. */
fun Context.selfPostMenu(
    view: View,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
): PopupMenu = showReportDeleteEditMenu(view, onReportClick, onDeleteClick, onEditClick)

/** The blog moderator's menu of a post. */
fun Context.postMenu(
    view: View,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddLikesClick: () -> Unit,
    onSubtractLikesClick: () -> Unit,
    onTemporaryBanClick: () -> Unit,
    onPermanentlyBanClick: () -> Unit,
    onEditClick: () -> Unit,
    showSelfPostActions: Boolean,
): PopupMenu = showAdminPostMenu(
    anchorView = view,
    onComplainClick = onReportClick,
    onDeletePostClick = onDeleteClick,
    onAddLikesToCommentClick = onAddLikesClick,
    onSubtractLikesFromCommentClick = onSubtractLikesClick,
    onTemporaryBanClick = onTemporaryBanClick,
    onPermanentBanClick = onPermanentlyBanClick,
    onEditPostClick = onEditClick,
    canEdit = showSelfPostActions,
)

/** Runs onMeasured once the view has a size; see whenMeasured. */
fun View.afterMeasured(onMeasured: (size: Size) -> Unit) = whenMeasured(onMeasured)

/** The dialog shown when the app's notifications are off; null when they are on. */
fun Context.showNotificationsDisabledDialog(): android.app.Dialog? = checkNotificationsAvailableInSystem()

/**
 * Restarts the activity as the only one of a new task, passing one string extra, then ends the
 * process, like restartWithLocale.
 */
@Suppress("UNCHECKED_CAST")
fun Activity.restartWithExtra(key: String, value: String) {
    // The intent targets this activity's own class, so the same screen is started again.
    val intent = android.content.Intent(this, javaClass as Class<out Activity>)
    // NEW_TASK together with CLEAR_TASK removes the current task, so the restarted activity is the
    // only one in its task.
    intent.addFlags(
        android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
            android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or
            android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    )
    // A MAIN action with the LAUNCHER category makes the start look like a tap on the launcher
    // icon.
    intent.action = android.content.Intent.ACTION_MAIN
    intent.addCategory(android.content.Intent.CATEGORY_LAUNCHER)
    intent.putExtra(key, value)
    // This activity is finished before the new one is asked for.
    finish()
    startActivity(intent)
    // Ending the process right after the start request means nothing held in memory by this
    // process carries over into the restarted activity.
    android.os.Process.killProcess(android.os.Process.myPid())
    kotlin.system.exitProcess(10)
}

/**
 * Both names copy the text through copyToClipboard.
 */
fun Context.copy(text: String) = copyToClipboard(text)
fun Context.copyText(text: String) = copyToClipboard(text)

/**
 * The receiver is nullable, so it can be called on a Bundle? directly.
 */
fun android.os.Bundle?.getIntegerOrNull(key: String): Int? = getIntOrNull(key)

/**
 * Same as changeViewVisibility, under another name.
 */
fun View.setVisible(isVisible: Boolean, isGone: Boolean = true) = setViewVisibility(isVisible, isGone)

/** Enables or disables the view, dimming it while disabled. */
fun View.setButtonEnabled(enabled: Boolean) = setEnabledWithAlpha(enabled)
/**
 * Same as setButtonEnabled.
 */
fun View.setViewEnable(enabled: Boolean) = setEnabledWithAlpha(enabled)

/**
 * This name and the three after it all take a colour resource id and go through
 * setBackgroundColorRes.
 */
fun View.setBackgroundColorResource(@ColorRes colorId: Int) = setBackgroundColorRes(colorId)
fun View.applyBackgroundColor(@ColorRes colorId: Int) = setBackgroundColorRes(colorId)
fun View.applyBackground(@ColorRes colorId: Int) = setBackgroundColorRes(colorId)
fun View.setBackgroundResourceCompat(@ColorRes colorId: Int) = setBackgroundColorRes(colorId)

/** True while the view is shown. */
val View.isViewVisible: Boolean get() = visibility == View.VISIBLE
/**
 * Same as isViewVisible; INVISIBLE and GONE both give false.
 */
val View.isVisibleState: Boolean get() = visibility == View.VISIBLE

/** Hides the keyboard once the view's pending work has run. */
fun View.hideKeyboardDeferred() {
    // View.post waits for the message queue, and when the view is not attached yet it holds the
    // call until it is.
    post { hideKeyboard() }
}

/**
 * These three call RecyclerView's own scrollToPosition, which jumps without animation.
 */
fun androidx.recyclerview.widget.RecyclerView.scrollToItem(position: Int) = scrollToPosition(position)
fun androidx.recyclerview.widget.RecyclerView.scrollToItemPosition(position: Int) = scrollToPosition(position)
fun androidx.recyclerview.widget.RecyclerView.jumpToPosition(position: Int) = scrollToPosition(position)
