/*
 * Shows a player profile screen. On creation it takes a player id from the intent extra, or from
 * the last path segment of the intent's data URI, and asks the presenter to load it. The presenter
 * reports back through the PlayerView methods: it toggles the progress view, shows or hides errors
 * and delivers a PlayerModel. A delivered model is stored, and the profile fragment is put into
 * the main container only while the activity is resumed. Otherwise a pending flag defers that step
 * to onPostResume.
 */
package etalon.sports.ru.player.presentation.screen.main

import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import cl.NotificationMenuProvider
import di.ErrorCallback
import etalon.sports.ru.player.domain.model.PlayerModel
import ed.TokenErrorType
import gm.PlayerPresenter
import gm.PlayerView
import ie.BaseActivity
import kl.VideoAdvModuleProvider
import km.PlayerProfileFragment
import mg.BlogsModuleProvider
import mi.handleError
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import rl.R
import tm.LiveScoreModuleProvider
import tm.MediaModuleProvider
import xl.ActivityPlayerProfileBinding
import yl.NewsAdvModuleProvider
import yl.NewsListModuleProvider
import yl.TopNewsModuleProvider
import zp.ErrorPresenter

class PlayerActivity : BaseActivity(), PlayerView {

    /**
     * Set true in onPostResume and false in onPause, so it decides whether a delivered model is
     * attached at once or deferred.
     */
    private var isResumed: Boolean = false

    private lateinit var playerId: String

    /**
     * Set when a model arrives while not resumed, and cleared right after the deferred attach in
     * onPostResume.
     */
    private var pendingShow: Boolean = false

    private var playerModel: PlayerModel? = null

    private val viewBinding by viewBinding(ActivityPlayerProfileBinding::bind, R.id.player_profile_root)
    /**
     * Resolved from Koin with this activity as the parameter; first created by the loadPlayer call
     * in onCreate.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<PlayerPresenter>() {
            parametersOf(this)
        }
    }

    /**
     * Falls back to an empty string when there is no data URI or it has no path segments; for
     * example, a path of /player/abc yields "abc".
     */
    private val initialPlayerId: String by lazy { intent.data?.pathSegments?.lastOrNull() ?: "" }

    override val modules: List<Module>
        get() = listOf(
            TopNewsModuleProvider.module(),
            NewsAdvModuleProvider.module(),
            NewsListModuleProvider.module(),
            BlogsModuleProvider.module(),
            VideoAdvModuleProvider.module(),
            MediaModuleProvider.module(),
            LiveScoreModuleProvider.module(),
            NotificationMenuProvider.module()
        )

    /**
     * The retry lambda reads playerId when invoked, so it reloads the latest id, which
     * handlePlayerModel may have replaced. The second lambda tracks an error event carrying the
     * given text.
     */
    private val errorPresenter: ErrorPresenter by lazy { ErrorPresenter(viewBinding.errorContainer.root, { loadPlayer(playerId) }, { text -> trackEvent(TokenErrorType.ERROR_NOTIFY_US.withMessage(text)) }) }

    override val layoutId: Int
        get() = R.layout.activity_player_profile

    override fun showPlayer(model: PlayerModel) {
        this.handlePlayerModel(model)
    }

    override fun showProgress(show: Boolean) {
            viewBinding.progress.isVisible = show
    }

    /**
     * A non-null error goes to handleError twice with different callbacks. The first acts only in
     * onUnexpectedError, showing the generic error; the second acts only in onConnectionError,
     * showing the connection error. Neither callback shows anything for server errors, and a null
     * error shows nothing.
     */
    override fun showErrorDialog(show: Boolean, error: Throwable?) {
        if (show) {
            error?.apply { handleError(this, object : ErrorCallback {
                override fun onUnexpectedError() {
                    message
                    errorPresenter.showError(this@apply)
                }

                override fun onServerError() {}

                override fun onConnectionError() {}
            }) }
            error?.apply { handleError(this, object : ErrorCallback {
                override fun onConnectionError() {
                    errorPresenter.showConnectionError()
                }

                override fun onUnexpectedError() {
                    message
                }

                override fun onServerError() {}
            }) }
        } else {
            errorPresenter.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The explicit extra takes precedence over the id parsed from the URI.
        this.playerId = intent.getStringExtra("arg_player_id") ?: initialPlayerId
        this.loadPlayer(playerId)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        isResumed = true
        // Completes an attach that handlePlayerModel deferred because the model arrived while the
        // activity was not resumed.
        if (pendingShow) {
            attachPlayerFragment()
            pendingShow = false
        }
    }

    // The fragment is attached only while resumed; otherwise it is deferred to onPostResume.
    private fun handlePlayerModel(model: PlayerModel) {
        // Keeps playerId in step with the loaded model, so an error retry requests this id.
        this.playerId = model.id
        this.playerModel = model
        if (isResumed) {
            attachPlayerFragment()
        } else {
            pendingShow = true
        }
    }

    private fun attachPlayerFragment() {
        // Does nothing when no model has been stored yet.
        playerModel?.apply {
            supportFragmentManager.m()
                .b(R.id.main_container, PlayerProfileFragment.newInstance(this))
                .j()
        }
    }

    private fun loadPlayer(playerId: String) {
        this.presenter.loadPlayer(playerId)
    }

    companion object

}
