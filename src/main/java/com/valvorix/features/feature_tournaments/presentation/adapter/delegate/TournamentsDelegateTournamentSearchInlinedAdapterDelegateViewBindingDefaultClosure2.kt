/*
 * Gets a LayoutInflater from the parent's context, so rows are inflated with that context and its
 * theme.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object TournamentsDelegateTournamentSearchInlinedAdapterDelegateViewBindingDefaultClosure2 :
    (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
