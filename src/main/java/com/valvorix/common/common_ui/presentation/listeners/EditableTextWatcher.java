/*
 * A TextWatcher marker type that also supplies empty static versions of the three callbacks.
 */
package com.valvorix.common.common_ui.presentation.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public interface EditableTextWatcher extends TextWatcher {

    /**
     * Each helper ignores its arguments, so an implementer can forward any callback it has no use
     * for here and get a no-op.
     */
    public abstract class EditableTextWatcherDefaults {
        public static void afterTextChanged(EditableTextWatcher editableTextWatcher, Editable editable) {
        }

        public static void beforeTextChanged(EditableTextWatcher editableTextWatcher, CharSequence charSequence, int i, int i2, int i3) {
        }

        public static void onTextChanged(EditableTextWatcher editableTextWatcher, CharSequence charSequence, int i, int i2, int i3) {
        }
    }
}
