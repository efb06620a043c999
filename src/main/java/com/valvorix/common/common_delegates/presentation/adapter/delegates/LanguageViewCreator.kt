/*
 * Inflates a language row's RadioLinearBinding without attaching it to root, because RecyclerView
 * attaches item views itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.RadioLinearBinding

internal object LanguageViewCreator {

    fun inflate(inflater: LayoutInflater, root: ViewGroup): RadioLinearBinding {
        return RadioLinearBinding.inflate(inflater, root, false)
    }

}
