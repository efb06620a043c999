/*
 * Shows one match as tabbed pages plus a banner ad. The match model comes either straight from
 * intent extras or from the injected repository, which is given this activity as a parameter. The
 * first model builds the tab list `fragments`, which is also handed to the pager adapter, so a
 * page index and a list index point to the same tab. Page changes and activity pause/resume pause
 * the visible tab and resume it, indexing into that list. `setLoading` and `setErrorState` switch
 * the progress bar and the zero view, which offers a reload.
 */
package etalon.sports.ru.match.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import cl.NotificationMenuProvider
import di.ErrorCallback
import ed.TokenErrorType
import etalon.sports.ru.match.databinding.ActivityMatchBinding
import etalon.sports.ru.other.match.MatchStatusEnum
import gj.MatchEvents
import gj.MatchRepository
import gj.R
import ie.BaseActivity
import ie.ResumableFragment
import mi.handleError
import nk.NkCommonModule
import nk.NkExtraModule
import nk.NkModule
import ok.OkModule
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import pj.MatchBody
import pj.MatchModel
import pj.TeamId
import pj.TeamRef
import sc.AdsManager
import ue.UeModule
import uo.UoModule
import wj.MatchPagerAdapter
import wj.TabScrollable
import xj.MatchTeamsFragment
import yj.MatchResultFragment
import zj.MatchSummaryFragment
import zp.ZeroViewHolder

class MatchActivity : BaseActivity(), TabScrollable, MatchEvents {

    private val viewBinding by viewBinding(ActivityMatchBinding::bind, R.id.activity_match_root)

    /**
     * An explicit "id" extra wins; otherwise the last path segment of the launching URI is used,
     * so a link ending in /match/123 yields "123", and with neither the id is an empty string.
     */
    private val matchId by lazy {
        intent.getStringExtra(ARG_ID) ?: deeplink
    }

    private val deeplink by lazy {
        intent.data?.pathSegments?.lastOrNull() ?: ""
    }

    private val seasonId by lazy { intent.getStringExtra("season_id") }
    private val homeTeamId by lazy { intent.getStringExtra("home_team_id") }
    private val awayTeamId by lazy { intent.getStringExtra("away_team_id") }
    /**
     * `push` and `body` only reach the summary tab; a missing body becomes an empty string.
     */
    private val push by lazy { intent.getBooleanExtra("push", false) }
    private val body by lazy { intent.getStringExtra("body") ?: "" }

