/*
 * Custom view that draws a playing-field outline: a filled rounded background, a centre line and
 * circle, goal and penalty boxes at both ends, and arcs on the penalty box edges. Colours, stroke
 * width and corner radius are read once from XML attributes in init and copied into two Paint
 * objects that every draw helper shares. onDraw calls the helpers in a fixed order, background
 * first. onMeasure sizes the view from its height at 16:9, and all geometry scales with the
 * measured width and height.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valvorix.features.tags.feature_tag_career.R

internal class FieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * These fallbacks are raw pixel values, used when an XML attribute is absent.
     */
    private val defaultStrokeColor = Color.GRAY
    private val defaultStrokeWidth = 6f
    private val defaultCornerRadius = 20f
    private val defaultFillColor = Color.BLACK

    private var strokeColor = defaultStrokeColor
    private var strokeWidth = defaultStrokeWidth
    private var fillColor = defaultFillColor
    private var cornerRadius = defaultCornerRadius

    /**
     * Created while the property initializers run, before init reads the attributes, so this paint
     * starts out with the default values.
     */
    private val strokePaint = Paint().apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = this@FieldView.strokeWidth
    }

    private val fillPaint = Paint().apply {
        color = fillColor
        style = Paint.Style.FILL
    }

    init {
        // When attrs is null, each getter below simply returns its default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FieldView)
        try {
            strokeColor = typedArray.getColor(R.styleable.FieldView_strokeColor, defaultStrokeColor)
            strokeWidth = typedArray.getDimension(R.styleable.FieldView_strokeWidth, defaultStrokeWidth)
            fillColor = typedArray.getColor(R.styleable.FieldView_fillColor, defaultFillColor)
            cornerRadius = typedArray.getDimension(R.styleable.FieldView_cornerRadius, defaultCornerRadius)
        } finally {
            // Recycled in finally so the TypedArray is released even if a getter throws.
            typedArray.recycle()
        }

        // Needed because both paints were created with the defaults. Without this step the
        // attribute values would never reach the drawing. cornerRadius is not stored in a paint;
        // drawBackground reads it directly.
        strokePaint.apply {
            color = this@FieldView.strokeColor
            strokeWidth = this@FieldView.strokeWidth
        }

        fillPaint.apply {
            color = this@FieldView.fillColor
        }
    }

    private fun drawBackground(canvas: Canvas) {
        // Fills the whole view bounds with rounded corners. It is drawn first so every stroke
        // lands on top of it.
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            fillPaint
        )
    }

    private fun drawCenterCircle(canvas: Canvas) {
        // The radius scales with height: a 160x90 view gets a circle of radius 15 centred at (80,
        // 45).
        val radius = height.toFloat() / 6
        canvas.drawCircle(width.toFloat() / 2, height / 2f, radius, strokePaint)
    }

    private fun drawCenterLine(canvas: Canvas) {
        canvas.drawLine(width.toFloat() / 2, 0f, width / 2f, height.toFloat(), strokePaint)
    }

    private fun drawPenaltyAreas(canvas: Canvas) {
        // The box is height/1.5 tall and vertically centred. For a 160x90 view it spans y 15 to 75
        // and x up to 160/7 ≈ 22.9. Starting at -strokeWidth pushes the outer edge off-screen,
        // leaving three visible sides. height / 2 is integer division, so an odd height shifts the
        // box up by half a pixel.
        canvas.drawRoundRect(
            -strokePaint.strokeWidth,
            height / 2 - ((height / 1.5f) / 2),
            width / 7f,
            height / 2 + ((height / 1.5f) / 2),
            8f, 8f, strokePaint
        )
        canvas.drawRoundRect(
            width - (width / 7f),
            height / 2 - ((height / 1.5f) / 2),
            width + strokePaint.strokeWidth,
            height / 2 + ((height / 1.5f) / 2),
            8f, 8f, strokePaint
        )
    }

    private fun drawGoalAreas(canvas: Canvas) {
        // Uses the same scheme as the penalty boxes, but height/3 tall and width/16 deep. For
        // 160x90 it spans y 30 to 60 and x up to 10.
        canvas.drawRoundRect(
            -strokePaint.strokeWidth,
            height / 2 - ((height / 3f) / 2),
            width / 16f,
            height / 2 + ((height / 3f) / 2),
            8f, 8f, strokePaint
        )
        canvas.drawRoundRect(
            width - (width / 16f),
            height / 2 - ((height / 3f) / 2),
            width + strokePaint.strokeWidth,
            height / 2 + ((height / 3f) / 2),
            8f, 8f, strokePaint
        )
    }

    private fun drawCornerArcs(canvas: Canvas) {
        // The arcs span one centre-circle radius above and below mid-height. For height 90, top is
        // 60 and bottom is 30, so bottom holds the smaller y and is passed to drawArc as the
        // oval's top.
        val radius = height.toFloat() / 6
        val leftCenter = width.toFloat() / 7
        val rightCenter = width.toFloat() / 7 * 6
        val top = height.toFloat() / 2 + radius
        val bottom = top - radius * 2
        // Half the radius is used horizontally, so the oval is taller than it is wide: 15 by 30
        // for height 90.
        val arcRadius = radius / 2

        // Starts at the bottom of the oval (90°) and sweeps 180° counterclockwise through its
        // right side. This draws the half that bulges toward the centre from the left box edge at
        // width/7.
        canvas.drawArc(
            leftCenter - arcRadius,
            bottom,
            leftCenter + arcRadius,
            top,
            90f,
            -180f,
            false,
            strokePaint
        )

        // The positive sweep runs clockwise through the oval's left side, mirroring the left arc
        // so it bulges toward the centre from the right box edge at 6·width/7.
        canvas.drawArc(
            rightCenter - arcRadius,
            bottom,
            rightCenter + arcRadius,
            top,
            90f,
            180f,
            false,
            strokePaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawCenterCircle(canvas)
        drawCenterLine(canvas)
        drawGoalAreas(canvas)
        drawPenaltyAreas(canvas)
        drawCornerArcs(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first, but its result is replaced by the setMeasuredDimension call
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width follows the height at a 16:9 ratio
        val width = MeasureSpec.getSize(heightMeasureSpec) * 16 / 9
        // Both sizes come from the height spec: a height of 90 gives a desired width of 160.
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // resolveSize respects the parent's limits. With an AT_MOST width of 120, the desired 160
        // shrinks to 120 while the height stays 90, so the 16:9 ratio is not kept.
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }
}
