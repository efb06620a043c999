package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

/**
 * 此类是一个简单的 View-Binding 容器类，对应于布局文件 content_title.xml
 */
public final class ContentTitleBinding implements ViewBinding {

    /**
     * 视图根节点：使用的是 {@link TextView}
     */
    private final TextView rootView;

    /**
     * 绑定的 {@link TextView} 控件，即根视图本身
     */
    public final TextView textView;

    /**
     * 构造函数：初始化根视图与主绑定视图。
     *
     * @param rootView 布局文件的根节点
     * @param textView 根节点对应的 {@link TextView}
     */
    private ContentTitleBinding(TextView rootView, TextView textView) {
        // bind always passes the same TextView for both parameters.
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * 获取当前绑定的根视图。
     *
     * @return 返回根视图（TextView）
     */
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * 将已有的 View 绑定为该布局对应的 Binding 实例。
     *
     * @param rootView 需要绑定的视图对象
     * @return {@link ContentTitleBinding} 实例
     * @throws NullPointerException 若参数为空
     */
    public static ContentTitleBinding bind(View rootView) {
        // The null check comes before the cast, so a null view fails with a NullPointerException
        // naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root view that is not a TextView throws ClassCastException.
        TextView textView = (TextView) rootView;
        return new ContentTitleBinding(textView, textView);
    }

    /**
     * 将布局资源填充为 View，并完成绑定。
     *
     * @param inflater LayoutInflater
     * @param parent   父容器
     * @param attach   是否立即将视图添加到父容器中
     * @return 绑定后的 {@link ContentTitleBinding} 实例
     */
    public static ContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // 使用 inflater 从 content_title 布局资源加载视图
        View view = inflater.inflate(R.layout.content_title, parent, false);

        // 如果 attach 为 true，则将 inflate 出来的视图添加到 parent 中
        if (attach) {
            // attach is true only when parent is non-null. A null parent with attach set would
            // fail here.
            parent.addView(view);
        }

        // 将加载好的 view 绑定为 Binding 对象并返回
        return bind(view);
    }
}
