/*
 * Bottom-sheet dialog for typing a comment. When the view is created, the input box requests
 * focus. The focus listener then tells the dialog window to keep the soft keyboard visible. Submit
 * hands the trimmed text to the comment listener, if one is set, and closes the dialog; cancel
 * only closes it.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.databinding.HodoFragmentDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnCommentListener;
import com.alteto.mobile.kit.base.BaseHodoDialogFragment;

public class DetailCommentDialog extends BaseHodoDialogFragment implements View.OnFocusChangeListener {

    public static DetailCommentDialog newInstance() {
        return new DetailCommentDialog();
    }

    private OnCommentListener onCommentListener;

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    private HodoFragmentDetailCommentBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The HodoBottomSheetDialogInputShow style is used here, a different one from the course
        // filter sheet.
        return new BottomSheetDialog(getContext(), R.style.HodoBottomSheetDialogInputShow);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HodoFragmentDetailCommentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the views, so submitComment must not run after this.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The focus listener is attached before init, so that if requestFocus gives the box focus,
        // onFocusChange already sees it.
        listener();
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.detail_comment_pop_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.detail_comment_pop_submit:
                submitComment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus changes the soft input mode; losing focus leaves the mode as already
        // set.
        if (hasFocus && getDialog() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void listener() {
        binding.detailCommentPopCancel.setOnClickListener(this);
        binding.detailCommentPopSubmit.setOnClickListener(this);
        binding.actionCommentBoxPop.setOnFocusChangeListener(this);
    }

    private void init() {
        binding.actionCommentBoxPop.requestFocus();
    }

    private void submitComment() {
        if (onCommentListener != null) {
            // The text is trimmed and not checked for emptiness, so input of only spaces arrives
            // as an empty string.
            onCommentListener.onComment(binding.actionCommentBoxPop.getText().toString().trim());
        }
        // Closes after submitting, whether or not a listener received the text.
        dismissAllowingStateLoss();
    }
}
