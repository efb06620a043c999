/*
 * Top-level Kotlin extension helpers shared across the app's Android screens. Failures go to
 * logcat and, through recordError, to Crashlytics; Glide loads images, with one circle-crop option
 * set reused by every call. Epoch-second values become text through one shared SimpleDateFormat,
 * and each formatter sets that formatter's pattern right before formatting, so it never relies on
 * a pattern left by an earlier call. Spannable helpers style the text most recently appended to a
 * builder, and linkifyText sends web-link taps to a callback. The r_2 helpers turn the first
 * server error entry into a ServerErrors exception and raise or return it only when the response
 * carries no data.
 */
package etalon.sports.ru.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import aq.m_2
import aq.v_2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import common.CustomTypefaceSpan
import common.FontCache
import common.InstallSource
import common.PopupMenuHelper

import etalon.sports.ru.other.SmoothLinearLayoutManager

import g2.r_2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import retrofit2.HttpException

import servererror.ServerErrorStatus
import servererror.ServerErrors

/**
 * Shared, public, mutable formatter whose pattern starts empty; every format helper below
 * overwrites its pattern, so the pattern after any call is whatever the last helper applied.
 */
var dateFormat = SimpleDateFormat("", Locale("en"))

private var usDateFormat = SimpleDateFormat("", Locale.US)

/**
 * Checks only the language code of the default locale; the region plays no part.
 */
fun isGermanLocale() = Locale.getDefault().language.contains("de")

/**
 * Created once at file load and handed out by sansSerifMediumTypeface.
 */
private val sansSerifMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)

/**
 * One RequestOptions instance, reused by loadCircleImage and circleCropOptions, and as the
 * starting point for loadCircleImageSized.
 */
private val circleCrop = RequestOptions.circleCropTransform()

/**
 * Подготовленные глайд опции
 */
fun circleCropOptions() = circleCrop

/**
 * Функция логгирования Exception в logcat
 */
fun Throwable.logError() {
    Log.e("AppError", Log.getStackTraceString(this))
}

/**
 * Функция логгирования Exception в logcat и Crashlytics с доп данными
 */
fun Throwable.recordError() {
    // For an HttpException, two strings derived from the exception are passed to crashlytics.c
    // before the stack trace is logged and the exception recorded; the first becomes "null" when
    // its chain breaks, the second falls back to "".
    val crashlytics = FirebaseCrashlytics.getInstance()
    if (this is HttpException) {
        crashlytics.c(this.b()?.g()?.m0().toString())
        crashlytics.c(this.b()?.d()?.G() ?: "")
    }
    Log.e("AppError", Log.getStackTraceString(this))
    crashlytics.recordException(this)
}

/**
 * Функция загрузки изображения при помощи глайда
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Same as the one-argument loadImage, with the caller's options applied before the request goes
 * into the view.
 */
fun ImageView.loadImage(url: String?, options: RequestOptions) {
    Glide.with(this).load(url).apply(options).into(this)
}

/**
 * Функция загрузки изображения с круглой обрезкой
 */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).apply(circleCrop).into(this)
}

/**
 * Функция загрузки изображения с круглой обрезкой и дополнительной настройкой опций
 */
fun ImageView.loadCircleImageSized(url: String? = null, size: Int) {
    // url defaults to null, so a caller can pass only size by name; the size goes through
    // circleCrop.V.
    Glide.with(this).load(url)
        .apply(circleCrop.V(size))
        .into(this)
}


/**
 * Функция проверки является ли массив не пустым и не null
 */
fun <T> Collection<T>?.isNotNullNorEmpty() = this != null && !this.isEmpty()
/**
 * Функция преобразования времени милисекунды -> секунды
 */
fun Long.millisToSeconds() = this / 1000

/**
 * Reads the duration from the integer resource motion_showdown_animation_duration_ms, so the
 * scroll duration is set in resources rather than in code.
 */
fun View.scrollIntoViewSmoothWithResource(
    manager: SmoothLinearLayoutManager,
    position: Int, snapPreference: Int
) {
    manager.scrollIntoViewSmooth(
        position, resources.getInteger(R.integer.motion_showdown_animation_duration_ms),
        snapPreference
    )
}

