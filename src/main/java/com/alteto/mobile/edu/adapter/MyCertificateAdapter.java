/*
 * Lists certificate rows in a vlayout section, showing each certificate's name and creation time.
 * Taps on the view-certificate button are forwarded, with the certificate id, to an optional
 * OnDialogClick callback.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.MyCertificate;
import com.alteto.mobile.edu.util.AppUtil;

public class MyCertificateAdapter extends BaseDelegateAdapter<MyCertificate> {

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    /**
     * Receives the id of the tapped certificate. It is set through setOnDialogClick and may stay
     * null, in which case taps do nothing.
     */
    public interface OnDialogClick {
        void onDialogClick(String id);
    }

    private MyCertificateAdapter.OnDialogClick onDialogClick;

    public MyCertificateAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_layout_mycertificate_item, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyCertificate ele, int position) {
        holder.setText(R.id.tv_cert_context, AppUtil.getUnEmptyText(ele.getCretName()));
        holder.setText(R.id.tv_time, AppUtil.getUnEmptyText(ele.getCreatedTime()));
        // The field is read at tap time rather than at bind time, so a callback set after rows
        // were bound still takes effect.
        holder.setOnClickListener(R.id.tv_check_cert,(View v)->{
            if (null!=onDialogClick){
                onDialogClick.onDialogClick(ele.getId());
            }
        });
    }
}
