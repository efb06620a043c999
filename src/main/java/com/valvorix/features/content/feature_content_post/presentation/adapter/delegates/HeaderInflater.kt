/*
 * Exposes LayoutInflater.from(parent.context) as a one-argument function. invoke and
 * createInflater return the same result, so either can be used.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Obtains the LayoutInflater from the parent's context
 */
class HeaderInflater : Function1<ViewGroup, LayoutInflater> {

    fun createInflater(parent: ViewGroup): LayoutInflater
        = LayoutInflater.from(parent.context)

    override fun invoke(parent: ViewGroup): LayoutInflater
        = createInflater(parent)
}
