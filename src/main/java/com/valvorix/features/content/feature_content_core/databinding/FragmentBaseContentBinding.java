/*
 * Binds the content screen layout into typed fields: a swipe-to-refresh container, a list, an
 * action button, and two included layouts exposed as their own bindings. bind walks the ids in a
 * fixed order and stops at the first one not found, throwing a NullPointerException with its
 * resource name. The included layouts are first found as plain views and then passed to their own
 * bind, so those fields hold nested bindings rather than views. inflate routes through bind, so
 * both entry points run the same checks.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_delegates.databinding.EditTextGroupBinding;
import com.valvorix.core.core_ads.databinding.AdGuidelineBinding;
import com.valvorix.features.content.feature_content_core.R;

/**
 * The content screen: the list under a swipe-to-refresh, the action button, the comment bar and
 * the dugout ad block. Generated-style binding for layout fragment_base_content.xml.
 */
public final class FragmentBaseContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Nested binding of the included comment layout. Its views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final EditTextGroupBinding commentBar;

    /**
     * Nested binding of the included ad layout, built from the view that carries the include's id.
     */
    @NonNull
    public final AdGuidelineBinding dugoutInclude;

    private FragmentBaseContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout srlContainer,
            @NonNull RecyclerView rvList,
            @NonNull MaterialButton actionButton,
            @NonNull EditTextGroupBinding commentBar,
            @NonNull AdGuidelineBinding dugoutInclude
    ) {
        this.rootView = rootView;
        this.srlContainer = srlContainer;
        this.rvList = rvList;
        this.actionButton = actionButton;
        this.commentBar = commentBar;
        this.dugoutInclude = dugoutInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: layout params declared on the root are not applied, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params. The
        // explicit addView below then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseContentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to that view, so only the first
        // missing view is reported. For example, if rvList is absent, the actionButton lookup
        // never runs.
        missingId: {
            id = R.id.srlContainer;
            SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
            if (srlContainer == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.commentBar;
            // An include is looked up by the id on its include tag and kept as a plain View until
            // its own binding wraps it.
            View commentBar = ViewBindings.findChildViewById(rootView, id);
            if (commentBar == null) {
                break missingId;
            }
            // Wrapping happens right after the lookup, so the nested binding exists before the
            // remaining ids are checked.
            EditTextGroupBinding commentBarBinding = EditTextGroupBinding.bind(commentBar);

            id = R.id.dugoutInclude;
            View dugoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (dugoutInclude == null) {
                break missingId;
            }
            AdGuidelineBinding dugoutIncludeBinding = AdGuidelineBinding.bind(dugoutInclude);

            // Reached only when all five lookups succeeded. The root must be a ConstraintLayout,
            // or the cast throws.
            return new FragmentBaseContentBinding((ConstraintLayout) rootView, srlContainer, rvList, actionButton,
                    commentBarBinding, dugoutIncludeBinding);
        }
        // Resolves the last id tried, which is the missing one, into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
