/*
 * Centered confirmation dialog used when leaving an exam, in one of two forms chosen by the type
 * argument. Type "0" shows a question with confirm and cancel buttons. Type "1" shows a notice
 * with only a back button. Confirm calls the listener's leftClick and then closes; cancel and back
 * just close. Nothing in this class calls rightClick.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoFragmentExamExitBinding;
import com.alteto.mobile.kit.base.BaseHodoDialogFragment;

public class ExamExitDialog extends BaseHodoDialogFragment {

    /**
     * type is expected to be "0" or "1"; any other value leaves the tip text and button visibility
     * as the layout defines them.
     */
    public static ExamExitDialog newInstance(String type) {
        ExamExitDialog examExitDialog = new ExamExitDialog();
        Bundle bundle = new Bundle();
        bundle.putString("examExitType", type);
        examExitDialog.setArguments(bundle);
        return examExitDialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void leftClick();

        void rightClick();
    }

    private OnDialogClickListener onDialogClickListener;

    /**
     * Replaced in init; it keeps "0" only when init returns early.
     */
    private String type = "0";
    private HodoFragmentExamExitBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentExamExitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.HodoCenterDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the window size and gravity are set; the cancelable flags are left to the theme and
        // dialog defaults.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
            }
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
        switch (viewId) {
            case R.id.exam_exit_cancel:
            // Cancel and back share one path: both close without notifying the listener.
            case R.id.exam_exit_back:
                dismissAllowingStateLoss();
                break;
            case R.id.exam_exit_confirm:
                if (onDialogClickListener != null) {
                    // The listener runs before dismissal, while the fragment is still attached.
                    onDialogClickListener.leftClick();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void listener() {
        binding.examExitConfirm.setOnClickListener(this);
        binding.examExitCancel.setOnClickListener(this);
        binding.examExitBack.setOnClickListener(this);
    }

    private void init() {
        // When there is no activity or it is finishing, the tip and buttons keep their layout
        // defaults.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle arguments = getArguments();
        // Without arguments this falls back to "0". A bundle lacking the key gives null, which
        // matches neither branch, so the layout defaults stay.
        type = arguments == null ? "0" : arguments.getString("examExitType");
        if (TextUtils.equals("0", type)) {
            binding.examExitTip.setText(getString(R.string.hodo_tip_ask_to_back));
            binding.examExitConfirm.setVisibility(View.VISIBLE);
            binding.examExitCancel.setVisibility(View.VISIBLE);
            binding.examExitBack.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", type)) {
            binding.examExitTip.setText(getString(R.string.hodo_tip_back_to_continue));
            binding.examExitConfirm.setVisibility(View.GONE);
            binding.examExitCancel.setVisibility(View.GONE);
            binding.examExitBack.setVisibility(View.VISIBLE);
        }
    }
}
