/*
 * Shows one image paragraph of an article as a single-row floor. notifyDataSet stores the
 * ArticleParagraph; the floor has one row while it is non-null and none otherwise. Binding loads
 * the paragraph image with Glide and resets the image view's height to wrap its content.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.ArticleParagraph;
import com.alteto.mobile.edu.databinding.HodoItemArticleImgFloorBinding;

/**
 * 文章图片楼层 适配器
 *
 */
public class ArticleImgFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemArticleImgFloorBinding>> {
    //数据源
    private ArticleParagraph data;
    //Context
    private Context context;

    public ArticleImgFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemArticleImgFloorBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemArticleImgFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemArticleImgFloorBinding> holder, int position) {
        if (null == data) {
            return;
        }
        // Marks the holder as not recyclable, so RecyclerView will not hand this image view to
        // another row after it scrolls away.
        holder.setIsRecyclable(false);
        // The image path is appended to a fixed host. A default placeholder is shown if the load
        // fails.
        Glide.with(context).load("http://dl.learning.example/" + data.getImage()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemArticleImg);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding.itemArticleImg.getLayoutParams();
        // Height is set back to WRAP_CONTENT on every bind, so the view takes the loaded picture's
        // height instead of a fixed layout height.
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        holder.binding.itemArticleImg.setLayoutParams(params);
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
        // A full refresh, because the single row may appear, disappear or change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from those of the other floor adapters here.
        return 10;
    }
}
