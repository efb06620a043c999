/*
 * Binds the ad_wrapper FrameLayout to two nested bindings: a banner frame as header and a native
 * ad view as footer. inflate builds the view and calls bind. bind finds each child by id, then
 * passes it to that layout's own bind, so their checks run as part of this one.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a FrameLayout that includes a banner frame layout and a native ad layout.
 */
public final class AdWrapperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AdBannerFrameBinding header;

    @NonNull
    public final NativeAdBinding footer;

    private AdWrapperBinding(@NonNull FrameLayout rootView, @NonNull AdBannerFrameBinding header,
            @NonNull NativeAdBinding footer) {
        this.root = rootView;
        this.header = header;
        this.footer = footer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view gets parent's layout params without being attached; addView below attaches it
        // only when asked.
        View view = inflater.inflate(R.layout.ad_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdWrapperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_wrapper_header;
            // Finds the header below the root; if absent, id still holds ad_wrapper_header for the
            // message.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Delegates to the banner binding, which requires the header view itself to be a
            // FrameLayout and throws ClassCastException otherwise.
            AdBannerFrameBinding header = AdBannerFrameBinding.bind(headerView);

            id = R.id.ad_wrapper_footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Errors from the nested bind, such as a missing native_ad_headline, propagate
            // directly with that binding's own message and do not pass through the label below.
            NativeAdBinding footer = NativeAdBinding.bind(footerView);

            return new AdWrapperBinding((FrameLayout) rootView, header, footer);
        }
        // Reached only when the header or footer itself is absent, so the message names
        // ad_wrapper_header or ad_wrapper_footer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
