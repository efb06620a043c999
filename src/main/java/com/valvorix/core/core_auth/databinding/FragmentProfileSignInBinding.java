/*
 * Binds the sign-in layout's children to public fields that screen code reads directly. The
 * private constructor is reached only through bind. bind looks up each child under the root in a
 * fixed order and stops at the first miss with a NullPointerException naming its id. Fields take
 * their views by constructor position, so most TextView fields hold a view whose id name differs
 * from the field name.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvorix.core.core_auth.R;

/**
 * View binding for the extended auth layout, which needs eighteen children under a
 * ConstraintLayout root.
 */
public final class FragmentProfileSignInBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Holds the textHelp view.
     */
    public final TextView actionText;

    /**
     * Holds the textRecovery view.
     */
    public final TextView captionText;

    /**
     * Holds the viewDivider child, typed as a plain View.
     */
    public final View dividerView;

    /**
     * Holds the textLabel view.
     */
    public final TextView errorText;

    /**
     * Holds the textPolicy view.
     */
    public final TextView footerText;

    /**
     * Holds textMore, the last TextView that bind looks up.
     */
    public final TextView helpText;

    /**
     * Holds the textNote view.
     */
    public final TextView hintText;

    /**
     * Bound from inputPassword.
     */
    public final TextInputEditText passwordInput;

    /**
     * Holds the progressBar child.
     */
    public final ProgressBar progressBar;

    /**
     * Holds the textHint view.
     */
    public final TextView subtitleText;

    /**
     * Holds the textSupport view.
     */
    public final TextView labelText;

    /**
     * Holds the textCaption view.
     */
    public final TextView linkText;

    /**
     * Holds the textTerms view.
     */
    public final TextView noteText;

    /**
     * Holds the layoutInput child.
     */
    public final TextInputLayout inputLayout;

    /**
     * Holds the inputEmail child, typed as a plain EditText rather than TextInputEditText.
     */
    public final EditText emailInput;

    /**
     * Holds the buttonBack view, the first child bind looks up.
     */
    public final MaterialButton submitButton;

    /**
     * Holds textTitle, the only TextView whose field name and id name match.
     */
    public final TextView titleText;

    /**
     * Holds the ScrollView found by bind's fifth lookup.
     */
    public final ScrollView scrollView;

    /**
     * Argument order differs from the field order; the constructor maps each argument to its field
     * by name.
     */
    private FragmentProfileSignInBinding(ConstraintLayout rootView, MaterialButton submitButton, EditText emailInput, TextInputEditText passwordInput, ProgressBar progressBar, ScrollView scrollView, TextInputLayout inputLayout, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText, TextView linkText, TextView actionText, TextView footerText, TextView noteText, TextView labelText, TextView captionText, TextView helpText, View dividerView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.helpText = helpText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the view that bind was given, already cast to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each child is required, and lookups run in a fixed order. A missing view stops the chain,
     * and i keeps its id for the error.
     */
    public static FragmentProfileSignInBinding bind(View view) {
        int i = R.id.buttonBack;
        // findChildViewById returns null instead of throwing when the id is absent, so every
        // lookup needs the null check that follows it.
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.inputEmail;
            EditText editText = ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.inputPassword;
                TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.progressBar;
                    // The result type comes from the generic lookup, so a child with this id that
                    // is not a ProgressBar fails with ClassCastException here, not with the
                    // missing-view message.
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        // The ScrollView comes from scrollContainer, not scrollForm.
                        i = R.id.scrollContainer;
                        ScrollView scrollView = ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = R.id.layoutInput;
                            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, i);
                            if (textInputLayout != null) {
                                i = R.id.textTitle;
                                TextView textView = ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    // From here on, each field gets a view whose id name differs:
                                    // hintText is bound from textHint, errorText from textNote,
                                    // and so on down the constructor list.
                                    i = R.id.textHint;
                                    // This is the second TextView, so it fills subtitleText, the
                                    // second TextView parameter, and not hintText.
                                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.textNote;
                                        // This third TextView lookup is passed third and is stored
                                        // in hintText.
                                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.textLabel;
                                            // This fourth TextView lands in errorText.
                                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.textCaption;
                                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.textHelp;
                                                    TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.textPolicy;
                                                        TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = R.id.textTerms;
                                                            // Example: with textTerms missing, every deeper
                                                            // lookup is skipped, i stays R.id.textTerms, and
                                                            // getResourceName supplies a name ending in
                                                            // id/textTerms for the message.
                                                            TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                i = R.id.textSupport;
                                                                TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                if (textView9 != null) {
                                                                    i = R.id.textRecovery;
                                                                    TextView textView10 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView10 != null) {
                                                                        i = R.id.textMore;
                                                                        TextView textView11 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView11 != null) {
                                                                            i = R.id.viewDivider;
                                                                            // The divider is looked up as a plain View, so any
                                                                            // view type with this id passes.
                                                                            View divider = ViewBindings.findChildViewById(view, i);
                                                                            if (divider != null) {
                                                                                // Positional arguments; swapping two TextViews here
                                                                                // would silently bind the wrong views to fields.
                                                                                return new FragmentProfileSignInBinding((ConstraintLayout) view, materialButton, editText, textInputEditText, progressBar, scrollView, textInputLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, divider);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. i names the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
