/*
 * Draws one poll option by hand: a rounded background, the option text, a bar whose width is the
 * item's share of maxValue, a percent label at the end edge, and a spinning arc while a vote is
 * pending. The DEFAULT, ACTIVE, INACTIVE and WAITING states are set by reset, setActive,
 * setInactive and setWaiting, and onDraw uses the state to pick colours and decide which layers to
 * paint. bind has to come before measuring, because onMeasure reads item.text to build the text
 * layouts and takes the view height from them. The bar fill either snaps to its value or animates
 * from zero, and in RTL the bar, arc and percent text are mirrored around the view centre.
 */
package etalon.sports.ru.content.ui.poll

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.withRotation
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation
import fh.PollItem
import mh.PollItemState
import tg.R
import u4.TextLayoutBuilder
import kotlin.math.roundToInt

class PollView : View {

    private val textColor: Int
    private val activeTextColor: Int

    private val arcColor: Int
    private val arcRadius: Float
    private val arcStrokeWidth: Float

    private val inactiveBackgroundColor: Int
    private val activeBackgroundColor: Int

    private val inactiveBarColor: Int
    private val activeBarColor: Int

    private val textSize: Float
    private val cornerRadius: Float

    /**
     * Total votes of the whole group, used as the denominator of this item's share.
     */
    private var maxValue: Int = 0
    /**
     * Bar fill fraction in 0..1, written by animateProgress or by the animateTo animator and read
     * by drawBar.
     */
    private var progress = 0f
    private var rotationAngle = 0f
    /**
     * Arc length in degrees, starting at 30 so the first waiting frame already shows a short
     * stroke.
     */
    private var arcSweep = 30f
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private val barRect = RectF()
    private val arcRect = RectF()
    private val textBounds = Rect()
    private val animatorSet = AnimatorSet()

    private val layoutBuilder: TextLayoutBuilder

    private var state: PollItemState = PollItemState.DEFAULT
    private var textLayout: Layout? = null
    private var selectedTextLayout: Layout? = null

    /**
     * Must be set through bind before onMeasure or getAnimationValue runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: PollItem

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PollView)

        textColor = typedArray.getColor(R.styleable.PollView_textColor, ContextCompat.getColor(context, R.color.defaultTextColor))
        activeTextColor = typedArray.getColor(R.styleable.PollView_activeTextColor, ContextCompat.getColor(context, R.color.defaultActiveTextColor))

        arcColor = typedArray.getColor(R.styleable.PollView_arcColor, ContextCompat.getColor(context, R.color.defaultArcColor))
        arcRadius = typedArray.getDimension(R.styleable.PollView_arcRadius, resources.getDimension(R.dimen.defaultArcRadius))
        arcStrokeWidth = typedArray.getDimension(R.styleable.PollView_arcStrokeWidth, resources.getDimension(R.dimen.defaultArcStrokeWidth))

        inactiveBackgroundColor = typedArray.getColor(R.styleable.PollView_inactiveBackgroundColor, ContextCompat.getColor(context, R.color.defaultInactiveBackgroundColor))
        activeBackgroundColor = typedArray.getColor(R.styleable.PollView_activeBackgroundColor, ContextCompat.getColor(context, ee.R.color.defaultActiveBackgroundColor))

        inactiveBarColor = typedArray.getColor(R.styleable.PollView_inactiveBarColor, ContextCompat.getColor(context, R.color.defaultInactiveBarColor))
        activeBarColor = typedArray.getColor(R.styleable.PollView_activeBarColor, ContextCompat.getColor(context, ee.R.color.defaultActiveBarColor))

        textSize = typedArray.getDimension(R.styleable.PollView_textSize, resources.getDimension(R.dimen.defaultTextSize))
        cornerRadius = typedArray.getDimension(R.styleable.PollView_cornerRadius, resources.getDimension(R.dimen.defaultCornerRadius))

        typedArray.recycle()

        // One builder serves both text layouts, and only the text colour changes between the two
        // builds in onMeasure.
        layoutBuilder = TextLayoutBuilder().setTextSize(textSize.toInt())

        textPaint.textSize = textSize
        arcPaint.color = arcColor
        arcPaint.strokeWidth = arcStrokeWidth
    }

    private fun createSweepAnimator(): ValueAnimator =
        ValueAnimator.ofFloat(30f, 330f, 30f).apply {
            duration = 3000L
            interpolator = AccelerateInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener { animation ->
                arcSweep = animation.animatedValue as Float
                invalidate()
            }
        }

    private fun createRotateAnimator(): ValueAnimator =
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 800L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener { animation ->
                rotationAngle = animation.animatedValue as Float
            }
        }

    /**
     * For example a share of 0.25 gives 25, which drawPercentText rounds to an integer.
     */
    private fun getValuePercent(): Float = getAnimationValue() * 100

