/*
 * Inflates a tag row's CirclesLinearBinding without attaching it to root, because RecyclerView
 * attaches item views itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.CirclesLinearBinding

internal object TagInfoViewCreator {

    fun inflate(inflater: LayoutInflater, root: ViewGroup): CirclesLinearBinding {
        return CirclesLinearBinding.inflate(inflater, root, false)
    }
}
