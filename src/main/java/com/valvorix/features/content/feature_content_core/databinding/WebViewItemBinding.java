/*
 * Binds web_view_item: a container frame, two privacy texts, an underline view, a WebView and a
 * ProgressBar. Callers inflate or bind, and bind resolves the six ids in a fixed order. It returns
 * a full binding or throws with the name of the first missing id. Fields and lookups match
 * InstagramItemBinding one for one, so code can treat the two alike by field name but not by type.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Generated-style binding for layout web_view_item.xml.
 */
public final class WebViewItemBinding implements ViewBinding {
    /**
     * Root of web_view_item; it must be a FrameLayout for bind's cast to pass.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flWebContainer;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUpdatePrivacy;

    @NonNull
    public final View vPrivacyUnderline;

    @NonNull
    public final WebView moduleWebView;

    @NonNull
    public final ProgressBar moduleProgressBar;

    /**
     * Private; only bind builds instances, and only once all six views are found.
     */
    private WebViewItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebContainer, @NonNull TextView tvPrivacy, @NonNull TextView tvUpdatePrivacy, @NonNull View vPrivacyUnderline, @NonNull WebView moduleWebView, @NonNull ProgressBar moduleProgressBar) {
        this.rootView = rootView;
        this.flWebContainer = flWebContainer;
        this.tvPrivacy = tvPrivacy;
        this.tvUpdatePrivacy = tvUpdatePrivacy;
        this.vPrivacyUnderline = vPrivacyUnderline;
        this.moduleWebView = moduleWebView;
        this.moduleProgressBar = moduleProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added afterwards so the call still yields the
        // root for bind. A true attachToParent with a null parent fails in addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.web_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewItemBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, control jumps past the return with id holding the absent view's id. For
        // example, if flWebContainer is missing, nothing after it is searched and the message
        // names flWebContainer.
        missingId: {
            id = R.id.flWebContainer;
            FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebContainer == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvUpdatePrivacy;
            TextView tvUpdatePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePrivacy == null) {
                break missingId;
            }

            id = R.id.vPrivacyUnderline;
            View vPrivacyUnderline = ViewBindings.findChildViewById(rootView, id);
            if (vPrivacyUnderline == null) {
                break missingId;
            }

            id = R.id.moduleWebView;
            WebView moduleWebView = ViewBindings.findChildViewById(rootView, id);
            if (moduleWebView == null) {
                break missingId;
            }

            id = R.id.moduleProgressBar;
            ProgressBar moduleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (moduleProgressBar == null) {
                break missingId;
            }

            return new WebViewItemBinding((FrameLayout) rootView, flWebContainer, tvPrivacy, tvUpdatePrivacy, vPrivacyUnderline, moduleWebView, moduleProgressBar);
        }
        // The resource name of the missing id, for example package:id/moduleWebView, used in place
        // of the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
