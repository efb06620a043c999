package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

/**
 * 此类为系统自动生成的 View 绑定类。
 * <p>
 * 主要功能：
 * <ul>
 *   <li>封装对 {@code R.layout.content_list} 布局文件的 ViewBinding 访问。</li>
 *   <li>提供 {@link #bind(View)} 与 {@link #inflate(LayoutInflater, ViewGroup, boolean)} 两个核心方法，
 *       简化视图绑定与布局加载过程。</li>
 * </ul>
 */
public final class ContentListBinding implements ViewBinding {

    // 根视图（RecyclerView）
    private final RecyclerView rootView;

    /**
     * 列表控件，即根视图本身。
     */
    public final RecyclerView recyclerView;

    /**
     * 构造函数。
     *
     * @param rootView     根视图
     * @param recyclerView 列表控件引用
     */
    private ContentListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        // rootView and recyclerView always refer to the same instance, because bind passes the
        // same cast view twice.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取根视图对象。
     *
     * @return 返回根视图 View 实例
     */
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * 将已存在的 View 绑定为该布局的 ViewBinding 对象。
     *
     * @param rootView 已通过 {@link LayoutInflater} 加载的根视图
     * @return 对应布局的 ViewBinding 实例
     * @throws NullPointerException 若 rootView 为空
     */
    public static ContentListBinding bind(View rootView) {
        // A null rootView is rejected with a fixed message, because there is no resource ID to
        // report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast is the only check of the layout. A root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new ContentListBinding(recyclerView, recyclerView);
    }

    /**
     * 从布局资源文件中加载视图并自动绑定。
     *
     * @param inflater   LayoutInflater 用于加载布局
     * @param parent     父容器
     * @param attachToParent 是否将生成的 View 立即添加至父容器
     * @return 与当前布局绑定的 ViewBinding 实例
     */
    public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // 使用指定的 LayoutInflater 加载 content_list 布局
        View view = inflater.inflate(R.layout.content_list, parent, false);

        // 如果需要立即添加到父容器中
        if (attachToParent) {
            // The view is attached here, not by inflate, so it is added exactly once when
            // attachToParent is true.
            parent.addView(view);
        }

        // 调用 bind 方法生成对应的 ViewBinding 实例
        return bind(view);
    }
}
