package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.content.feature_content_core.R;

/**
 * 布局文件：
 * R.layout.content_web
 *
 * <h3>组成结构：</h3>
 * <ul>
 *   <li>progressBar：进度指示器。</li>
 *   <li>footer：底部布局引用（通过 {@link ContentFooterBinding} 绑定）。</li>
 *   <li>webView：网页组件。</li>
 * </ul>
 */
public final class ContentWebBinding implements ViewBinding {

    // ====================    INSTANCE FIELDS    ====================

    /** 进度条 */
    public final ProgressBar progressBar;

    /** 底部区域布局绑定类 */
    public final ContentFooterBinding footer;

    /** 网页展示控件 */
    public final WebView webView;

    /** 根视图 */
    private final FrameLayout rootView;

    // ====================    CONSTRUCTOR    ====================

    /**
     * 构造函数。
     *
     * @param rootView  根视图
     * @param progressBar 进度条
     * @param footer    底部区域绑定对象
     * @param webView   网页展示控件
     */
    private ContentWebBinding(FrameLayout rootView,
                              ProgressBar progressBar,
                              ContentFooterBinding footer,
                              WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.footer = footer;
        this.webView = webView;
    }

    // ====================    METHODS    ====================

    /**
     * 获取根视图。
     *
     * @return 返回 FrameLayout 根视图
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定现有视图。
     *
     * @param rootView 已存在的视图根节点
     * @return 对应的 ViewBinding 实例
     */
    public static ContentWebBinding bind(View rootView) {
        // id 记录当前查找的控件，缺失时用于报错信息。
        int id;

        // The lookups go in this order: progress bar, footer, web view. id records the step, so
        // the exception reports the first child that is missing.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

        if (progressBar != null) {
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);

            if (footerView != null) {
                // The footer is bound as soon as it is found. If its inner children are missing,
                // ContentFooterBinding throws its own exception before web_view is checked.
                ContentFooterBinding footer = ContentFooterBinding.bind(footerView);

                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);

                if (webView != null) {
                    // The cast to FrameLayout throws ClassCastException if the layout root is a
                    // different type.
                    return new ContentWebBinding((FrameLayout) rootView, progressBar, footer, webView);
                }
            }
        }

        // This is reached only through a null lookup. The error names the resource in id, such as
        // the web_view ID when that child alone is absent.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    /**
     * 通过 LayoutInflater 加载布局。
     *
     * @param inflater LayoutInflater 对象
     * @param parent   父容器
     * @param attach   是否立即添加到父布局中
     * @return 加载后的 ViewBinding 实例
     */
    public static ContentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is inflated with attach false, and addView below handles attachment.
        View v = inflater.inflate(R.layout.content_web, parent, false);

        if (attach) {
            parent.addView(v);
        }

        return bind(v);
    }
}
