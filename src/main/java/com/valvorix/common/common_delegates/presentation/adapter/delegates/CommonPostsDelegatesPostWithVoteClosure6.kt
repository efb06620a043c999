/*
 * Creates a TeamCardBinding from the given inflater and parent without attaching it to the parent,
 * leaving attachment of its root view to the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.TeamCardBinding

internal object CommonPostsDelegatesPostWithVoteClosure6 : (LayoutInflater, ViewGroup) -> TeamCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TeamCardBinding = TeamCardBinding.inflate(inflater, parent, false)
}
