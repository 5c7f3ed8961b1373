/*
 * Shows a single "no comments" placeholder row on the article page. notifyDataSet(true) adds it
 * and notifyDataSet(false) removes it. The row carries no data. Binding only fills the included
 * default-page layout with the no-comment picture and text.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.databinding.HodoItemArticleNoCommentFloorBinding;

/**
 * 文章无评论楼层 适配器
 *
 */
public class ArticleNoCommentFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemArticleNoCommentFloorBinding>> {
    //是否展示
    private boolean isShow = false;
    //Context
    private Context context;

    public ArticleNoCommentFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemArticleNoCommentFloorBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemArticleNoCommentFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemArticleNoCommentFloorBinding> holder, int position) {
        // The included placeholder layout receives its image and text here on every bind, not from
        // its own layout file.
        holder.binding.hodoPageDefault.defaultPlaceholderPhoto.setImageResource(R.mipmap.icon_default_no_comment);
        holder.binding.hodoPageDefault.defaultPlaceholderDesc.setText(R.string.hodo_default_no_comment);
    }

    @Override
    public int getItemCount() {
        // The flag alone decides whether the floor has one row or none.
        return isShow ? 1 : 0;
    }

    /**
     * 装载数据
     *
     * @param isShow
     */
    public void notifyDataSet(boolean isShow) {
        this.isShow = isShow;
        // A full refresh, because the row count switches between 0 and 1.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from those of the other floor adapters here.
        return 12;
    }
}
