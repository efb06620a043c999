/*
 * Inflates the layout binding used for error rows.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.FabFrameBinding

internal object LoadMoreErrorBinding {

    /**
     * Attach is false, so the parent only supplies layout params and the list adds the view
     * itself.
     */
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): FabFrameBinding =
        FabFrameBinding.inflate(inflater, root, false)
}
