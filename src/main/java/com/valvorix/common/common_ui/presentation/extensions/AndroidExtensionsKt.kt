/*
 * Groups Android UI helpers for prompting about disabled notifications, hiding the soft keyboard,
 * showing a text popup, converting units and colours, reading the app label, setting view state,
 * and relaunching the current activity in a fresh process. The functions share no state.
 * parseHexColor uses removeWhitespace and then isValidHexColor, and restartApp is
 * restartWithLocale with no extra.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvorix.common.common_ui.databinding.TextContainerBinding
import com.valvorix.common.common_ui.presentation.extensions.domain.showDialog
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Returns null and shows nothing when notifications are already enabled. Otherwise it returns the
 * dialog from showDialog, passing a block that builds and starts an intent for this app's
 * notification settings.
 */
fun Context.checkNotificationsAvailableInSystem(): Dialog? = if (!NotificationManagerCompat.from(this)
        .areNotificationsEnabled()
) this.showDialog {
    val intent = Intent()
    // From Android O the package goes under the platform extra. Older releases get the app_package
    // and app_uid extras instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, this@checkNotificationsAvailableInSystem.packageName)
        }
    } else {
        intent.apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", this@checkNotificationsAvailableInSystem.packageName)
            putExtra("app_uid", this@checkNotificationsAvailableInSystem.applicationInfo.uid)
        }
    }
    this.startActivity(intent)
} else null

fun Activity.hideKeyboard() {
    // The safe cast and safe call skip the request when the service is missing. With no focused
    // view, a null token is passed.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(
        this.currentFocus?.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

fun View.hideKeyboardFromView() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Each call inflates a new popup anchored below this view. Because it is focusable and
 * outside-touchable, a touch outside dismisses it. Width defaults to full width, and the height
 * wraps the text.
 */
fun View.showTooltip(text: String, width: Int = WindowManager.LayoutParams.MATCH_PARENT) {
    val inflater = LayoutInflater.from(this.context)
    val popupBinding = TextContainerBinding.inflate(inflater)
    val popupView = PopupWindow()
    popupView.contentView = popupBinding.root
    val tv = popupBinding.textView
    tv.text = text
    popupView.height = WindowManager.LayoutParams.WRAP_CONTENT
    popupView.width = width
    popupView.isOutsideTouchable = true
    popupView.isFocusable = true
    popupView.showAsDropDown(this)
}

fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Truncates rather than rounds: 10 dp at density 2.75 gives 27.5, which is returned as 27.
    return (dp * displayMetrics.density).toInt()
}

fun Context.getAppName(): String {
    return this.applicationInfo.loadLabel(this.packageManager).toString()
}

fun parseHexColor(colorHex: String?): Int {
    // Strips whitespace and adds a missing #. Anything that is not #RRGGBB or #AARRGGBB yields 0
    // instead of an exception. For example, " ff 00 00" becomes #ff0000, while "abc" becomes #abc
    // and null becomes #null, both giving 0.
    return (if (colorHex?.contains("#") == true)
        colorHex.removeWhitespace().orEmpty()
    else
        "#" + colorHex.removeWhitespace()).run {
        if (this.isValidHexColor())
            Color.parseColor(this)
        else 0
    }
}

fun Context.getColor(id: Int) = ContextCompat.getColor(this, id)

@Suppress("UNCHECKED_CAST")
fun Activity.restartWithLocale(languageKey: String, locale: Locale?) {
    val clz = javaClass as Class<out Activity>
    val intent = Intent(this, clz)
    // The clear-task flags drop the existing back stack, so the relaunched activity starts a new
    // task.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    )
    if (intent.component != null) {
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
    }
    // The locale is attached only when both a key and a locale are given, so restartApp's empty
    // key adds nothing.
    if (languageKey.isNotEmpty() && locale != null) {
        intent.putExtra(languageKey, locale)
    }
    // The new activity is requested before this process is killed and exited.
    finish()
    startActivity(intent)
    Process.killProcess(Process.myPid())
    exitProcess(10)
}

fun Activity.restartApp() {
    this.restartWithLocale("", null)
}

fun String.isValidHexColor(): Boolean {
    // Accepts only #RRGGBB or #AARRGGBB, the forms Color.parseColor reads, so "#abc" and "#abcd"
    // are rejected before Color.parseColor sees them.
    val HEX_PATTERN =
        Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})\$")
    return HEX_PATTERN.matches(this)
}

fun String?.removeWhitespace() = this?.replace("\\s+".toRegex(), "")

fun SwipeRefreshLayout.setSwipeRefreshEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    // Also stops any refresh spinner already showing.
    this.isRefreshing = false
}

fun View.setViewVisibility(
    isVisible: Boolean,
    isGone: Boolean = true,
) {
    // isGone only matters when hiding: false keeps the layout space with INVISIBLE, while the
    // default true removes it with GONE.
    this.visibility = if (isVisible) View.VISIBLE else if (isGone) View.GONE else View.INVISIBLE
}
