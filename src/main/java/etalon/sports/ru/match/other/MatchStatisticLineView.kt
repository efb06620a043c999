/*
 * Draws a horizontal bar split between a home and a guest score, each side sized by its share of
 * the total. Colors and sizes come from XML attributes with resource defaults, and callers set the
 * scores and team colors. startAnimation drives animationProgress from 0 to 1, and onDraw scales
 * every bar width by it. When both scores are zero, a single bar in the empty color is drawn
 * instead.
 */
package etalon.sports.ru.match.other

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import common.CommonColor

import match.MatchColor
import match.MatchDimen
import match.MatchStyleable

class MatchStatisticLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var homeTeamColor = 0
    private var guestTeamColor = 0
    private var emptyColor = 0
    private var homeScore = 0
    private var guestScore = 0
    private var barWidth = 0
    private var cornerRadius = 0

    private val paint = Paint()
    /**
     * Starts at 1 so the bar is drawn in full without calling startAnimation; at 0 nothing is
     * drawn.
     */
    private var animationProgress = 1f

    private val backgroundRect = RectF()
    private val homeRect = RectF()
    private val guestRect = RectF()

    private val handler = Handler(Looper.getMainLooper())

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // In the layout editor no attributes are read, so colors and sizes keep their zero
        // defaults.
        if (isInEditMode) return

        val a = context.obtainStyledAttributes(attrs, MatchStyleable.MatchStatisticLineView)
        // The home color always comes from the common resource; unlike the guest color it has no
        // XML attribute.
        homeTeamColor = ContextCompat.getColor(context, CommonColor.homeTeam)

        // barWidth is the gap kept between the home and guest bars when both scores are non-zero.
        barWidth = a.getDimension(MatchStyleable.MatchStatisticLineView_barWidth, resources.getDimension(MatchDimen.statisticLineBarWidth)).toInt()
        cornerRadius = a.getDimension(MatchStyleable.MatchStatisticLineView_cornerRadius, resources.getDimension(MatchDimen.statisticLineCornerRadius)).toInt()

        guestTeamColor = a.getColor(MatchStyleable.MatchStatisticLineView_guestTeamColor, ContextCompat.getColor(context, MatchColor.guestTeam))
        emptyColor = a.getColor(MatchStyleable.MatchStatisticLineView_emptyColor, ContextCompat.getColor(context, MatchColor.emptyStatisticLine))

        a.recycle()

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    fun setScores(homeScore: Int, guestScore: Int) {
        this.homeScore = homeScore
        this.guestScore = guestScore
        invalidate()
    }

    /**
     * Neither color setter invalidates, so a new color shows on the next redraw, such as after
     * setScores or an animation frame.
     */
    fun setGuestTeamColor(guestTeamColor: Int) {
        this.guestTeamColor = guestTeamColor
    }

    fun setHomeTeamColor(homeTeamColor: Int) {
        this.homeTeamColor = homeTeamColor
    }

    fun startAnimation() {
        // Setting progress to 0 hides the bar at once; after 400 ms the animator takes one second
        // to fill it, slowing down toward the end.
        animationProgress = 0f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.interpolator = DecelerateInterpolator(3f)
        animator.addUpdateListener { value: ValueAnimator ->
            animationProgress = value.animatedValue as Float
            invalidate()
        }
        handler.postDelayed({ animator.start() }, 400)
    }

    override fun onDraw(canvas: Canvas) {
        val width = this.width
        val height = this.height

        if (animationProgress == 0f) return

        // No scores: a single empty bar grows from the center
        if (homeScore == 0 && guestScore == 0) {
            paint.color = emptyColor
            // The bar is centered on width / 2, e.g. a width of 200 at progress 0.5 spans 50 to
            // 150.
            backgroundRect.left = width / 2 - width * animationProgress / 2f
            backgroundRect.top = 0f
            backgroundRect.right = width / 2 + width * animationProgress / 2f
            backgroundRect.bottom = height.toFloat()
            canvas.drawRoundRect(backgroundRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
            return
        }

        canvas.save()

        // Leave a gap between the two bars only when both are drawn
        val lineWidth = if (homeScore == 0 || guestScore == 0) width.toFloat() else (width - barWidth).toFloat()

        // Example: scores 3 and 1, width 220 and barWidth 20 give a lineWidth of 200. At full
        // progress the home bar takes 150 px from the left and the guest bar takes 50 px ending at
        // the right edge, leaving a 20 px gap.
        val homeRectWidth = homeScore.toFloat() / (homeScore + guestScore) * lineWidth * animationProgress
        paint.color = homeTeamColor
        homeRect.left = 0f
        homeRect.top = 0f
        homeRect.right = homeRectWidth
        homeRect.bottom = height.toFloat()
        canvas.drawRoundRect(homeRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        val guestRectWidth = guestScore.toFloat() / (homeScore + guestScore) * lineWidth * animationProgress
        paint.color = guestTeamColor
        // The guest bar is anchored to the right edge and grows leftward.
        guestRect.left = width - guestRectWidth
        guestRect.top = 0f
        guestRect.right = width.toFloat()
        guestRect.bottom = height.toFloat()
        canvas.drawRoundRect(guestRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        canvas.restore()
    }

    companion object
}
