/*
 * Binds item_tag, whose LinearLayout root holds the tag's ImageView and its name TextView.
 * Inflating goes through bind, which looks up ivTagImage and then tagName. It throws with the
 * resource name of whichever is missing first; otherwise it sets both fields, which never change
 * afterwards.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * One tag chip: its logo and its name. Generated-style binding for layout item_tag.xml.
 */
public final class ItemTagBinding implements ViewBinding {
    /**
     * Must be a LinearLayout; bind casts the root without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTagImage;

    @NonNull
    public final TextView tagName;

    /**
     * Private: bind is the only caller, and it calls only after both views were found.
     */
    private ItemTagBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivTagImage,
            @NonNull TextView tagName
    ) {
        this.rootView = rootView;
        this.ivTagImage = ivTagImage;
        this.tagName = tagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; the root is added to parent by hand so that bind
        // receives the root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out here with id naming the absent view, for the single error below.
        missingId: {
            id = R.id.ivTagImage;
            ImageView ivTagImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTagImage == null) {
                break missingId;
            }

            id = R.id.tagName;
            TextView tagName = ViewBindings.findChildViewById(rootView, id);
            if (tagName == null) {
                break missingId;
            }

            return new ItemTagBinding((LinearLayout) rootView, ivTagImage, tagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