    private val pagerAdapter by lazy { MatchPagerAdapter(supportFragmentManager) }
    private val repository: MatchRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, parameters = { parametersOf(this@MatchActivity) })

    private lateinit var zeroViewHolder: ZeroViewHolder
    private var matchStatus: MatchStatusEnum? = null
    private var adView: AdManagerAdView? = null
    /**
     * Empty until the first `showModel`, so every lookup by pager position must first check that
     * it has entries.
     */
    private val fragments = ArrayList<Pair<String, ResumableFragment>>()

    /**
     * A "status" extra means the caller already knows enough to build the model, so no load is
     * made. Missing team ids become null team refs, and a missing season becomes an empty season
     * id. Without the extra, the match is requested from the repository by id.
     */
    private fun initMatchModel() {
        matchStatus = intent.getSerializableExtra("status") as? MatchStatusEnum
        matchStatus?.let {
            showModel(
                MatchModel(
                    matchId = matchId,
                    status = it,
                    homeTeam = homeTeamId?.let { id -> TeamRef(TeamId(id)) },
                    awayTeam = awayTeamId?.let { id -> TeamRef(TeamId(id)) },
                    body = MatchBody(seasonId ?: ""),
                )
            )
        } ?: repository.loadMatch(matchId)
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun setupPager() {
        viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Holds the page that was showing before a selection, so the old tab can be paused
            // before the new one resumes. This relies on `fragments` having an entry for every
            // page index.
            private var currentPage: Int = viewBinding.pager.currentItem
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(newPage: Int) {
                fragments[currentPage].second.pauseTab()
                fragments[newPage].second.resumeTab()
                currentPage = newPage
            }
        })
        viewBinding.pager.adapter = pagerAdapter
        viewBinding.tabLayout.setupWithViewPager(viewBinding.pager)
    }

    private fun setupZeroView() {
        // The first lambda reloads the match, for example from a retry action. The second turns
        // the given text into a formatted notify-us message.
        zeroViewHolder = ZeroViewHolder(viewBinding.zeroView.root,
                { repository.loadMatch(matchId) },
                { text ->
                    showMessage(TokenErrorType.ERROR_NOTIFY_US.format(text))
                }
        )
    }

    private fun pauseCurrentFragment() {
        if (fragments.isNotEmpty()) fragments[viewBinding.pager.currentItem].second.pauseTab()
    }

    private fun setupAds() {
        with(AdsManager) {
            val adId = bannerAdUnitId()
            // Several sizes are offered, so the served creative may be a standard banner, a large
            // banner or fluid.
            val sizes = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)
            adView = AdManagerAdView(this@MatchActivity).apply {
                id = sc.R.id.ad_view
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setAdSizes(*sizes)
                adUnitId = adId
            }
            viewBinding.adContainer.addView(adView)
            adView?.let { loadBanner(it, "match") }
        }
    }

    private fun addTeamTab(tabs: ArrayList<Pair<String, ResumableFragment>>, id: String) {
        tabs.add(getString(R.string.match_tab_team) to MatchTeamsFragment.newInstance(id))
    }

    private fun addResultTab(tabs: ArrayList<Pair<String, ResumableFragment>>, id: String) {
        // The check reads `matchStatus` at the moment the tabs are built. Tabs are built only
        // once, so a match that later turns LIVE does not gain this tab.
        if (matchStatus in listOf(MatchStatusEnum.RESULT, MatchStatusEnum.LIVE)) {
            tabs.add(getString(R.string.match_tab_result) to MatchResultFragment.newInstance(id))
        }
    }

    private fun addSummaryTab(tabs: ArrayList<Pair<String, ResumableFragment>>, model: MatchModel) {
        tabs.add(
            getString(R.string.match_tab_summary) to MatchSummaryFragment.newInstance(
                model.matchId,
                push,
                model.body.seasonId,
                model.homeTeam?.id?.value,
                model.awayTeam?.id?.value,
                body
            )
        )
    }

    override fun getModules(): List<Module> = listOf(
            OkModule.module(),
            NkModule.module(),
            NkExtraModule.module(),
            NkCommonModule.module(),
            UeModule.module(),
            NotificationMenuProvider.module(),
            UoModule.module()
    )

    override fun getLayoutResId(): Int = R.layout.activity_match

    override fun setLoading(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * An error runs through `handleError` twice. The first callback reacts only to network errors,
     * showing no-connection; the second reacts only to other errors, showing the error view.
     * Cancellation does nothing in either, and a null exception shows nothing. With `isError`
     * false, the zero view is hidden.
     */
    override fun setErrorState(isError: Boolean, exception: Throwable?) {
        if (isError) {
            exception?.let { error ->
                handleError(error, object : ErrorCallback {
                    override fun onNetworkError() {
                        zeroViewHolder.showNoConnection()
                    }

                    override fun onError() {
                        error.message
                    }

                    override fun onCancelled() {}
                })
            }
            exception?.let { error ->
                handleError(error, object : ErrorCallback {
                    override fun onError() {
                        error.message
                        zeroViewHolder.showError(exception)
                    }

                    override fun onCancelled() {}

                    override fun onNetworkError() {}
                })
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    override fun showModel(model: MatchModel) {
        matchStatus = model.status

        // Tabs are created only for the first model, in a fixed order: summary first, team second,
        // result last if present. Later models update the status and re-submit the same list.
        if (fragments.size == 0) {
            addSummaryTab(fragments, model)
            addTeamTab(fragments, model.matchId)
            addResultTab(fragments, model.matchId)
        }

        pagerAdapter.setItems(fragments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // `setupZeroView` must come before `initMatchModel`, because a load can report errors into
        // `zeroViewHolder`.
        super.onCreate(savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        setupZeroView()
        initMatchModel()
        setupPager()
        setupAds()
    }

    override fun onDestroy() {
        // Tears down the repository before the ad view, which is then dropped so the activity no
        // longer holds it.
        repository.destroy()

        adView?.destroy()
        adView = null
        super.onDestroy()
    }

    override fun onPause() {
        pauseCurrentFragment()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeCurrentFragment()
    }

    override fun resumeCurrentFragment() {
        // The STARTED check keeps a tab from resuming while the activity is not visible.
        // `onResume` calls this after `super`, so the check passes there.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && fragments.isNotEmpty()) {
            fragments[viewBinding.pager.currentItem].second.resumeTab()
        }
    }

    override fun scrollToLastTab() {
        // Goes to the result tab when it exists, otherwise the team tab.
        viewBinding.pager.currentItem = fragments.size - 1
    }

    companion object {
        const val ARG_ID = "id"
    }

}
