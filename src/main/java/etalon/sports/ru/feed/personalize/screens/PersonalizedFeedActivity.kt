/*
 * Shows a list of tags the user can select, then saves or skips the personalisation. The injected
 * presenter receives this activity as its view. It loads the tags and calls back showTags or
 * refreshTags, and both update the list and the Continue button. Adapter check callbacks go to the
 * presenter. Saving publishes a change event on RxBus and closes the screen.
 */
package etalon.sports.ru.feed.personalize.screens

import analytics.AnalyticsEvent
import analytics.AnalyticsSettingsKey
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bus.RxBus
import by.kirich1409.viewbindingdelegate.viewBinding
import di.presenterModule
import di.repositoryModule
import etalon.sports.ru.feed.R
import etalon.sports.ru.feed.databinding.ActivityPersonalizedFeedBinding
import event.PersonalizedFeedChangedEvent
import model.TagItem
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import presenter.PersonalizedFeedPresenter
import presenter.PersonalizedFeedView
import tags.TagsAdapter

class PersonalizedFeedActivity: BaseActivity(), PersonalizedFeedView {
    private val adapter: TagsAdapter by lazy {
        // The lambda reads presenter only when a tag is checked, so the lazy injection of the
        // presenter is resolved then at the latest.
        TagsAdapter { isChecked: Boolean, id: String -> presenter.onTagChecked(isChecked, id) }
    }

    private val viewBinding: ActivityPersonalizedFeedBinding by viewBinding(
        ActivityPersonalizedFeedBinding::bind,
        R.id.personalized_feed_root
    )

    /**
     * parametersOf(this) passes this activity to the presenter's definition, and the presenter
     * uses it as its view.
     */
    private val presenter: PersonalizedFeedPresenter by inject { parametersOf(this) }

   // Continue is enabled only while at least one tag is selected.
   private fun updateActionEnabled(feedList: List<Any>) {
      viewBinding.continueButton.isEnabled =
         feedList.filter { it is TagItem && it.isSelected() }.isNotEmpty()
   }

   override fun refreshTags() {
      adapter.notifyDataSetChanged()
      // Before showTags has run, items can be null, so the button stays disabled.
      updateActionEnabled(adapter.items ?: emptyList())
   }

   override fun onPersonalizationSaved() {
      // The event is published before finish, so subscribers learn of the change even though this
      // screen closes.
      RxBus.publish(PersonalizedFeedChangedEvent())
      finish()
   }

   override fun getScreenParams(): Map<String, Any> {
      return AnalyticsSettingsKey.PERSONALIZE_FEED.getParams()
   }

   override fun getModules(): List<Module> {
      return listOf(presenterModule, repositoryModule)
   }

   override fun getLayoutId(): Int {
      return R.layout.activity_personalized_feed
   }

   override fun showProgress(loading: Boolean) {
      viewBinding.progressBar.isVisible = loading
   }

   override fun sendEvent(event: Map<String, Any>) {
      getAnalytics().trackEvent(event, getScreenParams())
   }

   override fun close() {
      finish()
   }

   override fun onCreate(instanceState: Bundle?) {
      super.onCreate(instanceState)
      val binding = viewBinding
      val recyclerView = binding.recyclerView
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      recyclerView.adapter = adapter
      binding.skipButton.setOnClickListener {
         presenter.skip()
         sendEvent(AnalyticsEvent.PERSONALIZED_FEED.withAction("skip"))
      }
      binding.continueButton.setOnClickListener { presenter.savePersonalization() }
      // Loading starts only after the adapter is attached, so the presenter's showTags call has a
      // list to fill.
      presenter.loadTags()
   }

   override fun onResume() {
      super.onResume()
      // Screen-opened tracking runs on every resume, not only on creation.
      trackScreenOpened()
   }

   override fun showTags(tagsList: List<Any>) {
      adapter.items = tagsList
      updateActionEnabled(tagsList)
   }
}
