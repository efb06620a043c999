/*
 * Lists dropdown strings in a RecyclerView and picks each row's background shape and divider from
 * where it sits in the list. Each row's click is passed to the single onPositionClick callback
 * given at construction.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.ViewTextBinding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Adapter for the dropdown
 */
internal class DropdownAdapter(
    private val onPositionClick: (Int) -> Unit,
    private val showDividers: Boolean,
) : RecyclerView.Adapter<DropdownViewHolder>() {

    /**
     * Replaced as a whole by setItems; an empty list shows no rows.
     */
    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ViewTextBinding.inflate(
                inflater,
                parent,
                false
            )
        return DropdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: DropdownViewHolder, position: Int) {
        // With three items, row 0 is TOP_ROUNDED, row 1 FLAT and row 2 BOTTOM_ROUNDED; a single
        // item is ROUNDED on all sides.
        val backgroundType = when {
            position == 0 && items.lastIndex == 0 -> BackgroundMainType.ROUNDED
            position == 0 -> BackgroundMainType.TOP_ROUNDED
            position == items.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
            else -> BackgroundMainType.FLAT
        }
        // The last row never gets a divider, so with three items only rows 0 and 1 show one.
        val showDivider = showDividers && (position != items.lastIndex)
        holder.bind(
            text = items[position],
            position = position,
            backgroundType = backgroundType,
            showDivider = showDivider,
            onPositionClick = onPositionClick
        )
    }

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<String>) {
        items = value
        // Rebinds every row, since the background of the former last row depends on the list size.
        notifyDataSetChanged()
    }
}
