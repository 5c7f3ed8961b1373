/*
 * Binds message rows for a vlayout list through BaseDelegateAdapter, which supplies the row layout
 * and calls convert for each Msg. The message type code picks both the icon and the heading, and a
 * red dot marks unread messages. Time and body text pass through AppUtil.getUnEmptyText before
 * display.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.Msg;
import com.alteto.mobile.edu.util.AppUtil;

public class MsgListAdapter extends BaseDelegateAdapter<Msg> {

    public MsgListAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_item_msg_list, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, Msg msg, int position) {
        int iconId;
        // Type code "0" maps to the training icon and "1" to the course icon. Any other value,
        // including null (TextUtils.equals is null-safe), falls through to the exam icon.
        if (TextUtils.equals("0", msg.getMessageType())) {
            iconId = R.mipmap.icon_msg_train;
        } else if (TextUtils.equals("1", msg.getMessageType())) {
            iconId = R.mipmap.icon_msg_course;
        } else {
            iconId = R.mipmap.icon_msg_exam;
        }
        Glide.with(mContext).load(iconId).error(R.mipmap.icon_default_placeholder).into((AppCompatImageView) holder.getView(R.id.item_msg_photo));
        AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.item_msg_name);
        String name;
        // The heading uses the same three-way mapping as the icon, so a change to one branch must
        // be mirrored in the other to keep them paired.
        if (TextUtils.equals("0", msg.getMessageType())) {
            name = "线下培训通知";
        } else if (TextUtils.equals("1", msg.getMessageType())) {
            name = "学习课程";
        } else {
            name = "考试通知";
        }
        textView.setText(name);
        // Unread rows get the dot as a right-side compound drawable. Read rows pass null, which
        // also clears a dot left on a recycled view.
        Drawable drawable = msg.isRead() ? null : ContextCompat.getDrawable(mContext, R.drawable.hodo_icon_msg_dot_red);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        holder.setText(R.id.item_msg_time, AppUtil.getUnEmptyText(msg.getMessageTime()));
        holder.setText(R.id.item_msg_desc, AppUtil.getUnEmptyText(msg.getContent()));
    }
}
