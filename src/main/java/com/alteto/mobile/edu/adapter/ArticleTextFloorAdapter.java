/*
 * Shows one text paragraph of an article as a single-row floor. The row exists only while the
 * ArticleParagraph passed to notifyDataSet is non-null. Binding writes the paragraph text, or
 * blank text when it has none, and resets the text view's height to wrap its content.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.ArticleParagraph;
import com.alteto.mobile.edu.databinding.HodoItemArticleTextFloorBinding;

/**
 * 文章文本楼层 适配器
 *
 */
public class ArticleTextFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemArticleTextFloorBinding>> {
    //数据源
    private ArticleParagraph data;
    //Context
    private Context context;

    public ArticleTextFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemArticleTextFloorBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemArticleTextFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemArticleTextFloorBinding> holder, int position) {
        if (null == data) {
            return;
        }
        // A null or empty paragraph text is shown as blank.
        holder.binding.itemArticleText.setText(TextUtils.isEmpty(data.getDetial()) ? "" : data.getDetial());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding.itemArticleText.getLayoutParams();
        // WRAP_CONTENT is applied on every bind so the text view grows to as many lines as the
        // paragraph needs.
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        holder.binding.itemArticleText.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : 1;
    }

    /**
     * 装载数据
     *
     * @param data
     */
    public void notifyDataSet(ArticleParagraph data) {
        this.data = data;
        // A full refresh, because the single row may appear, disappear or change text.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from those of the other floor adapters here.
        return 9;
    }
}
