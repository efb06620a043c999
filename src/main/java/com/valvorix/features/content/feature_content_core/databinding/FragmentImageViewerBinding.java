/*
 * Binds the image viewer layout into seven typed views under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which finds each view by id in declaration order and
 * throws a NullPointerException naming the first one absent. Two of the fields are
 * ConstraintLayout Groups, which apply visibility changes to all the views they reference, so sets
 * of views can be shown or hidden as one unit.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valvorix.features.content.feature_content_core.R;

/**
 * The image viewer: the full-screen image, the back and share buttons shown over it, the loader and
 * the error with its retry button. Generated-style binding for layout fragment_image_viewer.xml.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView share;

    /**
     * A Group, not a container: setting its visibility applies to every view it references, and
     * those views stay direct children of the root.
     */
    @NonNull
    public final Group groupBack;

    @NonNull
    public final ProgressBar loading;

    /**
     * A Group as well; changing its visibility changes all of its referenced views together, as
     * with groupBack.
     */
    @NonNull
    public final Group groupError;

    @NonNull
    public final MaterialButton btnErrorRetry;

    private FragmentImageViewerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull ImageView btnBack,
            @NonNull ImageView share,
            @NonNull Group groupBack,
            @NonNull ProgressBar loading,
            @NonNull Group groupError,
            @NonNull MaterialButton btnErrorRetry
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.btnBack = btnBack;
        this.share = share;
        this.groupBack = groupBack;
        this.loading = loading;
        this.groupError = groupError;
        this.btnErrorRetry = btnErrorRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a parent and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageViewerBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share this labeled block. The first null breaks out with id naming that
        // view, and the later lookups are skipped.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.groupBack;
            // Groups are found like any other child, since they are views placed in the layout
            // with an id.
            Group groupBack = ViewBindings.findChildViewById(rootView, id);
            if (groupBack == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.groupError;
            Group groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.btnErrorRetry;
            MaterialButton btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorRetry == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast requires a
            // ConstraintLayout.
            return new FragmentImageViewerBinding((ConstraintLayout) rootView, ivImage, btnBack, share, groupBack, loading, groupError, btnErrorRetry);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