fun SmoothLinearLayoutManager.scrollIntoViewSmooth(
    position: Int,
    duration: Int,
    snapPreference: Int
) {
    scrollIfOutOfRange(position, duration)
    smoothScrollToPositionWithOffset(position, snapPreference)
}

/**
 * snapPreference acts as a margin. With a margin of 3, a2() returning 10 and position 20, 20 > 13
 * calls B2(17, 0). Positions within the margin of a2() and d2() trigger no call.
 */
fun LinearLayoutManager.scrollIfOutOfRange(
    position: Int,
    snapPreference: Int
) {
    when {
        position > a2() + snapPreference ->
            B2(position - snapPreference, 0)
        position < d2() - snapPreference ->
            B2(position + snapPreference, 0)
    }
}

fun SmoothLinearLayoutManager.isBeforeFirstVisible(
    position: Int
) = position < d2()

/**
 * Only onTransitionChange forwards to block; the other three callbacks do nothing. The listener
 * goes to Y and is returned so the caller can keep a reference to it.
 */
fun MotionLayout.addTransitionListener(
    block: (MotionLayout, Int, Int, Float) -> Unit
): MotionLayout.TransitionListener =
    object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout, id: Int) = Unit
        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit
        override fun onTransitionTrigger(
            motionLayout: MotionLayout, triggerId: Int, positive: Boolean,
            progress: Float
        ) = Unit

        override fun onTransitionChange(
            motionLayout: MotionLayout, startId: Int, endId: Int,
            progress: Float
        ) {
            block(motionLayout, startId, endId, progress)
        }
    }.also { Y(it) }

/**
 * onPageScrolled and d ignore their arguments; only the Int that e receives reaches block. The
 * listener goes to c and is returned to the caller.
 */
fun ViewPager.addPageChangeListener(
    block: (Int) -> Unit
): ViewPager.OnPageChangeListener =
    object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(nothing: Int, nothing1: Float, nothing2: Int) = Unit
        override fun d(nothing: Int) = Unit

        override fun e(index: Int) {
            block(index)
        }
    }.also { c(it) }

/**
 * Each of these four wrappers passes yq.a_2.b() to its first call and cq.a_2.a() to its second,
 * and returns the same stream type so it can be chained.
 */
fun aq.b_2.ioToMainCompletable(): aq.b_2 =
    o(yq.a_2.b()).l(cq.a_2.a())

fun <T> v_2<T>.ioToMainSingle(): v_2<T> =
    z(yq.a_2.b()).u(cq.a_2.a())

fun <T> aq.h_2<T>.ioToMainFlowable(): aq.h_2<T> =
    W(yq.a_2.b()).L(cq.a_2.a())

fun <T> m_2<T>.ioToMainMaybe(): m_2<T> =
    l(yq.a_2.b()).h(cq.a_2.a())

/**
 * Returns data as it is; message does not affect the result.
 */
fun <T> withMessage(message: String, data: T) = data

/**
 * Смещение часового пояса относительно UTC в часах, по модулю
 */
fun TimeZone.timeZoneOffsetHours() =
    abs(getOffset(Calendar.getInstance(this).timeInMillis) / (60 * 60 * 1000))

/**
 * Функция форматирования даты и времени с полным названием месяца
 */
fun Long.formatLongDateTime(): String {
    // Input is in seconds, like every formatter below, which multiply by 1000 before building a
    // Date; the German branch differs only in the pattern punctuation.
    return if (isGermanLocale()) this.formatLongMonthTime() else this.formatFullMonthTime()
}

/**
 * Функция форматирования длинной даты, напр. 2. Oktober, 20:40
 *
 */
private fun Long.formatLongMonthTime(): String {
    // Sets the pattern on the shared dateFormat first, because another helper may have left a
    // different pattern there.
    dateFormat.applyPattern("d. MMMM, HH:mm")
    return dateFormat.format(Date(this * 1000))
}
/**
 * Функция форматирования длинной даты, напр. 2 October 20:40
 *
 */
