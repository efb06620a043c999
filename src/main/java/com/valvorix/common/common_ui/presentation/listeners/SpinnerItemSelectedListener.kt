/*
 * Forwards spinner selection events to one callback that receives only the selected position, and
 * ignores a cleared selection.
 */
package com.valvorix.common.common_ui.presentation.listeners

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(
    private val onItemSelected: (position: Int) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int, id: Long
    ) {
        onItemSelected.invoke(position)
    }
}
