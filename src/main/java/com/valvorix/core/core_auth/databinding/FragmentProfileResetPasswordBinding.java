/*
 * Binds six views of the layout to public fields, so screen code can use them without id lookups.
 * The constructor is private, so bind is the only way to build one. bind finds each child under
 * the passed root and throws on the first one missing, naming its id.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.core.core_auth.R;

/**
 * View binding for the primary auth layout. The root must be a ConstraintLayout because bind casts
 * to it.
 */
public final class FragmentProfileResetPasswordBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Filled from the viewDivider child.
     */
    public final View dividerView;

    public final TextView footerText;

    /**
     * Filled from textSubtitle.
     */
    public final TextView subtitleText;

    /**
     * Filled from textTitle.
     */
    public final TextView titleText;

    /**
     * Filled from the inputText child.
     */
    public final EditText emailInput;

    /**
     * Filled from buttonAction, the first view bind looks up.
     */
    public final MaterialButton submitButton;

    private FragmentProfileResetPasswordBinding(ConstraintLayout rootView, MaterialButton submitButton, EditText emailInput, TextView titleText, TextView subtitleText, TextView footerText, View dividerView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the same view that bind received, already cast to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up six required children in order. The first one missing aborts with its id name.
     */
    public static FragmentProfileResetPasswordBinding bind(View view) {
        // i always holds the id being looked up, so the final throw names the view that was
        // missing.
        int i = R.id.buttonAction;
        // findChildViewById searches below the root rather than the root itself, and it returns
        // null when no child has the id, which sends control to the throw at the end.
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.inputText;
            EditText editText = ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.textTitle;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.textSubtitle;
                    // Example: if textSubtitle is absent, this returns null, i keeps
                    // R.id.textSubtitle, and the message ends with the resource name
                    // id/textSubtitle.
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The textRecovery view is stored as footerText.
                        i = R.id.textRecovery;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.viewDivider;
                            View divider = ViewBindings.findChildViewById(view, i);
                            if (divider != null) {
                                // Cast is unchecked here; a root that is not a ConstraintLayout
                                // throws ClassCastException.
                                return new FragmentProfileResetPasswordBinding((ConstraintLayout) view, materialButton, editText, textView, textView2, textView3, divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
