/*
 * Shows the matches of another tour, keyed by the match id from the intent extra "match_id".
 * onCreate wires the toolbar, list, pull-to-refresh and zero view, then asks the injected
 * OtherTourPresenter to load. The presenter answers through the MatchView methods showOtherTour,
 * showLoading and showError. A tapped match logs an analytics event and opens the intent built by
 * the Router. Load errors go through ErrorResolver into two callback classes that drive the zero
 * view, and every analytics event carries screen params built from matchId.
 */
package etalon.sports.ru.match.item.tour

import adapter.OtherTourMatchAdapter
import analytics.ActionEvent
import analytics.ScreenEvent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import base.Router
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.CallbackListener
import commonmodules.CommonModule
import databinding.ActivityOtherTourMatchListBinding
import errors.ErrorResolver
import match.MatchView
import match.OtherTourPresenter
import match.R
import matchmodules.DataModule
import matchmodules.DomainModule
import matchmodules.PresentationModule
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import sharedmodules.SharedModule
import tourdata.OtherTour
import ui.R as UiR
import zeroview.ZeroViewHolder

class OtherTourMatchListActivity : BaseActivity(), MatchView {
    companion object {}

    private val viewBinding: ActivityOtherTourMatchListBinding by viewBinding(
        ActivityOtherTourMatchListBinding::bind,
        R.id.other_tour_root
    )

    /**
     * Despite its name this is the Router, used only by MatchClickListener to build the match
     * intent.
     */
    private val presenter: Router by inject()

    /**
     * parametersOf(this) hands the activity to the injected OtherTourPresenter as its MatchView,
     * so results come back to the show methods below.
     */
    private val viewModel: OtherTourPresenter by inject { parametersOf(this) }

    private val adapter: OtherTourMatchAdapter by lazy { OtherTourMatchAdapter(MatchClickListener(this)) }
    /**
     * With no extras or no key this is an empty string, which is still sent to loadOtherTour and
     * to the analytics params.
     */
    private val matchId: String by lazy {
        intent.extras?.getString("match_id").orEmpty()
    }
    /**
     * Assigned in onCreate; the error callbacks read it, so they must not run before onCreate.
     */
    private lateinit var zeroViewHolder: ZeroViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            tourToolbar.setNavigationOnClickListener { onBackClick() }

            tourRecyclerView.layoutManager = LinearLayoutManager(tourRecyclerView.context)
            tourRecyclerView.adapter = adapter

            tourSwipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                    this@OtherTourMatchListActivity,
                    UiR.color.refresh_indicator
                )
            )
            // Pull-to-refresh logs a PTR event before reloading.
            tourSwipeRefresh.setOnRefreshListener { onRefreshClick() }

            // Retry reloads with the same matchId, and the notify-us handler logs ERROR_NOTIFY_US
            // carrying the text it receives.
            zeroViewHolder = ZeroViewHolder(
                zeroViewHolder = clTourZeroView.root,
                retryHandler = { loadOtherTour() },
                showNotificationHandler = { text ->
                    logAnalyticsEvent(
                        event = ActionEvent.ERROR_NOTIFY_US.withValue(text)
                    )
                }
            )

            // The progress view starts visible until showLoading hides it.
            progress.isVisible = true
        }

        loadOtherTour()
    }

    override fun onResume() {
        super.onResume()
        observeOnViewModel()
    }

    override fun showOtherTour(otherTour: OtherTour) {
        // Clears the pull-to-refresh spinner, as showLoading also does, so a manual refresh always
        // ends.
        viewBinding.tourSwipeRefresh.isRefreshing = false
        viewBinding.tourToolbar.title =
            getString(R.string.other_tour_title, otherTour.tour?.number)

        // Matches with Arsenal on either side are left out of the list
        adapter.setItems(otherTour.matches?.filterNot { it.homeTeam?.tag?.slug == "arsenal" || it.guestTeam?.tag?.slug == "arsenal" }
            ?: emptyList())
    }

    override fun showLoading(isVisible: Boolean) {
        viewBinding.tourSwipeRefresh.isRefreshing = false
        viewBinding.progress.isVisible = isVisible
    }

    override fun showError(hasDetails: Boolean, error: Throwable?) {
        // With details, the same error is resolved twice: the first callback handles only network
        // errors and the second only other errors, so each case reaches the zero view once.
        // Without details the zero view is hidden.
        if (hasDetails) {
            error?.let {
                ErrorResolver.resolve(it, TourLoadErrorCallback(it, this))
            }

            error?.let {
                ErrorResolver.resolve(it, TourLoadErrorWithDetailsCallback(it, this, it))
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * These params are attached to every event sent through logAnalyticsEvent.
     */
    override fun getAnalyticsParams(): Map<String, Any> = ScreenEvent.OTHER_TOUR.params(matchId)

    override fun getLayoutId(): Int = R.layout.activity_other_tour_match_list

    /**
     * The Koin modules this screen supplies to BaseActivity.
     */
    override fun getModules(): List<Module> = listOf(
        PresentationModule.get(),
        DomainModule.get(),
        DataModule.get(),
        SharedModule.get(),
        CommonModule.get()
    )

    override fun logAnalyticsEvent(event: Map<String, Any>) {
        getAnalytics().logEvent(event, getAnalyticsParams())
    }

    private fun loadOtherTour() {
        viewModel.loadOtherTour(matchId)
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onRefreshClick() {
        logAnalyticsEvent(event = ActionEvent.PTR.toMap())
        loadOtherTour()
    }

    /**
     * Passed to the adapter as a function and invoked with the id of the tapped match.
     */
    private class MatchClickListener(
        private val activity: OtherTourMatchListActivity
    ) : Function1<String, Unit> {

        override fun invoke(matchId: String) {
            activity.logAnalyticsEvent(event = ActionEvent.TO_MATCH_TOUR.toMap())

            val intent = activity.presenter.getMatchIntent(matchId)
            activity.startActivity(intent)
        }

    }

    /**
     * Only the network case changes the UI, by showing the zero view's network error.
     */
    private class TourLoadErrorCallback(
        private val error: Throwable,
        private val activity: OtherTourMatchListActivity
    ) : CallbackListener {
        override fun onOtherError() {
            error.message
        }

        override fun onNetworkError() {
            activity.zeroViewHolder.showNetworkError()
        }

        override fun onIgnored() {}
    }

    /**
     * Only the other-error case changes the UI; showError passes the same throwable as both error
     * and detail.
     */
    private class TourLoadErrorWithDetailsCallback(
        private val error: Throwable,
        private val activity: OtherTourMatchListActivity,
        private val detail: Throwable
    ) : CallbackListener {
        override fun onOtherError() {
            error.message
            activity.zeroViewHolder.showError(detail)
        }

        override fun onIgnored() {}
        override fun onNetworkError() {}
    }

}
