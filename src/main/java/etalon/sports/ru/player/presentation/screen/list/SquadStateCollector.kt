/*
 * Sends each squad state to the SquadActivity handler that matches its status. For any status
 * other than loading, error or success, it only hides the progress view.
 */
package etalon.sports.ru.player.presentation.screen.list

import etalon.sports.ru.player.domain.model.PlayerTeamModel
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.Status

internal class SquadStateCollector(
    private val activity: SquadActivity
) : FlowCollector<Resource<List<PlayerTeamModel>>> {

    override suspend fun emit(value: Resource<List<PlayerTeamModel>>) {
        when (value.status) {
            Status.LOADING -> activity.onLoading()
            Status.ERROR -> activity.onError(value)
            Status.SUCCESS -> activity.onSuccess(value)
            else -> activity.setProgressVisible(false)
        }
    }
}
