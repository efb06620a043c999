/*
 * Binds the bullet list item layout. inflate builds the view tree and hands it to bind, which
 * looks up the single text view and wraps it together with the root. bind can also be called on a
 * view that is already inflated. A missing child stops binding with a NullPointerException that
 * names the resource.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Generated-style binding for layout bullet_list_item.xml.
 */
public final class BulletListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBulletList;

    private BulletListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBulletList) {
        this.rootView = rootView;
        this.tvBulletList = tvBulletList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulletListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the root are not applied and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulletListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent supply layout params
        // while the add stays explicit. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bullet_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulletListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared exit: break leaves it with id holding
        // the missing view's id for the message below.
        missingId: {
            id = R.id.tvBulletList;
            TextView tvBulletList = ViewBindings.findChildViewById(rootView, id);
            if (tvBulletList == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new BulletListItemBinding((FrameLayout) rootView, tvBulletList);
        }
        // Turns the numeric id into its package:type/name form, so the message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
