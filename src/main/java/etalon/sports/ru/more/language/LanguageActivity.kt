/*
 * Builds one row per language code from a comma-separated string and marks the row matching the
 * activity's current language with a check-mark drawable. Tapping a row applies that language,
 * saves the injected AppPreferences and closes the screen with RESULT_OK. Koin creates the
 * AppPreferences instance with this activity as its parameter, and onDestroy releases it.
 */
package etalon.sports.ru.more.language

import android.app.Activity
import android.os.Bundle
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import by.kirich1409.viewbindingdelegate.viewBinding
import cl.NotificationMenuProvider
import ed.AnalyticsSettingsKey
import ee.ResourceIcons
import etalon.sports.ru.extension.inflate
import fl.Language
import ie.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import sk.IdResources
import sk.LayoutResources
import uk.ActivityLanguageBinding
import wk.AppPreferences
import wk.EventDispatchingScreen

class LanguageActivity : BaseActivity(), EventDispatchingScreen {

    /**
     * Koin passes this activity to the AppPreferences definition through parametersOf; this one
     * lazily created instance is saved on a tap and released in onDestroy.
     */
    private val viewModel: AppPreferences by inject { parametersOf(this@LanguageActivity) }
    override val layoutId: Int
        get() = LayoutResources.activityLanguage

    /**
     * Filled in onCreate with one entry per language code, in the order the codes appear in the
     * string.
     */
    private val languageViews = arrayListOf<CheckedTextView>()
    private val viewBinding: ActivityLanguageBinding by viewBinding(ActivityLanguageBinding::bind, IdResources.container)

    override val analyticsData: Map<String, Any>
        get() = AnalyticsSettingsKey.SETTINGS_LANGUAGE.toParams()

    override val modules: List<Module>
        get() = listOf(NotificationMenuProvider.module())

    /**
     * The current language is shown only by the check-mark drawable, not by the checked state;
     * other rows get no drawable.
     */
    private fun markSelected(view: AppCompatCheckedTextView) {
        view.setCheckMarkDrawable(ResourceIcons.checkMark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Comma-separated list of the supported language codes
        "en".split(",").map { it.trim() }.forEach { langCode ->
            viewBinding.root.apply {
                // The string "en" splits into a single code, so one row is built; trim lets codes
                // be written with spaces, as in "en, ru".
                val view = createLanguageItem()
                // The id is the code's String hash, e.g. "en" gives 101*31+110 = 3241; two codes
                // with equal hashes would give two rows the same id.
                view.id = langCode.hashCode()
                view.text = Language.displayName(this@LanguageActivity, langCode)
                languageViews += view
                if (this@LanguageActivity.currentLanguage == langCode) markSelected(view)
                // changeLanguage runs before saveAndFinish, so the save and RESULT_OK come after
                // the new language is applied.
                view.setOnClickListener {
                    changeLanguage(langCode)
                    saveAndFinish()
                }
                addView(view)
            }
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun saveAndFinish() {
        viewModel.save()
        finishWithResult()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun createLanguageItem() = viewBinding.root.inflate(LayoutResources.itemLanguage) as AppCompatCheckedTextView

    override fun onDestroy() {
        // Release runs before super.onDestroy.
        viewModel.release()
        super.onDestroy()
    }
}
