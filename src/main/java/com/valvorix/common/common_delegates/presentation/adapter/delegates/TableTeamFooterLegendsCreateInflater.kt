/*
 * Builds a LayoutInflater from the parent's context for inflating a footer legends row's binding.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object TableTeamFooterLegendsCreateInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = createInflater(parent = parent)

    private fun createInflater(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
