/*
 * Club main screen built on BaseClubMainFragment: it supplies the team's tag and stat identifiers
 * as tab values and may preselect a tab from its arguments.
 */
package org.talnotix.arsenal.ui

import android.os.Bundle
import android.view.View
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_models.domain.app.AppType
import kotlin.LazyThreadSafetyMode

class MainFragment : BaseClubMainFragment() {

    private val titleText: String = AppType.ARSENAL.teamTagId
    private val shortTitle: String = AppType.ARSENAL.statObjectId

    private val startPositionIdLazy: Int? by lazy(LazyThreadSafetyMode.NONE) {
        // Computed once, on first read; a missing key yields -1 and absent arguments yield null.
        arguments?.getInt("start_position", -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val startPositionId = startPositionIdLazy
        // Runs before super.onViewCreated, so currentTabId is set first; e.g. 2 sets currentTabId
        // to 2, while -1 or null leaves it unchanged.
        startPositionId?.takeIf { it >= 0 }?.let { currentTabId = it }
        super.onViewCreated(view, savedInstanceState)
    }

    override val subTab: String get() = shortTitle

    override val innerTab: String get() = titleText

    companion object {
        fun newInstance(
            startPositionId: Int?,
            command: Any?
        ): MainFragment {
            return MainFragment().apply {
                arguments = BaseClubMainFragment.createArguments(startPositionId, command)
            }
        }
    }

}
