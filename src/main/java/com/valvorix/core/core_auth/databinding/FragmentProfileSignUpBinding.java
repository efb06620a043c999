/*
 * Binds the sign-up layout's children to public fields that screen code reads directly. Only bind
 * builds an instance. It finds each child under the root in a fixed order, throws a
 * NullPointerException naming the id of the first child missing, and passes a full set to the
 * private constructor with the root cast to ConstraintLayout. Fields receive views by argument
 * position, so most TextView fields hold a view with a different id name.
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
 * View binding for the full auth layout, with twenty-two required children under a
 * ConstraintLayout root.
 */
public final class FragmentProfileSignUpBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot and cast from bind's argument.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the textTimer view.
     */
    public final TextView actionText;

    /**
     * Holds the textWarning view.
     */
    public final TextView captionText;

    /**
     * Holds viewDivider, the last lookup, typed as a plain View.
     */
    public final View dividerView;

    /**
     * Holds the textActionLabel view, not textError.
     */
    public final TextView errorText;

    /**
     * Holds layoutEmail, the first TextInputLayout found.
     */
    public final TextInputLayout emailLayout;

    /**
     * Holds the first TextInputEditText bind finds.
     */
    public final TextInputEditText passwordInput;

    /**
     * Holds textError, the second TextView found.
     */
    public final TextView subtitleText;

    /**
     * Holds the textLink view.
     */
    public final TextView hintText;

    /**
     * Holds the textOption view, not textStatus.
     */
    public final TextView statusText;

    /**
     * Holds the second TextInputEditText bind finds.
     */
    public final TextInputEditText confirmInput;

    /**
     * Typed as a plain EditText, unlike the two TextInputEditText fields.
     */
    public final EditText emailInput;

    /**
     * Holds layoutPassword, the second TextInputLayout found.
     */
    public final TextInputLayout passwordLayout;

    /**
     * Holds buttonSubmit, the first child bind looks up.
     */
    public final MaterialButton submitButton;

    /**
     * Holds textMore, the last TextView found.
     */
    public final TextView optionText;

    /**
     * Holds the textStatus view.
     */
    public final TextView helpText;

    /**
     * Holds the textCounter view.
     */
    public final TextView labelText;

    /**
     * Holds the textResend view, not textFooter.
     */
    public final TextView footerText;

    /**
     * Holds the textDescription view.
     */
    public final TextView noteText;

    /**
     * Holds textTitle, the first TextView found and the only one whose field and id names match.
     */
    public final TextView titleText;

    /**
     * Holds the progressBar child.
     */
    public final ProgressBar progressBar;

    /**
     * Holds the ScrollView from bind's sixth lookup.
     */
    public final ScrollView scrollView;

    /**
     * Holds the textFooter view, not textLink.
     */
    public final TextView linkText;

    /**
     * Argument order, not field declaration order, decides which view each field receives.
     */
    private FragmentProfileSignUpBinding(ConstraintLayout rootView, MaterialButton submitButton, EditText emailInput, TextInputEditText passwordInput, TextInputEditText confirmInput, ProgressBar progressBar, ScrollView scrollView, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText, TextView linkText, TextView actionText, TextView footerText, TextView noteText, TextView labelText, TextView captionText, TextView helpText, TextView statusText, TextView optionText, View dividerView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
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
        this.statusText = statusText;
        this.optionText = optionText;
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
     * Every view is required and is looked up in the order below. The first null ends the chain,
     * and i then holds the offending id.
     */
    public static FragmentProfileSignUpBinding bind(View view) {
        int i = R.id.buttonSubmit;
        // Returns null rather than throwing when no child has this id, and the null check then
        // routes control to the throw at the end.
        MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            // The emailInput field is bound from inputPhone, and the two TextInputEditTexts come
            // from inputCode and inputName.
            i = R.id.inputPhone;
            EditText editText = ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.inputCode;
                TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.inputName;
                    TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, i);
                    if (textInputEditText2 != null) {
                        i = R.id.progressBar;
                        // A child with this id that is not a ProgressBar fails with
                        // ClassCastException here, not with the missing-view message.
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            // This layout uses scrollForm, while the extended layout uses
                            // scrollContainer.
                            i = R.id.scrollForm;
                            ScrollView scrollView = ViewBindings.findChildViewById(view, i);
                            if (scrollView != null) {
                                // The first layout goes to emailLayout and the second to
                                // passwordLayout, following constructor position.
                                i = R.id.layoutEmail;
                                TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, i);
                                if (textInputLayout != null) {
                                    i = R.id.layoutPassword;
                                    TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, i);
                                    if (textInputLayout2 != null) {
                                        i = R.id.textTitle;
                                        TextView textView = ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            // TextViews are passed positionally, so this lookup
                                            // order must match the constructor's TextView
                                            // parameter order.
                                            i = R.id.textError;
                                            // This second TextView is passed as subtitleText.
                                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.textLink;
                                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.textActionLabel;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.textFooter;
                                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.textTimer;
                                                            // Example: if textTimer is absent, every lookup
                                                            // through textFooter has succeeded, this one returns
                                                            // null, i stays R.id.textTimer, and the message ends
                                                            // with id/textTimer.
                                                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                i = R.id.textResend;
                                                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                if (textView7 != null) {
                                                                    i = R.id.textDescription;
                                                                    TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView8 != null) {
                                                                        i = R.id.textCounter;
                                                                        TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView9 != null) {
                                                                            i = R.id.textWarning;
                                                                            // This is the tenth TextView found, so it becomes
                                                                            // captionText.
                                                                            TextView textView10 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView10 != null) {
                                                                                i = R.id.textStatus;
                                                                                TextView textView11 = ViewBindings.findChildViewById(view, i);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.textOption;
                                                                                    // This twelfth TextView fills statusText.
                                                                                    TextView textView12 = ViewBindings.findChildViewById(view, i);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.textMore;
                                                                                        TextView textView13 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.viewDivider;
                                                                                            // Any view type with the viewDivider id passes,
                                                                                            // since it is looked up as a plain View.
                                                                                            View divider = ViewBindings.findChildViewById(view, i);
                                                                                            if (divider != null) {
                                                                                                // Thirteen TextViews are passed positionally.
                                                                                                // Reordering the lookups without reordering here
                                                                                                // would mismatch fields silently.
                                                                                                return new FragmentProfileSignUpBinding((ConstraintLayout) view, materialButton, editText, textInputEditText, textInputEditText2, progressBar, scrollView, textInputLayout, textInputLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, divider);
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
                    }
                }
            }
        }
        // Reached only on a null lookup. Its message carries the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
