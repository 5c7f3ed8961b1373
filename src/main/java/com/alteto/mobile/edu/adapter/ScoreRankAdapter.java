/*
 * Shows one leaderboard entry per row inside a vlayout-based delegate adapter and lets the user
 * like another user's entry. For each ScoreRank bean, convert picks a medal or a coloured rank
 * number, loads the avatar, and formats the credit with a smaller trailing unit. Tapping the like
 * icon sends a praise request through updateScoreRankList. It then changes the bean itself, so
 * later rebinds of the same row read the toggled status and count back from the bean.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.base.OnMultiClickListener;
import com.alteto.mobile.edu.bean.ScoreRank;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.util.AppUtil;
import com.alteto.mobile.edu.util.JsonResolver;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.TaskHelper;

import java.util.HashMap;

public class ScoreRankAdapter extends BaseDelegateAdapter<ScoreRank> {

    public ScoreRankAdapter(Context context, LayoutHelper layoutHelper) {
        // Every row is inflated from the single score-rank item layout, so all the view ids used
        // in convert must exist in that layout.
        super(context, R.layout.hodo_layout_scorerank_item, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreRank scoreRank, int position) {
        // The extra view above the content is shown only on the first row, position 0.
        holder.setVisible(R.id.hodo_view,position==0);
        // Ranks 1, 2 and 3 show the medal image and hide the numeric rank, and every other rank
        // does the reverse, so exactly one of the two views is visible per row.
        holder.setVisible(R.id.hode_iv_mark,scoreRank.getRank()==1||scoreRank.getRank()==2||scoreRank.getRank()==3);
        holder.setVisible(R.id.hodo_tv_id,!(scoreRank.getRank()==1||scoreRank.getRank()==2||scoreRank.getRank()==3));
        if (scoreRank.getRank() == 1) {
            holder.setBackgroundRes(R.id.hode_iv_mark, R.mipmap.ic_gold_medal);
        } else if (scoreRank.getRank() == 2) {
            holder.setBackgroundRes(R.id.hode_iv_mark, R.mipmap.ic_silver_medal);
        } else if (scoreRank.getRank() == 3) {
            holder.setBackgroundRes(R.id.hode_iv_mark, R.mipmap.ic_bronze_medal);
        }
        // The avatar URL is a fixed CDN prefix plus the head image path; getUnEmptyText is used so
        // a missing path still gives a string to concatenate.
        AppUtil.loadUserAvator(mContext, "http://dl.edu-cdn.example/" + AppUtil.getUnEmptyText(scoreRank.getHeadImagePath()), (ImageView) holder.getView(R.id.hode_iv_avtor));
        // Ranks below 11 get the red numeral and the rest grey, e.g. rank 7 is red and rank 12 is
        // grey; ranks 1–3 also pass here, but their numeral is hidden.
        if (scoreRank.getRank() < 11) {
            holder.setTextColorRes(R.id.hodo_tv_id, R.color.hodo_color_FFDB0909);
        } else {
            holder.setTextColorRes(R.id.hodo_tv_id, R.color.hodo_color_FF999999);
        }
        holder.setText(R.id.hodo_tv_id, AppUtil.getUnEmptyText(scoreRank.getRank() + ""));
        holder.setText(R.id.hodo_tv_name, AppUtil.getUnEmptyText(scoreRank.getRealName()));
        String creditStr = AppUtil.getUnEmptyText(scoreRank.getCredit());
        // The credit gets the unit character appended, and only that last character is resized,
        // e.g. "85分" has length 3, so the span covers index 2 to 3.
        holder.setText(R.id.hodo_tv_score,span(creditStr+"分",(creditStr+"分").length()-1,(creditStr+"分").length()));
        holder.setBackgroundRes(R.id.hodo_tv_state, AppUtil.getUnEmptyText(scoreRank.getPraiseStatus()).equals("1") ? R.mipmap.ic_like_click : R.mipmap.ic_like_unclick);
        holder.setText(R.id.hodo_tv_count, AppUtil.getUnEmptyText(scoreRank.getPraiseNum() + ""));
        // A like tap first asks updateScoreRankList to post the praise, then flips the bean's
        // status, icon and count locally without waiting for the request's result.
        holder.setOnClickListener(R.id.hodo_tv_state, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //如果用户点击的是自己，什么都不做
                updateScoreRankList(AppUtil.getUnEmptyText(scoreRank.getId()));
                if (TextUtils.equals(AppUtil.getUnEmptyText(scoreRank.getId()), MMKVHelper.userId()))
                    return;
                // Any status other than "1" counts as not liked, so it flips to "1"; "1" flips to
                // "0".
                scoreRank.setPraiseStatus(AppUtil.getUnEmptyText(scoreRank.getPraiseStatus()).equals("1") ? "0" : "1");
                holder.setBackgroundRes(R.id.hodo_tv_state, AppUtil.getUnEmptyText(scoreRank.getPraiseStatus()).equals("1") ? R.mipmap.ic_like_click : R.mipmap.ic_like_unclick);
                // The count moves with the new status: +1 when it became liked, −1 when it became
                // unliked.
                if (scoreRank.getPraiseStatus().equals("1"))
                    scoreRank.setPraiseNum(scoreRank.getPraiseNum() + 1);
                else
                    scoreRank.setPraiseNum(scoreRank.getPraiseNum() - 1);
                holder.setText(R.id.hodo_tv_count, AppUtil.getUnEmptyText(scoreRank.getPraiseNum() + ""));
            }
        });
    }

    /**
     * Sets the characters from start (inclusive) to end (exclusive) to an absolute 11dp size; the
     * rest of the text keeps the TextView's own size.
     */
    private SpannableString span(String str, int start, int end) {
        SpannableString span = new SpannableString(str);
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(11, true);
        span.setSpan(spanSize, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 为排行榜点赞
     */
    private void updateScoreRankList(String userId) {
        // A user cannot praise their own entry, so no request is built when the target id equals
        // the stored current user id.
        if (TextUtils.equals(userId, MMKVHelper.userId()))
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("praiseUserId", MMKVHelper.userId());
        // Both callbacks are empty, so the server's answer does not change what the row shows; the
        // row's local toggle stands either way.
        TaskHelper.post(ScoreRankAdapter.class.getSimpleName(), UrlConf.PRAISE_CREDITRANK, JsonResolver.getBeanToJson(map), new OnTaskResultListener() {
            @Override
            public void onTaskResultSuccess(String code, String msg, String result) {

            }

            @Override
            public void onTaskResultError(String code, String msg, String result) {

            }
        });
    }
}
