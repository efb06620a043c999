/*
 * Gives typed access to nine child views of the tag_career_linear layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and passes its root to bind. bind checks the
 * children one at a time, nesting each lookup inside the previous one's null check. Only when all
 * nine are present does it call the constructor. Otherwise it throws with the name of the first
 * missing ID, so a binding never holds a null field.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

/**
 * Some children are typed as plain TextView and others as AppCompatTextView. The casts in bind
 * must match the declared field types, and a view of an incompatible class fails there.
 */
public final class TagCareerLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView extra;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView value;

    /**
     * The arguments arrive in lookup order (title, icon, arrowIcon, container, subtitle, value,
     * count, label, extra). The constructor assigns each to its field by position, so a reordering
     * in bind must be mirrored here.
     */
    private TagCareerLinearBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = rootView;
        this.title = textView;
        this.icon = appCompatImageView;
        this.arrowIcon = appCompatImageView2;
        this.container = linearLayoutCompat2;
        this.subtitle = appCompatTextView;
        this.value = appCompatTextView2;
        this.count = textView2;
        this.label = textView3;
        this.extra = textView4;
    }

    @NonNull
    public static TagCareerLinearBinding bind(@NonNull View rootView) {
        // id is updated before each of the nine lookups and left alone after a null result. The
        // single throw at the end therefore reports whichever ID failed first. For example, if
        // R.id.count is absent, the first five lookups succeed, id becomes R.id.count, and that
        // name appears in the message.
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.arrow_icon;
                AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrowIcon != null) {
                    // container is the LinearLayoutCompat with ID R.id.items_container, not the
                    // root. The root is a separate LinearLayoutCompat held in root.
                    id = R.id.items_container;
                    LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        // subtitle comes from the view with ID R.id.description, so the field name
                        // and the layout ID differ.
                        id = R.id.description;
                        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.value;
                            AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (value != null) {
                                id = R.id.count;
                                TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (count != null) {
                                    id = R.id.label;
                                    TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (label != null) {
                                        id = R.id.extra;
                                        TextView extra = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (extra != null) {
                                            return new TagCareerLinearBinding((LinearLayoutCompat) rootView, title, icon, arrowIcon, container, subtitle, value, count, label, extra);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName converts the int ID
        // to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagCareerLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate returns the layout's LinearLayoutCompat root itself, which bind
        // casts. Parent params still apply, and addView attaches the view only on request, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.tag_career_linear, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TagCareerLinearBinding.bind(view);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
