/*
 * Text view that ignores any requested typeface and always applies LeagueGothic-Regular from
 * TypefaceProvider.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fonts.TypefaceProvider

class LeagueGothicRegularTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    override fun setTypeface(tf: Typeface?, style: Int) {
        // Both tf and style are ignored; in edit mode no typeface is set at all, since super is
        // not called.
        if (isInEditMode.not()) {
            val newTf = TypefaceProvider.getTypeface(context, "fonts/LeagueGothic-Regular.otf")
            super.setTypeface(newTf)
        }
    }
}