    /**
     * Share of the total in 0..1, e.g. 3 votes of 12 gives 0.25; a zero maxValue gives 0.
     */
    private fun getAnimationValue(): Float = if (maxValue == 0) 0f else item.votes.toFloat() / maxValue

    /**
     * Traces the rectangle clockwise from the top-left corner with a quadratic curve at each
     * corner; negative radii are clamped to 0, which gives a square corner.
     */
    private fun Path.setRoundRect(rect: RectF, topLeftRadius: Float, topRightRadius: Float, bottomRight: Float, bottomLeftRadius: Float): Path {
        val notNegativeTopLeftRadius = if (topLeftRadius < 0f) 0f else topLeftRadius
        val notNegativeTopRightRadius = if (topRightRadius < 0f) 0f else topRightRadius
        val notNegativeBottomRightRadius = if (bottomRight < 0f) 0f else bottomRight
        val notNegativeBottomLeftRadius = if (bottomLeftRadius < 0f) 0f else bottomLeftRadius

        this.apply {
            moveTo(rect.left + notNegativeTopLeftRadius, rect.top)
            lineTo(rect.right - notNegativeTopRightRadius, rect.top)
            quadTo(rect.right, rect.top, rect.right, rect.top + notNegativeTopRightRadius)
            lineTo(rect.right, rect.bottom - notNegativeBottomRightRadius)
            quadTo(rect.right, rect.bottom, rect.right - notNegativeBottomRightRadius, rect.bottom)
            lineTo(rect.left + notNegativeBottomLeftRadius, rect.bottom)
            quadTo(rect.left, rect.bottom, rect.left, rect.bottom - notNegativeBottomLeftRadius)
            lineTo(rect.left, rect.top + notNegativeTopLeftRadius)
            quadTo(rect.left, rect.top, rect.left + notNegativeTopLeftRadius, rect.top)
            close()
        }

        return this
    }

    private fun measureText(text: String): Float = textPaint.measureText(text)

    // Shares that round to zero are hidden, other small shares get a minimal visible width
    private fun snapProgress(value: Float): Float {
        // Works on whole percent: 0.004 rounds to 0 and hides the bar, 0.01 rounds to 1 and is
        // raised to 0.025, and 0.3 stays 0.3; the percent label uses the unsnapped value.
        val intValue = (100 * value).roundToInt()

        return when {
            intValue == 0 -> 0f

            intValue > 0 && value < 0.025f -> 0.025f
            else -> value
        }
    }

    private val isRtl: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    private fun animateProgress(isAnimate: Boolean) {
        if (isAnimate) animateTo(getAnimationValue())
        else {
            // The non-animated path sets the snapped fill at once and redraws.
            progress = snapProgress(getAnimationValue())

            invalidate()
        }
    }

    private fun drawBar(canvas: Canvas, width: Float, height: Float) {
        // The bar always grows from the left edge; for RTL the caller mirrors the canvas.
        barRect.set(0f, 0f, width * progress, height)

        // Above 0.975 the bar nearly fills the row, so all four corners are rounded to match the
        // background; shorter bars round only the starting corners and keep a square leading end.
        if (progress > 0.975f)
            canvas.drawPath(Path().setRoundRect(barRect, cornerRadius, cornerRadius, cornerRadius, cornerRadius), barPaint)
        else

            canvas.drawPath(Path().setRoundRect(barRect, cornerRadius, 0f, 0f, cornerRadius), barPaint)
    }

    private fun drawLayout(layout: Layout, canvas: Canvas) {
        // The layouts are built at the width inside the padding, so the only offset needed is
        // start and top padding.
        val paddingLeft = paddingStart.toFloat()
        val paddingTop = paddingTop.toFloat()

        canvas.withTranslation(paddingLeft, paddingTop) {
            layout.draw(canvas)
        }
    }

    private fun drawArc(canvas: Canvas) {
        // Starting at 180 places the arc's start on the left of its box, and as rotationAngle
        // grows the rotation falls, so the arc turns counterclockwise.
        val rotation = 180 - rotationAngle
        canvas.withRotation(rotation, arcRect.centerX(), arcRect.centerY()) {
            drawArc(arcRect, 0f, arcSweep, false, arcPaint)
        }
    }

    private fun drawPercentText(canvas: Canvas, yPos: Int) {
        // The integer percent is formatted through a string resource, and x is set so the text
        // ends at the end padding; yPos is the baseline.
        val value = context.getString(ee.R.string.percent_value, getValuePercent().roundToInt())
        textPaint.getTextBounds(value, 0, value.length, textBounds)

        canvas.drawText(
            value,
            (canvas.width - measureText(value)) - paddingEnd,
            yPos.toFloat(),
            textPaint)
    }

