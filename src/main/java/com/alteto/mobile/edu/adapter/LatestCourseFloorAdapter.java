/*
 * Renders the latest-course floor of a vlayout page as a vertical list of course cards, one per
 * HomeCourse, inside a padded white block. notifyDataSet fills the backing list and triggers a
 * full rebind. onBindViewHolder then fills each card with image, name, learner count, credit,
 * compulsory badge, type, chapter count and progress. It also wires a tap that hands the course id
 * and a detail route to the OnRouteListener given at construction. The context passed in serves
 * for resources, inflation and Glide, so it must stay usable while the adapter is attached.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.databinding.HodoItemLatestCourseFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * LatestCourseFloorAdapter 最新课程
 */
public class LatestCourseFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemLatestCourseFloorBinding>> {

    private Context context;

    /**
     * Backing list owned by this adapter; notifyDataSet clears and refills it in place instead of
     * swapping in the caller's list.
     */
    private List<HomeCourse> dataList = new ArrayList<>();

    /**
     * May be null; card taps then do nothing.
     */
    private OnRouteListener<Bundle> onRouteListener;

    public LatestCourseFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The block gets 15dp padding left and right, 10dp on top and 20dp at the bottom, with a
        // 25dp gap between consecutive cards. For example, three courses produce two 25dp gaps.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        int edgeSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int paddingSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_20dp);
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_10dp);
        int spaceHeight = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_25dp);
        linearLayoutHelper.setPadding(edgeSpace, topPadding, edgeSpace, paddingSpace);
        linearLayoutHelper.setDividerHeight(spaceHeight);
        linearLayoutHelper.setBgColor(ContextCompat.getColor(context, R.color.hodo_color_FFFFFFFF));
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemLatestCourseFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoItemLatestCourseFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemLatestCourseFloorBinding> holder, int position) {
        // Out-of-range positions and null entries return early without touching the holder, so a
        // recycled card keeps whatever it showed before.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        HomeCourse homeCourse = this.dataList.get(position);
        if (homeCourse == null) {
            return;
        }
        // 图片
        Glide.with(this.context).load("http://dl.courses.example/" + homeCourse.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemLatestCoursePhoto);
        // 名称、学习人数、学分、必修标记
        holder.binding.itemLatestCourseName.setText(TextUtils.isEmpty(homeCourse.getCourseName()) ? "" : homeCourse.getCourseName());
        // The count is formatted into the learner-count string. When the count is empty the view
        // turns INVISIBLE, which hides it but keeps its space so neighbouring views do not shift.
        holder.binding.itemLatestCourseStudyNum.setText(context.getString(R.string.hodo_course_page_view, String.valueOf(homeCourse.getUserCount())));
        holder.binding.itemLatestCourseStudyNum.setVisibility(TextUtils.isEmpty(homeCourse.getUserCount()) ? View.INVISIBLE : View.VISIBLE);
        // Credit follows the same set-text-then-hide-if-empty pattern as the learner count.
        holder.binding.itemLatestCourseScore.setText(context.getString(R.string.hodo_course_score, homeCourse.getCredit()));
        holder.binding.itemLatestCourseScore.setVisibility(TextUtils.isEmpty(homeCourse.getCredit()) ? View.INVISIBLE : View.VISIBLE);
        // The badge uses GONE rather than INVISIBLE, so a non-compulsory course gives up the
        // badge's space.
        holder.binding.itemLatestCourseCompulsoryBadge.setVisibility(homeCourse.isCompulsory() ? View.VISIBLE : View.GONE);

        // type
        String courseType = "";
        // Article is checked before video, so a course flagged as both is labelled as an article.
        // With neither flag the label stays empty and is hidden with GONE.
        if (homeCourse.isArticle()) {
            courseType = context.getString(R.string.hodo_course_type_article);
        } else if (homeCourse.isVideo()) {
            courseType = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemLatestCourseType.setText(courseType);
        holder.binding.itemLatestCourseType.setVisibility((homeCourse.isArticle() || homeCourse.isVideo()) ? View.VISIBLE : View.GONE);
        // chapter
        holder.binding.itemLatestCourseChapter.setText(TextUtils.isEmpty(homeCourse.getTotal()) ? "" : context.getString(R.string.hodo_course_chapter, String.valueOf(homeCourse.getTotal())));
        // progress
        String coursePro = "";
        // Not-begun is checked first, then completed. Any other course shows getProcess formatted
        // into the progress string.
        if (homeCourse.isNotBegin()) {
            coursePro = context.getString(R.string.hodo_course_not_begin);
        } else {
            if (!homeCourse.isCompleted()) {
                coursePro = context.getString(R.string.hodo_course_progress, homeCourse.getProcess());
            } else {
                coursePro = context.getString(R.string.hodo_course_completed);
            }
        }
        // Colour uses the same precedence as the text. A course flagged both not-begun and
        // completed therefore gets the not-begun text and colour together.
        int proColor = ContextCompat.getColor(context, homeCourse.isNotBegin() ? R.color.hodo_color_FF999999 : (homeCourse.isCompleted() ? R.color.hodo_color_FF333333 : R.color.hodo_color_FFDB0909));
        holder.binding.itemLatestCourseProgress.setText(coursePro);
        holder.binding.itemLatestCourseProgress.setTextColor(proColor);
        // The listener is replaced on every bind and captures this bind's homeCourse, so a
        // recycled card always routes to the course it currently shows.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (null != onRouteListener) {
                String path = "";
                // The route path depends on type. A course that is neither article nor video is
                // still passed to onRoute, with an empty path.
                if (homeCourse.isArticle()) {
                    path = "/hodo/courseArticleDetail";
                } else if (homeCourse.isVideo()) {
                    path = "/hodo/courseVideoDetail";
                }

                Bundle bundle = new Bundle();
                // Only the course id travels, under the key courseId; the first onRoute argument
                // is always an empty string here.
                bundle.putString("courseId", homeCourse.getId());
                onRouteListener.onRoute("", path, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == dataList || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * A null or empty list is ignored, so the cards already shown stay in place. Otherwise the
     * items are copied into dataList and every row rebinds.
     */
    public void notifyDataSet(List<HomeCourse> list) {
        if (null == list || list.isEmpty()) {
            return;
        }

        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, so all rows share this adapter's single
        // card layout.
        return 6;
    }
}
