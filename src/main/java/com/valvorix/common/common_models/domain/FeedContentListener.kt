/*
 * Single callback; implementers get the full Sport model, not just its id.
 */
package com.valvorix.common.common_models.domain

/**
 * Implemented by feed screens that follow the sport chosen elsewhere.
 */
interface FeedContentListener {
    fun onSportSelected(sportModel: Sport)
}
