/*
 * Loads career screen data for an id. It asks the repository for career data scoped by the current
 * locale code, then, inside the mapping step, requests an ad feed item and repackages the career
 * fields into CareerData. All of this runs on the default dispatcher, and the ad request is made
 * only after the career fetch has returned.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.career.CareerDataDomain
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository
import kotlinx.coroutines.withContext

internal class GetCareerInteractorImpl(
    private val careerRepository: CareerRepository,
    private val adsManager: AdsRepository,
    private val settingsLocalSource: SettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
) : CareerLoadInteractor {

    override suspend fun loadCareer(id: String): OperationResult<CareerData> = withContext(
        dispatcherProvider.getDefaultDispatcher()
    ) {
        // The locale code is passed as the repository's scope, so the result depends on the
        // settings at call time.
        val settings = settingsLocalSource.getLocaleCode()
        val careerDataResult = careerRepository.updateCareer(
            id = id,
            scope = settings
        )
        careerDataResult.mapSuspend { careerData ->
            createScreenData(careerData)
        }
    }

    private suspend fun loadAds(): FeedItem? {
        // A null return means there is no ad, and CareerData then carries a null playerInfo.
        return adsManager.markAdViewed(AdManagerRequestModel(AdSectionType.TAGS))
    }

    private suspend fun createScreenData(careerData: CareerDataDomain): CareerData {
        val careerPeriodsClub = careerData.careerPeriodsClub
        val careerPeriodsNational = careerData.careerPeriodsNational
        val careerPeriodsCoach = careerData.careerPeriodsCoach
        val position = careerData.position
        // The ad is requested each time screen data is built, which is once per mapped loadCareer
        // result, and its result is stored in playerInfo.
        val ad = loadAds()

        return CareerData(
            position = position,
            careerPeriodsClub = careerPeriodsClub,
            careerPeriodsNational = careerPeriodsNational,
            careerPeriodsCoach = careerPeriodsCoach,
            playerInfo = ad
        )
    }
}
