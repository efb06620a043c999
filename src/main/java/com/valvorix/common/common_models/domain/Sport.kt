package com.valvorix.common.common_models.domain

/**
 * A sport a feed can be narrowed to. DEFAULT, with an empty id, stands for all sports, for which no
 * sport filter is sent. withTeaser tells whether the sport has match teasers.
 */
data class Sport(
    val id: String,
    val name: String,
    val withTeaser: Boolean = false,
) {
    /**
     * Compares ids only, so any Sport whose id equals DEFAULT's counts as default, whatever its
     * name.
     */
    val isDefault: Boolean
        get() = id == DEFAULT.id

    companion object {
        private const val FOOTBALL_ID = "FOOTBALL"

        val DEFAULT = Sport(id = "", name = "")

        /**
         * Each call returns a new instance, equal to the others, with withTeaser set.
         */
        fun footballSport() = Sport(id = FOOTBALL_ID, name = FOOTBALL_ID, withTeaser = true)
    }
}
