/*
 * Supplies the three adapter delegates for the player positions list, each matched by its UI model
 * type: a field frame, a section title and a single position tag. The field delegate sets the
 * frame background and then, just before the next draw, rebuilds the labels in its content
 * container. It adds one TextView per position, scaled from field coordinates to the container's
 * pixel size. Title binding is handed to PlayerPositionsDelegateTitleClosure2x1, while the item
 * delegate binds its tag inline.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.*
import com.valvorix.features.tags.feature_tag_career.databinding.FieldFrameBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TagTextBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TextItemBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayerPositionUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsFieldUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsTitleUIModel

object PlayerPositionsDelegate {

    fun field(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PositionsFieldUIModel, Any, FieldFrameBinding>(
            viewBinding = { inflater, root -> FieldFrameBinding.inflate(inflater, root, false) },
        ) {
            bind {
                binding.root.setBackgroundType(
                    type = item.background,
                )

                // Positions are laid out once the container has its final size
                binding.content.doOnPreDraw {
                    // Clearing first keeps a recycled holder from keeping the labels of the item
                    // it showed before.
                    binding.content.removeAllViews()

                    // Each position adds exactly one label; the list built by map is not used.
                    item.positions.map { position ->
                        position.addPosition(binding.content)
                    }
                }
            }
        }

    fun title(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PositionsTitleUIModel, Any, TextItemBinding>(
            viewBinding = { inflater, root -> TextItemBinding.inflate(inflater, root, false) },
        ) {
            bind(PlayerPositionsDelegateTitleClosure2x1(this))
        }

    fun item(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PositionItemUIModel, Any, TagTextBinding>(
            viewBinding = { inflater, root -> TagTextBinding.inflate(inflater, root, false) },
        ) {
            bind {
                binding.root.setBackgroundType(
                    type = item.background,
                )
                binding.text.text = item.positionLabel.subtitle
            }
        }

    /**
     * Builds one position label, attaches it to the container and positions it after measurement;
     * must run once the container has been laid out.
     */
    private fun PlayerPositionUIModel.addPosition(container: FrameLayout) {
        val textView = TextView(container.context)

        // Field coordinates are scaled to the container's size in pixels
        val playerY =
            ((positionLabel.positionCoordinates.y * container.height) / fieldSize.y).toFloat()

        val playerX =
            ((positionLabel.positionCoordinates.x * container.width) / fieldSize.x).toFloat()

        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Padding values are in dp and converted to pixels with the same horizontal value on both
        // sides and the same vertical value top and bottom.
        textView.setPadding(
            container.context.dpToPx(horizontalPadding),
            container.context.dpToPx(verticalPadding),
            container.context.dpToPx(horizontalPadding),
            container.context.dpToPx(verticalPadding),
        )
        textView.text = positionLabel.head
        textView.setBackgroundResource(R.drawable.bg_player_position)
        textView.setTooltip(positionLabel.subtitle)
        textView.setTextAppearance(R.style.PlayerPositionTextAppearance)
        // title is used as a color resource id and resolved against the container's context.
        textView.setTextColor(ContextCompat.getColor(container.context, title))

        container.addView(textView)

        // Centers the label on the player's point once its size is known
        textView.whenMeasured { size ->
            textView.x = playerX - size.width / 2
            textView.y = playerY - size.height / 2
        }
    }
}
