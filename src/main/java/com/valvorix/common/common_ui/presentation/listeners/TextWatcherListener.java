/*
 * A TextWatcher whose before-change and on-change callbacks default to no-ops, so implementers
 * only have to supply afterTextChanged.
 */
package com.valvorix.common.common_ui.presentation.listeners;

import android.text.TextWatcher;

public interface TextWatcherListener extends TextWatcher {

    /**
     * Delegates to the static helper, which does nothing; override this method to react before a
     * change happens.
     */
    @Override
    default void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextWatcherDefaults.beforeTextChanged(this, charSequence, i, i2, i3);
    }

    @Override
    default void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextWatcherDefaults.onTextChanged(this, charSequence, i, i2, i3);
    }

    /**
     * Empty bodies that take the listener as their first argument; the interface defaults above
     * forward to them.
     */
    public abstract class TextWatcherDefaults {
        public static void beforeTextChanged(TextWatcherListener textWatcherListener, CharSequence charSequence, int i, int i2, int i3) {
        }

        public static void onTextChanged(TextWatcherListener textWatcherListener, CharSequence charSequence, int i, int i2, int i3) {
        }
    }
}