    private fun animateTo(value: Float) {
        // Always starts from 0 rather than the current fill, so every animated result regrows the
        // bar over 1 s with strong deceleration.
        ValueAnimator.ofFloat(0f, snapProgress(value)).apply {
            duration = 1000L
            interpolator = DecelerateInterpolator(3f)

            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun startAnimations() {
        animatorSet.playTogether(createSweepAnimator(), createRotateAnimator())
        animatorSet.start()
    }

    private fun stopAnimations() {
        animatorSet.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // WAITING uses the same text and background colours as ACTIVE, but the bar colour below is
        // active only in ACTIVE.
        val currentTextColor = if (state == PollItemState.ACTIVE || state == PollItemState.WAITING) activeTextColor else textColor
        val currentBackgroundColor = if (state == PollItemState.ACTIVE || state == PollItemState.WAITING) activeBackgroundColor else inactiveBackgroundColor
        // The percent baseline sits at 60% of the view height.
        val currentPercentTextY = (height * 0.6f).roundToInt()

        textPaint.color = currentTextColor
        backgroundPaint.color = currentBackgroundColor

        backgroundRect.set(0f, 0f, width, height)
        canvas.apply {
            drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
            barPaint.color = if (state == PollItemState.ACTIVE) activeBarColor else inactiveBarColor

            if (state == PollItemState.WAITING) {
                // In RTL the mirror moves the arc from the right edge, where onMeasure placed its
                // box, to the left.
                if (isRtl) canvas.withScale(-1f, 1f, width / 2, height / 2) {
                    drawArc(canvas)
                } else drawArc(canvas)
            }

            // No bar is drawn in DEFAULT or at zero fill.
            if (state == PollItemState.DEFAULT || progress == 0f) {

            } else if (isRtl) {
                withScale(-1f, 1f, width / 2, height / 2) {
                    drawBar(canvas, width, height)
                }
            } else drawBar(canvas, width, height)

            if (state == PollItemState.ACTIVE || state == PollItemState.WAITING) {
                selectedTextLayout?.also {
                    drawLayout(it, canvas)
                }
            } else textLayout?.let {
                drawLayout(it, canvas)
            }

            // The percent is shown only in ACTIVE and INACTIVE.
            if (state == PollItemState.DEFAULT || state == PollItemState.WAITING) {

            } else if (isRtl) {
                withScale(-1f, 1f, width / 2, height / 2) {
                    drawPercentText(this, currentPercentTextY)
                }
            } else drawPercentText(canvas, currentPercentTextY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is always the spec size, whatever the mode, while height comes from the text.
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            layoutBuilder.setWidth(measureWidth)

        val textLayoutWidth = measureWidth - paddingStart - paddingEnd

        layoutBuilder.setText(item.text)
                .setWidth(textLayoutWidth)

        textLayout = layoutBuilder.setTextColor(textColor).build()
        selectedTextLayout = layoutBuilder.setTextColor(activeTextColor).build()

        // For example paddingTop 12, a 40 px layout and paddingBottom 12 give a height of 64, and
        // the arc box below is centred at y = 32.
        val textHeight = (textLayout?.let { paddingTop + it.height + paddingBottom } ?: 0)

        // A square of side 2 * arcRadius against the end padding, centred vertically on the
        // measured height.
        arcRect.set(
            measureWidth - (paddingEnd + 2 * arcRadius), (textHeight / 2).toFloat() - arcRadius,
            (measureWidth - paddingEnd).toFloat(), (textHeight / 2).toFloat() + arcRadius)

        setMeasuredDimension(measureWidth, textHeight)
    }

    /**
     * progress is left unchanged, but the DEFAULT state hides the bar and percent anyway.
     */
    fun reset() {
        state = PollItemState.DEFAULT
        stopAnimations()

        invalidate()
    }

    fun setActive(isAnimate: Boolean) {
        state = PollItemState.ACTIVE

        // The spinner stops before the bar is shown, so the chosen option is no longer drawn as
        // waiting.
        if (animatorSet.isRunning) stopAnimations()

        animateProgress(isAnimate)
    }

    fun setInactive(isAnimate: Boolean) {
        state = PollItemState.INACTIVE

        animateProgress(isAnimate)
    }

    /**
     * The bar stays visible during WAITING whenever progress is above zero.
     */
    fun setWaiting() {
        state = PollItemState.WAITING
        startAnimations()
    }

    /**
     * Only stores values and does not redraw; the new share takes effect at the next setActive or
     * setInactive, or at a measure for the text.
     */
    fun bind(item: PollItem, maxValue: Int) {
        this.item = item
        this.maxValue = maxValue
    }
}
