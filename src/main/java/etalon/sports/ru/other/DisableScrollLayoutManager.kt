/*
 * Linear layout manager whose l() result is forced to false whenever scrollEnabled is false.
 */
package etalon.sports.ru.other

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DisableScrollLayoutManager : LinearLayoutManager {

    var scrollEnabled: Boolean = true

    constructor(context: Context) : super(context)

    override fun l(): Boolean {
        return scrollEnabled && super.l()
    }
}
