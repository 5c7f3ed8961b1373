/*
 * Shows an article's heading block (title, source and view count) as a single-row floor built from
 * the ArticleDetail passed to notifyDataSet. There is no row while that detail is null. Source and
 * view count go into formatted string resources only when present; otherwise their views are left
 * blank.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.ArticleDetail;
import com.alteto.mobile.edu.databinding.HodoItemArticleTitleFloorBinding;

/**
 * 文章标题楼层 适配器
 *
 */
public class ArticleTitleFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemArticleTitleFloorBinding>> {
    //数据源
    private ArticleDetail data;
    //Context
    private Context context;

    public ArticleTitleFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemArticleTitleFloorBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemArticleTitleFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemArticleTitleFloorBinding> holder, int position) {
        if (null == data) {
            return;
        }
        holder.binding.itemTitleName.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // An empty or null source gives blank text instead of a source label with nothing after
        // it.
        holder.binding.itemTitleSource.setText(TextUtils.isEmpty(data.getSourse()) ? "" : context.getString(R.string.hodo_course_article_source, data.getSourse()));
        // The study count arrives as a string. When it is null or empty the view stays blank
        // instead of showing a formatted label around nothing.
        holder.binding.itemTitlePageView.setText(!TextUtils.isEmpty(data.getUserStudyCount()) ? context.getString(R.string.hodo_course_article_page_view, data.getUserStudyCount()) : "");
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
    public void notifyDataSet(ArticleDetail data) {
        this.data = data;
        // A full refresh, because the single row may appear, disappear or change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from those of the other floor adapters here.
        return 8;
    }
}
