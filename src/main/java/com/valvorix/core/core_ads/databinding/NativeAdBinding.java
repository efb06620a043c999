/*
 * Binds the native_ad layout, whose root is a NativeAdView, to its button, image, media view and
 * three text views. inflate builds the view and delegates to bind. bind looks the six children up
 * in a fixed order and stops at the first missing one, naming it in a NullPointerException. The
 * root appears twice, as getRoot and as adView, both the same object.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.core.core_ads.R;

/**
 * Binding for a NativeAdView layout with a button, an image, a media view and three text views.
 */
public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final MediaView mediaView;

    /**
     * Not a child: bind fills it with the root cast to NativeAdView, so it equals getRoot().
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView advertiser;

    private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull MaterialButton button,
            @NonNull ShapeableImageView image, @NonNull MediaView mediaView,
            @NonNull NativeAdView adView, @NonNull TextView headline, @NonNull TextView body,
            @NonNull TextView advertiser) {
        this.root = rootView;
        this.button = button;
        this.image = image;
        this.mediaView = mediaView;
        this.adView = adView;
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params without attaching; attachment follows only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is button, image, media, headline, body, advertiser, and id always keeps
        // the id of the latest attempt, so a break reports exactly the first absent view.
        missingId: {
            id = R.id.native_ad_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.native_ad_image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            // The root cast sits between the media and headline lookups, so a non-NativeAdView
            // root with button, image and media present throws ClassCastException before the text
            // views are checked.
            NativeAdView adView = (NativeAdView) rootView;

            id = R.id.native_ad_headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.native_ad_advertiser;
            TextView advertiser = ViewBindings.findChildViewById(rootView, id);
            if (advertiser == null) {
                break missingId;
            }

            return new NativeAdBinding((NativeAdView) rootView, button, image, mediaView, adView,
                    headline, body, advertiser);
        }
        // For example, if every view but the advertiser is found, id is native_ad_advertiser and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
