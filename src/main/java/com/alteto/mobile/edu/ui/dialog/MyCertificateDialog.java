/*
 * Certificate dialog built on the BaseDialogFragment hooks. getBindResLayout supplies the layout,
 * and initView copies the mUser, mContext, mNumber and mTime arguments into three text views.
 * initView reads the arguments only when the view is created, so setDialogArguments must be called
 * before the dialog is shown. onStart stretches the window to the display width, and onDismiss
 * forwards the event to an optional listener.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.util.AppUtil;

public class MyCertificateDialog extends BaseDialogFragment {

    private String mUser, mContext,mNumber,mTime;
    private AppCompatTextView tv_context,hodo_tv_number, tv_bottom_time;
    private DialogInterface.OnDismissListener onDismissListener;
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    /**
     * Each value passes through AppUtil.getUnEmptyText before it is stored. The new bundle
     * replaces any existing arguments.
     */
    public void setDialogArguments(String user, String context,String number,String time){
        Bundle bundle = new Bundle();
        bundle.putString("mUser", AppUtil.getUnEmptyText(user));
        bundle.putString("mContext", AppUtil.getUnEmptyText(context));
        bundle.putString("mNumber", AppUtil.getUnEmptyText(number));
        bundle.putString("mTime", AppUtil.getUnEmptyText(time));
        setArguments(bundle);
    }

    public static MyCertificateDialog newInstance() {
        MyCertificateDialog instance = new MyCertificateDialog();
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.HodoTranslucentNoTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getActivity is dereferenced without a check; onStart runs only while the fragment is
        // attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Width becomes the display width in pixels, and height keeps whatever value the
                // window attributes already hold.
                window.setLayout(outMetrics.widthPixels, window.getAttributes().height);
            }
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getBindResLayout() {
        return R.layout.hodo_dialog_mycertificate;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without arguments, the four fields stay null and are passed as null into the text
        // setting below.
        if (getArguments() != null){
            mUser = getArguments().getString("mUser");
            mContext = getArguments().getString("mContext");
            mNumber = getArguments().getString("mNumber");
            mTime = getArguments().getString("mTime");
        }
        tv_context = getViewById(R.id.tv_context);
        hodo_tv_number = getViewById(R.id.hodo_tv_number);
        tv_bottom_time = getViewById(R.id.tv_bottom_time);

        // The user and the content fill the two format arguments of the hodo_certificate_context
        // string.
        tv_context.setText(getString(R.string.hodo_certificate_context, mUser, mContext));
        // The number is shown after a fixed label prefix.
        hodo_tv_number.setText("证书编号:"+mNumber);
        tv_bottom_time.setText(mTime);
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the dialog's own dismissal finishes before the external listener is
        // told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
