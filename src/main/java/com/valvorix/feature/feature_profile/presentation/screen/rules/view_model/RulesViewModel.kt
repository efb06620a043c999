/*
 * Loads the rules URL through RulesInteractor and publishes it through an Orbit container, with
 * RulesState as state and RulesSideEffect as one-shot events. reloadData is the single entry
 * point: the container's onCreate calls it for the first load, and it can be called again, for
 * example to retry after ERROR. Each run moves the status to LOADING, then either to NONE with the
 * URL or to ERROR.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.domain.interactor.rules.RulesInteractor
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class RulesViewModel(
    private val getRulesUrlInteractor: RulesInteractor
) : ViewModel(), ContainerHost<RulesState, RulesSideEffect> {

    override val container = container<RulesState, RulesSideEffect>(RulesState(), onCreate = { reloadData() })

    fun reloadData() {
        intent {
            reduce { state.copy(loadUIStateType = LoadUIStateType.LOADING) }
            getRulesUrlInteractor.loadRules()
                .onSuccessSuspend {
                    // The URL goes out as a one-shot side effect, so it opens once, not on every
                    // state re-delivery; the state keeps it for a view created again later.
                    postSideEffect(RulesSideEffect.LoadUrl(it))
                    reduce { state.copy(loadUIStateType = LoadUIStateType.NONE, url = it) }
                }
                .onErrorSuspend {
                    // Only the status changes here, so a URL from an earlier successful load stays
                    // in state.
                    reduce { state.copy(loadUIStateType = LoadUIStateType.ERROR) }
                }
        }
    }
}
