/*
 * Typed holder for the post editor screen's views. bind looks up a frame layout, an image view and
 * a web view under a given root, then wraps them together with that root, cast to
 * ConstraintLayout. Callers read the public fields directly, and getRoot returns the root. Lookup
 * fails fast with a NullPointerException naming the first view ID that was not found.
 */
package com.valvorix.features.feature_post_editor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_post_editor.R;

public final class FragmentPostEditorBinding implements ViewBinding {

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    private final ConstraintLayout rootView;

    public final WebView webView;

    private FragmentPostEditorBinding(ConstraintLayout rootView,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            WebView webView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.webView = webView;
    }

    public static FragmentPostEditorBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path. When a lookup
        // fails, id still holds the identifier being searched for, so the message names exactly
        // that view.
        missingId:
        {
            id = R.id.frameLayoutId;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageViewId;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.webViewId;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all three children were found.
            return new FragmentPostEditorBinding((ConstraintLayout) rootView, frameLayout, imageView,
                    webView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
