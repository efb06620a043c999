/*
 * Draws text by building a Layout with TextLayoutBuilder and painting it straight onto the Canvas.
 * The builder is configured once in init from the styled attributes; each measure pass sets its
 * width from the width spec, builds the layout from the current text and takes the layout's size
 * as the view's size. onDraw paints only the layout from the last measure, so a text change drops
 * the layout and requests both a new measure and a redraw.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.fbui.textlayoutbuilder.TextLayoutBuilder
import etalon.sports.ru.extension.logException
import resources.R

/**
 * View, которая рисует заранее построенный Layout текста прямо на Canvas
 * Пример canvasTextView.setText("Текст для проверки")
 */
class CanvasTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Never null: the setter ignores null and the init falls back to an empty string.
     */
    private var currentText: CharSequence = ""

    var text: CharSequence?
        get() = currentText
        set(value) {
            // Unchanged or null text is ignored; otherwise the old layout is cleared so nothing
            // stale is drawn, and requestLayout is needed because the view's size follows the
            // text.
            if (currentText != value && value != null) {
                layout = null
                currentText = value
                requestLayout()
                invalidate()
            }
        }

    private var translateX = 0f
    private var translateY = 0f
    /**
     * Default 12sp converted to whole pixels by truncation, e.g. 24 at density 2 with a font scale
     * of 1.
     */
    private var textSize = spToPx(12f)
    private var textColor = 0
    /**
     * Replaced in init, where an absent maxLines attribute gives 5.
     */
    private var maxLines = 0
    private var lineSpacingMultiplier = 1.0f
    private var fontFamily = "sans-serif"
    private var ellipsizeMode = 0
    private var layout: Layout? = null
    private val layoutBuilder: TextLayoutBuilder

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CanvasTextView, 0, 0
        )
        // If any read throws, the exception is logged and later fields keep their defaults; the
        // typed array is recycled in every case.
        try {
            currentText = a.getString(R.styleable.CanvasTextView_text) ?: ""
            ellipsizeMode = a.getInt(R.styleable.CanvasTextView_ellipsize, 0)
            maxLines = a.getInt(R.styleable.CanvasTextView_maxLines, 5)
            textSize = a.getDimensionPixelSize(R.styleable.CanvasTextView_textSize, this.textSize)
            textColor = a.getColor(R.styleable.CanvasTextView_textColor, ContextCompat.getColor(context, android.R.color.black))
            lineSpacingMultiplier = a.getFloat(R.styleable.CanvasTextView_lineSpacingMultiplier, lineSpacingMultiplier)
            fontFamily = a.getString(R.styleable.CanvasTextView_fontFamily) ?: this.fontFamily
        } catch (e: Exception) {
            e.logException()
        } finally {
            a.recycle()
        }
        // Needed so onDraw is called at all for this View.
        setWillNotDraw(false)
        layoutBuilder = TextLayoutBuilder()
            .setTextColor(textColor)
            .setTextSize(textSize)
            .setMaxLines(maxLines)
            .setText(currentText)
            .setEllipsize(toTruncateAt(ellipsizeMode))
            .setTextSpacingMultiplier(lineSpacingMultiplier)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTypeface(Typeface.create(fontFamily, Typeface.NORMAL))
    }

    /**
     * Maps the ellipsize attribute to a truncation mode, e.g. 3 gives END; 0 and any unknown value
     * give no ellipsis.
     */
    private fun toTruncateAt(mode: Int) = when (mode) {
        0 -> null
        1 -> TextUtils.TruncateAt.START
        2 -> TextUtils.TruncateAt.MIDDLE
        3 -> TextUtils.TruncateAt.END
        4 -> TextUtils.TruncateAt.MARQUEE
        else -> null
    }

    private fun spToPx(sp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until onMeasure has built a layout, nor after a text change until the
        // next measure.
        layout?.let {
            canvas.save()
            canvas.translate(translateX, translateY)
            it.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is set for EXACTLY and AT_MOST specs; for UNSPECIFIED the builder keeps the last
        // width it was given.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            layoutBuilder.setWidth(MeasureSpec.getSize(widthMeasureSpec))
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // With AT_MOST the builder may choose a width up to the spec size instead of using it
            // exactly.
            layoutBuilder.setWidth(MeasureSpec.getSize(widthMeasureSpec), TextLayoutBuilder.MEASURE_MODE_AT_MOST)
        }
        layout = layoutBuilder.setText(currentText).build()
        // The height spec is not consulted; the view takes exactly the built layout's size, or 0
        // if no layout was built.
        setMeasuredDimension(layout?.width ?: 0, layout?.height ?: 0)
    }

    fun setMaxLines(maxLines: Int) {
        // The new limit goes into the builder and takes effect at the next measure pass, since no
        // layout is requested here.
        this.maxLines = maxLines
        layoutBuilder.setMaxLines(maxLines)
    }
}
