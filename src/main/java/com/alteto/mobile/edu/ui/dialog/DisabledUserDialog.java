/*
 * Centered dialog shown to a disabled user, whose only button closes it and logs the user out.
 * onStart makes the dialog non-cancelable and ignores outside touches, so back and taps outside do
 * nothing and the button is the only way out.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.mobile.edu.HodoEduApplication;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoFragmentUserDisabledBinding;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.alteto.mobile.edu.util.RouteHelper;
import com.alteto.mobile.kit.base.BaseHodoDialogFragment;
import com.umeng.analytics.MobclickAgent;

public class DisabledUserDialog extends BaseHodoDialogFragment {

    public static DisabledUserDialog newInstance() {
        DisabledUserDialog fragment = new DisabledUserDialog();
        Bundle args = new Bundle();
        // An empty argument bundle; nothing in this class reads from it.
        fragment.setArguments(args);
        return fragment;
    }

    private HodoFragmentUserDisabledBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentUserDisabledBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default frame and background, so the layout alone forms the
        // visible dialog.
        setStyle(STYLE_NO_FRAME, R.style.HodoCenterDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Sizing is done in onStart, once the dialog and its window exist: width fills the
                // screen and height wraps the content.
                dialogWindow.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.CENTER);
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.dialog_dismiss) {
            // The dialog is dismissed first; logout then returns early if the fragment no longer
            // has an activity.
            dismissAllowingStateLoss();
            logout();
        }
    }

    private void listener() {
        binding.dialogDismiss.setOnClickListener(this);
    }

    private void init() {
        if (getActivity() != null && getActivity().isFinishing()) {
        }
    }

    /**
     * Does nothing when detached. The steps run in order: unbind the push alias, then end the
     * Umeng profile, clear the stored login, open login in a fresh task and finish this activity.
     * The alias is unbound only when one is stored and the application is HodoEduApplication.
     */
    private void logout() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() != null && MMKVHelper.aliasName() != null) {
            Context applicationContext = getActivity().getApplicationContext();
            if (applicationContext instanceof HodoEduApplication) {
                ((HodoEduApplication) applicationContext).unBindPushAlias(getActivity());
            }
        }
        MobclickAgent.onProfileSignOff();
        MMKVHelper.logout();
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task with the old activities
        // removed, so back cannot return to logged-in screens.
        RouteHelper.route(getActivity(), "/hodo/login", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().finish();
    }

}
