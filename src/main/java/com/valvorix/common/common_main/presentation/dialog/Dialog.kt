/*
 * Builds a language picker dialog from a list of language settings. Tapping a row only updates a
 * local selection and redraws the list with that row marked. The chosen value goes to the listener
 * when the button is pressed, and then the dialog closes. The dialog is returned without being
 * shown, and closing it by cancelling never calls the listener.
 */
package com.valvorix.common.common_main.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.databinding.ListWithButtonBinding
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

fun Context.createChangeLanguageDialog(
    appLanguageModels: List<LanguageSettings>,
    languageSelectedListener: (LanguageValue?) -> Unit
): AlertDialog {
    // Starts from the first entry flagged selected, or null if none is. That null is what gets
    // passed on if the user confirms without tapping a row.
    var selectedLanguage: LanguageValue? = appLanguageModels.firstOrNull { it.selected }?.value
    val binding: ListWithButtonBinding = ListWithButtonBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.recyclerView.adapter = LanguageAdapter { model ->
        model as AppLanguageUIModel
        // Stored in the captured variable so the button handler reads the latest tap.
        selectedLanguage = model.value
        (binding.recyclerView.adapter as LanguageAdapter).setItems(
            appLanguageModels.map {
                AppLanguageUIModel(
                    value = it.value,
                    selected = it.value == model.value,
                    false,
                    false
                )
            }
        )
    }
    (binding.recyclerView.adapter as LanguageAdapter).setItems(
        appLanguageModels.map {
            AppLanguageUIModel(
                value = it.value,
                selected = it.selected,
                false,
                false
            )
        }
    )
    val onLanguageConfirmed = { _: View ->
        languageSelectedListener.invoke(selectedLanguage)
        dialog.dismiss()
    }
    binding.button.setOnClickListener(onLanguageConfirmed)
    return dialog
}
