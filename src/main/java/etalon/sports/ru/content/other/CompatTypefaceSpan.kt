/*
 * Text span that applies a CustomTypeface's Typeface directly to both the drawing and the
 * measuring paint, so measured text width matches what is drawn. The family name is passed to
 * TypefaceSpan only as its constructor argument.
 */
package etalon.sports.ru.content.other

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import fonts.CustomTypeface

class CompatTypefaceSpan(customTypeface: CustomTypeface): TypefaceSpan(customTypeface.family) {
    private val typeface = customTypeface.typeface

    // Styles the paint had but the new typeface lacks are emulated with fake bold / skew.
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        // These are the styles the paint's current typeface had that the new one lacks, with a
        // null typeface counting as no style. For example, an old BOLD_ITALIC with a new BOLD
        // leaves only ITALIC, which becomes a skew.
        val oldStyle: Int = (paint.typeface?.style ?: 0).let { style ->
            style and typeface.style.inv()
        }
        if ((oldStyle and Typeface.BOLD) != 0) paint.isFakeBoldText = true
        // The skew is applied after the flags are checked but before the typeface is replaced,
        // because the old style must still be readable.
        if ((oldStyle and Typeface.ITALIC) != 0) paint.textSkewX = -0.25F
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