private fun Long.formatFullMonthTime(): String {
    dateFormat.applyPattern("d MMMM HH:mm")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatMonthYearEn(): String {
    dateFormat.applyPattern("MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

/**
 * Функция форматирования дня недели с датой
 *
 */
fun Long.formatWeekdayDate(): String {
    return if (isGermanLocale()) this.formatWeekdayDayMonthDot() else this.formatWeekdayDayMonth()
}

private fun Long.formatWeekdayDayMonth(): String {
    dateFormat.applyPattern("EEE, d MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatWeekdayDayMonthDot(): String {
    dateFormat.applyPattern("EEE, d. MMM")
    return dateFormat.format(Date(this * 1000))
}

/**
 * Функция форматирования подробной даты
 *
 */
fun Long.formatDateTime(): String {
    return if (isGermanLocale()) this.formatDayMonthTimeDot() else this.formatDayMonthTimeEn()
}

private fun Long.formatDayMonthTimeDot(): String {
    dateFormat.applyPattern("d. MMM, HH:mm")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthTimeEn(): String {
    dateFormat.applyPattern("d MMM HH:mm")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatShortDate(): String {
    return if (isGermanLocale()) this.formatShortDotDateYy() else this.formatShortDateYy()
}

private fun Long.formatShortDateYy(): String {
    dateFormat.applyPattern("dd MMM yy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatShortDotDateYy(): String {
    dateFormat.applyPattern("d. MMM yy")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatDayMonth(): String {
    return if (isGermanLocale()) this.formatDayMonthDot() else this.formatDayMonthEn()
}

fun Long.formatMonthDayYear(): String {
    return if (isGermanLocale()) this.formatMonthDayYearDot() else this.formatMonthDayYearEn()
}

fun Long.formatFullDate(): String {
    return if (isGermanLocale()) this.formatFullDateDot() else this.formatFullDateEn()
}

private fun Long.formatFullDateDot(): String {
    dateFormat.applyPattern("d. MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatFullDateEn(): String {
    dateFormat.applyPattern("dd MMM yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthDot(): String {
    dateFormat.applyPattern("d. MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatDayMonthEn(): String {
    dateFormat.applyPattern("d MMM")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatMonthDayYearEn(): String {
    dateFormat.applyPattern("MMM d, yyyy")
    return dateFormat.format(Date(this * 1000))
}

private fun Long.formatMonthDayYearDot(): String {
    dateFormat.applyPattern("MMM d. yyyy")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatTime(): String {
    dateFormat.applyPattern("HH:mm")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatTimeWithSpaces(): String {
    return formatSpacedTime()
}

private fun Long.formatSpacedTime(): String {
    dateFormat.applyPattern("HH : mm")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatMonthName(): String {
    return formatMonth()
}

private fun Long.formatMonth(): String {
    dateFormat.applyPattern("LLLL")
    return dateFormat.format(Date(this * 1000))
}

fun Long.formatDayOfWeekTime(): String {
    return formatWeekdayTime()
}

private fun Long.formatWeekdayTime(): String {
    dateFormat.applyPattern("EEE, HH:mm")
    return dateFormat.format(Date(this * 1000))
}

/**
 * Проверяет, прошло ли с момента (в секундах) меньше суток
 */
fun Long.isWithinLastDay(): Boolean {
    // Both sides are in seconds, so the result is true when fewer than 86400 seconds have passed;
    // a moment in the future gives a negative difference and also counts as within the last day.
    return Date().time / 1000 - this < TimeUnit.DAYS.toSeconds(1)
}

/**
 * Проверяет, приходится ли момент (в милисекундах) на сегодняшний день
 */
fun Long.isToday(): Boolean {
    // Unlike isWithinLastDay, this takes milliseconds; both calendars use the default time zone,
    // and the day matches only when year, month and day of month all agree.
    val input = toCalendar()
    val today = Calendar.getInstance()
    return isSameDay(input, today)
}

private fun Long.toCalendar(): Calendar {
    val input = Calendar.getInstance()
    input.timeInMillis = this
    return input
}

private fun isSameDay(calendar: Calendar, other: Calendar): Boolean {
    return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            calendar.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
}

/**
 * Needs layoutParams already present, for example on a view inflated into a parent;
 * setLayoutParams is called again so the view picks up the change.
 */
fun ImageView.setHeight(height: Int) {
    val layoutParams = layoutParams
    layoutParams.height = height
    setLayoutParams(layoutParams)
}

/**
 * Decodes in two passes. The first pass, with inJustDecodeBounds, only fills in outWidth and
 * outHeight. The second decodes pixels at the computed sample size in RGB_565, which uses two
 * bytes per pixel and has no alpha channel.
 */
fun decodeSampledResource(
    resId: Int = R.drawable.colorWhite,
    context: Context,
    targetEdge: Int
): Bitmap {
    // First decode with inJustDecodeBounds=true to check dimensions
    return BitmapFactory.Options().run {
        inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, this)

        // Calculate inSampleSize
        inSampleSize = calculateInSampleSize(this, targetEdge)

        // Decode bitmap with inSampleSize set
        inPreferredConfig = Bitmap.Config.RGB_565
        inJustDecodeBounds = false
        BitmapFactory.decodeResource(context.resources, resId, this)
    }
}

/**
 * options must already hold outHeight and outWidth from a bounds-only decode. The result is 1 when
 * neither edge exceeds targetEdge.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    targetEdge: Int
): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > targetEdge || width > targetEdge) {

        // Halving first keeps both edges at or above targetEdge. For 4000x3000 and a target of
        // 500, the halves are 2000 and 1500; the loop gives 2, then 4, then stops because 500 is
        // not greater than 500, so the decoded size is 1000x750.
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize > targetEdge && halfWidth / inSampleSize > targetEdge) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

fun Int?.orZero(): Int {
    return this ?: 0
}

/**
 * Положительное число строкой, иначе прочерк
 */
fun Int.toPositiveStringOrDash(): String {
    // Zero and negative values both become "-".
    return if (this > 0) this.toString() else "-"
}

/**
 * Whitespace is collapsed before the escape, so the input a, two spaces, two newlines, space, b
 * becomes a, space, backslash, n, space, b.
 */
fun String.sanitizeText(): String {
    return this.cleanWhitespace().escapeNewlines()
}

/**
 * \s also matches newlines, so every line break becomes a single space here, unlike the two
 * functions below.
 */
fun String.collapseWhitespace(): String = this.trim().replace("\\s+".toRegex(), " ")
/**
 * Trims before collapsing; only runs of plain spaces and runs of newlines shrink, and tabs stay.
 */
fun String.normalizeWhitespace(): String {
    return this.trim().replace("\\n+".toRegex(), "\n").replace(" +".toRegex(), " ")
}

/**
 * Collapses before trimming, so the result matches normalizeWhitespace for spaces and newlines.
 */
fun String.cleanWhitespace(): String {
    return this.replace(" +".toRegex(), " ") //Collapse spaces
        .replace("\\n+".toRegex(), "\n") //Collapse newlines
        .trim() //Trim whitespace around text
}

/**
 * Swaps each real newline for the two characters backslash and n.
 */
private fun String.escapeNewlines(): String {
    return this.replace("\n", "\\n")
}

/**
 * The snackbar confirmation appears only when a view is passed; without one, the text is copied
 * silently.
 */
fun Context.copyToClipboard(text: String, view: View? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("message", text)
    clipboard.setPrimaryClip(clip)
    if (view != null)
        view.showSnackbar(R.string.txt_message_copied, R.drawable.ic_copy)
}

fun View.showSnackbar(
    message: Int,
    icon: Int,
    actionName: Int? = null,
    action: () -> Unit = {}
): Snackbar {
    val snb = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // The action button is added only when actionName is given; otherwise action is never invoked.
    actionName?.let { snb.setAction(it) { action.invoke() } }
    // Looks up the Material snackbar_text TextView and puts icon at its start, padded by
    // R.dimen.snackbar_drawable_padding. The snackbar is shown, then returned for further use.
    val superTextView = snb.B().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    with(superTextView) {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_drawable_padding)
    }
    snb.show()
    return snb
}

/**
 * Does nothing when no view has focus; otherwise it clears focus and hides the keyboard using that
 * view's window token.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        view.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Функция проверки числа на четность
 */

fun Int.isEven() = this % 2 == 0
fun Int.isPositive() = this > 0
fun Int.isZero() = this == 0

fun Boolean.toInt() = if (this) 1 else 0

/**
 * attachToRoot defaults to false, so the parent only supplies layout params and the inflated view
 * is returned.
 */
fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)


/**
 * Функция отправить данные в начало
 */

fun <T> MutableList<T>.prepend(model: T) = this.add(0, model)

/**
 * Keeps the order of list at the front: adding [a, b] to [c] gives [a, b, c].
 */
fun <T> MutableList<T>.prependAll(list: List<T>) {
    this.addAll(0, list)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    // The keyboard request runs 100 ms later on the main thread, after requestFocus has been
    // issued.
    Handler(Looper.getMainLooper()).postDelayed({
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }, 100)
}

/**
 * An explicit inputType wins. Otherwise read-only uses TYPE_NULL and editable uses
 * TYPE_CLASS_TEXT.
 */
fun EditText.setReadOnlyState(isReadOnly: Boolean, inputType: Int? = null) {
    isFocusable = !isReadOnly
    isFocusableInTouchMode = !isReadOnly
    setInputType(inputType ?: if (isReadOnly) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT)
}

/**
 * block runs only when both values are non-null and may itself return null, so a null result does
 * not show which case happened.
 */
fun <T1: Any, T2: Any, R: Any> letBoth(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun EditText.getTrimmedText() = this.text.toString().trim()

/**
 * Строка не пустая и отличается от прежнего значения
 */
fun String.isChangedFrom(oldValue: String): Boolean {
    // An empty new value never counts as a change, even when the old value was not empty.
    return this.isNotEmpty() && this != oldValue
}

/**
 * Часть строки после последнего '/'
 */
fun String.lastPathSegment(): String {
    // Without any slash the whole string is returned; a trailing slash gives an empty string.
    return this.substringAfterLast("/")
}

fun String.slashToDash(): String {
    return this.replace("/", "-")
}

/**
 * Non-collection iterables are not traversed; they get default.
 */
fun <T> Iterable<T>.sizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}

fun View.getColorRes(colorId: Int) = ContextCompat.getColor(context, colorId)

fun View.getDimensionPx(dimensionId: Int) = resources.getDimensionPixelSize(dimensionId)

fun View.getViewString(messageId: Int): String = context.getString(messageId)

/**
 * Добавляет пробел в конец
 * @return SpannableStringBuilder
 */
fun SpannableStringBuilder.space(): SpannableStringBuilder {
    return append(" ")
}

/**
 * Разрывает строку
 */
fun SpannableStringBuilder.newLine(): SpannableStringBuilder {
    return append("\n")
}

/**
 * Assumes text was just appended, so the span covers the last text.length characters. After
 * appending "3" to "Score: ", the span covers 7 to 8. Text longer than the builder gives a
 * negative start, which setSpan rejects.
 */
fun SpannableStringBuilder.applyForegroundColor(
    text: String,
    color: Int
) {
    setSpan(
        ForegroundColorSpan(color),
        length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.applyAbsoluteSize(
    text: String,
    size: Int
) {
    setSpan(
        AbsoluteSizeSpan(size, true),
        length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.applyMediumTypeface(
    text: String
): SpannableStringBuilder {
    return applyTypefaceToEnd("sans-serif-medium", text)
}

fun SpannableStringBuilder.applyLightTypeface(
    text: String
): SpannableStringBuilder {
    return applyTypefaceToEnd("sans-serif-light", text)
}

/**
 * With EXCLUSIVE_EXCLUSIVE, characters inserted later at either edge of the range do not pick up
 * the typeface.
 */
fun SpannableStringBuilder.applyTypefaceRange(
    typeface: String,
    start: Int, end: Int
): SpannableStringBuilder {
    setSpan(
        TypefaceSpan(typeface), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun sansSerifMediumTypeface() = sansSerifMedium

fun SpannableStringBuilder.applyMediumTypefaceRange(start: Int, end: Int) =
    applyTypefaceRange("sans-serif-medium", start, end)

fun SpannableStringBuilder.applyTypefaceToEnd(
    typeface: String,
    text: String
): SpannableStringBuilder {
    setSpan(
        TypefaceSpan(typeface),
        length - text.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * The font comes from FontCache for typefaceAsset and covers the last text.length characters, as
 * in applyForegroundColor.
 */
fun SpannableStringBuilder.applyCustomTypeface(
    baseContext: Context, typefaceAsset: String,
    text: String
): SpannableStringBuilder {
    setSpan(
        CustomTypefaceSpan(
            FontCache
                .get(baseContext, typefaceAsset)
        ),
        length - text.length,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Keeps the existing left, top and right padding and replaces only the bottom.
 */
fun View.setPaddingBottom(paddingBottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

/**
 * The two known store packages map to their store names. A null or empty installer becomes
 * InstallSource.NONE.storeName, and any other package name is returned unchanged.
 */
fun Context.getInstallerName(): String? {
    var installer: String? = packageManager.getInstallerPackageName(packageName)
    when (installer) {
        InstallSource.PLAY_STORE.installerPackage -> {
            installer = InstallSource.PLAY_STORE.storeName
        }
        InstallSource.APP_GALLERY.installerPackage -> {
            installer = InstallSource.APP_GALLERY.storeName
        }
        else -> {
            if (installer.isNullOrEmpty()) {
                installer = InstallSource.NONE.storeName
            }
        }
    }
    return installer
}

/**
 * Подсвечивает ссылки в тексте и отдает нажатия на веб-ссылки в clickListener
 */
fun TextView.linkifyText(
    linksEnabled: Boolean = true,
    color: Int? = null,
    clickListener: (String) -> Unit,
) {
    // With linksEnabled false, nothing happens: the text, spans and movement method stay as they
    // were. Linkify must run first, because replaceUrlSpans only rewrites the URLSpans it finds.
    if (linksEnabled) {
        Linkify.addLinks(this, Linkify.ALL)
        movementMethod = LinkMovementMethod.getInstance()
        replaceUrlSpans(this, color) { url -> clickListener(url) }
    }
}

/**
 * Copies the text into a new builder, swaps each URLSpan for a click-handling subclass with medium
 * typeface and optional color, then sets the builder back as the view's text.
 */
private fun replaceUrlSpans(view: TextView, color: Int?, listener: (String) -> Unit) {
    val ssb = SpannableStringBuilder()
    val text = SpannableString.valueOf(view.text)
    ssb.append(text)
    // The span array is fetched before the loop, so the spans added inside it are not visited
    // again.
    val urls = ssb.getSpans(0, ssb.length, URLSpan::class.java)
    for (urlSpan in urls) {
        val start = ssb.getSpanStart(urlSpan)
        val end = ssb.getSpanEnd(urlSpan)
        // The original span is removed before its replacement goes on the same start and end, so a
        // tap reaches only the new span.
        ssb.removeSpan(urlSpan)
        val urlClickSpan = object : URLSpan(urlSpan.url) {
            override fun onClick(widget: View) {
                // The lowercased copy is used only for the WEB_URL match; listener receives url in
                // its original case, and links that do not match fall back to URLSpan's default
                // click.
                if (Patterns.WEB_URL.matcher(url.lowercase(Locale.ENGLISH)).matches()) {
                    listener.invoke(url)
                } else {
                    super.onClick(widget)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link stays colored by the base draw state, but without an underline.
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(urlClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.applyMediumTypefaceRange(start, end)
        color?.let {
            ssb.setSpan(
                ForegroundColorSpan(view.getColorRes(it)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Setting the builder as the text replaces the view's previous spans with the rewritten ones.
    view.text = ssb
}

/**
 * Works on a difference in seconds. For this = 7384 and prev = 0, 7384 / 3600 gives 2 hours, the
 * remainder 184 / 60 gives 3 minutes, and the seconds are dropped. A negative difference gives
 * negative parts.
 */
fun Long.hoursAndMinutes(prev: Long): Pair<Int, Int> {
    val diffInSec = this - prev
    val hh = diffInSec / 3600
    val remSec = diffInSec % 3600
    val mm = remSec / 60
    val ss = remSec % 60
    return hh.toInt() to mm.toInt()
}

fun TextView.setTopDrawable(drawableInt: Int){
    this.setCompoundDrawablesWithIntrinsicBounds(0, drawableInt, 0, 0)
}

fun TextView.setLeftDrawable(drawableInt: Int){
    this.setCompoundDrawablesWithIntrinsicBounds(drawableInt, 0, 0, 0)
}

fun TextView.clearDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Icons are forced visible and the menu aligns to the end edge; dismissListener is called on every
 * dismiss.
 */
fun View.createPopupMenu(
    menuBuilder: MenuBuilder, dismissListener: () -> Unit = {}
): PopupMenuHelper {
    val context: Context = context
    val popup = PopupMenuHelper(context, menuBuilder, this)
    popup.setForceShowIcon(true)
    popup.setGravity(Gravity.END)
    popup.setOnDismissListener { dismissListener.invoke() }
    return popup
}

/**
 * Returns null when c() is null or empty. Otherwise it reads the first entry's a() map, takes its
 * "extensions" entry as a map and parses its "statusString".
 */
fun r_2<*>.getErrorOrNull(): Throwable? {
    return if (this.c() == null
        || this.c()!!.isEmpty()
    ) {
        null
    } else {
        val error = this.c()!!.first().a()["extensions"] as? Map<*, *>
        // A missing map or key yields the text "null"; any name that ServerErrorStatus.valueOf
        // rejects maps to UNKNOWN.
        val status = error?.get("statusString").toString()
        val type = try {
            ServerErrorStatus.valueOf(status)
        } catch (e: Throwable) {
            ServerErrorStatus.UNKNOWN
        }
        val exception = ServerErrors.create(type, this.c()!!.first().b())
        // The exception is built even when data is present, but is returned only when hasData is
        // false.
        if (hasData(this)) null else exception
    }
}

/**
 * Unlike getErrorOrNull, this uses firstOrNull for the entry.
 */
fun r_2<*>.extractError(initiator: String): Throwable? {
    return if (this.c() == null
        || this.c()!!.isEmpty()
    ) {
        // With no error entries and no data, returns a NullPointerException whose message is
        // initiator, so the caller can tell which request came back empty.
        if (hasData(this)) null else NullPointerException(initiator)
    } else {
        val error = this.c()!!.firstOrNull()?.a()?.get("extensions") as? Map<*, *>
        val status = error?.get("statusString").toString()
        val type = try {
            ServerErrorStatus.valueOf(status)
        } catch (e: Throwable) {
            ServerErrorStatus.UNKNOWN
        }
        val exception = ServerErrors.create(type, this.c()!!.firstOrNull()?.b())
        if (hasData(this)) null else exception
    }
}

/**
 * Returns early when there are no error entries, so a response with neither errors nor data passes
 * without throwing.
 */
fun r_2<*>.throwIfServerError() {
    if (this.c() == null
        || this.c()!!.isEmpty()
    ) return
    val error = this.c()!!.first().a()["extensions"] as? Map<*, *>
    val status = error?.get("statusString").toString()
    val type = try {
        ServerErrorStatus.valueOf(status)
    } catch (e: Throwable) {
        ServerErrorStatus.UNKNOWN
    }
    val exception = ServerErrors.create(type, this.c()!!.first().b())
    // Throws only when there is no data. A response that has both data and an error continues, and
    // the error is recorded through recordError.
    if (!hasData(this)) throw exception
    exception.recordError()
}

/**
 * The second operand is evaluated only when b() is null, so the result is true exactly when b() is
 * non-null, an empty list included.
 */
private fun hasData(response: r_2<*>): Boolean =
    response.b() != null
            || ((response.b() as? List<*>)?.isNotEmpty() ?: false)
