/*
 * Binds OfflineTrain items into a vlayout floor through BaseDelegateAdapter's convert hook,
 * showing an optional week heading, a title, a place, a schedule and a cover image, plus sign-in
 * and sign-out buttons. Sign-in first posts a request for a sign code and routes to the sign-code
 * screen only if the response parses to a non-empty string. Sign-out routes to the same screen at
 * once, carrying the satisfaction id in the slot where sign-in puts the fetched value. Both use
 * the same bundle keys, with siginType 0 for sign-in and 1 for sign-out, and a failed fetch shows
 * a toast.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.OfflineTrain;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.edu.util.TaskHelper;

public class OfflineTrainingAdapter extends BaseDelegateAdapter<OfflineTrain> {

    public OfflineTrainingAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_layout_offinetraining_item, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineTrain item, int position) {
        AppCompatImageView imageView = (AppCompatImageView) helper.getView(R.id.iv_context);

        // Both heading views are shown only when getFirst is non-empty. "0" and "1" choose the
        // this-week or next-week label. Any other non-empty value shows the heading with whatever
        // text the view already holds.
        helper.setVisible(R.id.view_head, !AppUtil.isEmpty(item.getFirst()));
        helper.setVisible(R.id.tv_head, !AppUtil.isEmpty(item.getFirst()));
        if (item.getFirst() != null) {
            if (item.getFirst().equals("0")) {
                helper.setText(R.id.tv_head, getString(R.string.hodo_thisweek));
            } else if (item.getFirst().equals("1")) {
                helper.setText(R.id.tv_head, getString(R.string.hodo_nextweek));
            }

        }
        // The course name is wrapped in corner brackets.
        helper.setText(R.id.tv_title, "《" + AppUtil.getUnEmptyText(item.getCourseName()) + "》");
        helper.setText(R.id.tv_address, AppUtil.getUnEmptyText(item.getCoursePlace()));
        helper.setText(R.id.tv_time,
                AppUtil.getUnEmptyText(item.getCourseDay()) + " " + AppUtil.getUnEmptyText(item.getWeek()) + " " + AppUtil.getUnEmptyText(item.getCourseTime()));
        // The cover is neither written to nor read from the disk cache and appears without a fade.
        Glide.with(mContext)
                .load("http://dl.edu-portal.example/" + item.getCourseTitlePath())
                .error(R.mipmap.icon_default_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
        helper.setOnClickListener(R.id.tv_siginin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in cannot route straight away: it needs the value fetched from the server.
                getSignCode(item.getId(), item.getCourseName());
            }
        });
        helper.setOnClickListener(R.id.tv_siginout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sign-out needs no server call, so it routes directly.
                Bundle bundle = new Bundle();
                bundle.putString("siginTitle", item.getCourseName());
                bundle.putString("siginFirst", "signOut");
                bundle.putString("siginSecond", item.getId());
                bundle.putString("siginThird", item.getSatisfactionId());
                bundle.putInt("siginType", 1);
                RouteHelper.route("/hodo/signCode", bundle);
            }
        });

    }


    private void getSignCode(final String courseId, final String courseName) {

        // Posts with this class name as the tag and an empty body. Parse failures that yield an
        // empty result show the same toast as a request error.
        TaskHelper.post("OfflineTrainingAdapter", UrlConf.SIGNIN_CODE, "", new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String typeKey, String taskType, String json) {
                String result = JsonResolver.getJsonToBean(json, String.class);
                if (!AppUtil.isEmpty(result)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("siginTitle", courseName);
                    bundle.putString("siginFirst", "signIn");
                    bundle.putString("siginSecond", courseId);
                    bundle.putString("siginThird", result);
                    bundle.putInt("siginType", 0);
                    RouteHelper.route("/hodo/signCode", bundle);
                } else {
                    showUserToast("未获取到时间戳，请重试");
                }

            }

            @Override
            public void onTaskResultError(String typeKey, String taskType, String msg) {
                showUserToast("未获取到时间戳，请重试");
            }
        });
    }


    @Override
    public void showUserToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


}
