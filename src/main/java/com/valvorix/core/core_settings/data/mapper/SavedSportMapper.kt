/*
 * Converts between the stored selected sport and the domain Sport model. Each saved sport is
 * tagged with a locale code, and a saved sport is only returned for that same locale.
 */
package com.valvorix.core.core_settings.data.mapper

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.core_settings.Settings.SelectedSport

class SavedSportMapper {

    fun toSportModel(sport: SelectedSport?, localeCode: String): Sport? {
        // A missing sport gives null, and so does one saved under a different locale: a sport
        // saved with "en" and read with "de" gives null.
        return if (sport != null && sport.locale == localeCode) {
            Sport(
                id = sport.id,
                name = sport.name,
                withTeaser = sport.withTeaser,
            )
        } else {
            null
        }
    }

    fun toSelectedSport(sportModel: Sport, localeCode: String): SelectedSport {
        return SelectedSport
            .newBuilder()
            .setWithTeaser(sportModel.withTeaser)
            .setLocale(localeCode)
            .setId(sportModel.id)
            .setName(sportModel.name)
            .build()
    }
}
