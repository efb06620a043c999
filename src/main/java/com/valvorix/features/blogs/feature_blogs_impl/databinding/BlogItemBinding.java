/*
 * Typed holder for one blog list row: inflate builds the row view from the item layout and hands
 * it to bind, which looks up the avatar and three text views by id and wraps them together with
 * the root. If any child is not found, bind throws an exception naming the missing id, so callers
 * get either a fully populated binding or none.
 */
package com.valvorix.features.blogs.feature_blogs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.blogs.feature_blogs_impl.R;

/**
 * Класс =BlogItemBinding= реализует связывание элементов пользовательского интерфейса элемента списка =Блог=.
 */
public final class BlogItemBinding implements ViewBinding {
    /**
     * Row root; bind casts the passed view to LinearLayout, so the layout's top element must be
     * one.
     */
    private final LinearLayout rootView;

    public final ShapeableImageView avatar;

    public final TextView dateText;

    public final TextView authorText;

    public final TextView viewsText;

    private BlogItemBinding(LinearLayout rootView, ShapeableImageView avatar, TextView dateText, TextView authorText, TextView viewsText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.dateText = dateText;
        this.authorText = authorText;
        this.viewsText = viewsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with attachToParent false and then added by hand, so a null parent only
     * works when attachToParent is false.
     */
    public static BlogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemBlog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlogItemBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception can report the first
        // one that was missing.
        int i = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (avatar != null) {
            i = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(view, i);
            if (dateText != null) {
                i = R.id.authorText;
                TextView authorText = (TextView) ViewBindings.findChildViewById(view, i);
                if (authorText != null) {
                    i = R.id.viewsText;
                    TextView viewsText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (viewsText != null) {
                        return new BlogItemBinding((LinearLayout) view, avatar, dateText, authorText, viewsText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
