/*
 * Supplies the posts container with its sport list and selected sport, and saves a chosen sport.
 * Each collection of observeContainer loads the saved sports on the default dispatcher and emits
 * one FeedPostUpdate. A repository error or a thrown exception turns into a loading-state update
 * instead. When no sport id is given, the selection is resolved through the saved-sports local
 * source that updateContainer writes to.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.model.FeedPostUpdate
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostsContainerInteractorImpl(
    private val sportsRepository: PostsSettingsRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
    private val dispatcherProvider: DispatcherProvider
) : PostsContainerInteractor {
    override suspend fun updateContainer(sport: Sport) {
        savedSportsLocalSource.addSavedSport(sport)
    }

    override fun observeContainer(sport: String?): Flow<FeedPostUpdate> = flow {
        val result = sportsRepository.loadSavedSports()
        val state = when (result) {
            is OperationResult.Error -> createDefaultState()
            is OperationResult.Success -> handleResult(result.data, sport)
        }
        emit(state)
    }.catch {
        Logger.logError(it)
        emit(createDefaultState())
    }.flowOn(dispatcherProvider.getDefaultDispatcher())

    /**
     * Both failure paths share this state: isLoading is true and the other fields keep their
     * defaults.
     */
    private fun createDefaultState() = FeedPostUpdate(isLoading = true)

    private suspend fun handleResult(
        sports: List<Sport>,
        sport: String?
    ): FeedPostUpdate {
        val savedSport = findSport(sport, sports)
        return FeedPostUpdate(
            isLoading = false,
            selectedSport = savedSport,
            sports = sports
        )
    }

    /**
     * An explicit id is matched against the loaded list, so an id such as "tennis" that is absent
     * gives a null selection. With no id, clearSavedSports is called on every collection, and the
     * id of the sport it returns is matched.
     */
    private suspend fun findSport(
        sport: String?,
        data: List<Sport>
    ): Sport? {
        return if (sport != null) {
            data.find { it.id == sport }
        } else {
            val savedSport = savedSportsLocalSource.clearSavedSports()
            data.find { it.id == savedSport.id }
        }
    }
}
