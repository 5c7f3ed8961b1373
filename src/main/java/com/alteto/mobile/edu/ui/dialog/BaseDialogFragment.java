/*
 * Base for dialog fragments that build their content from a layout id through a fixed sequence of
 * setup hooks. onCreateView runs the BaseDialogAction steps in order and returns mContentView,
 * which getViewById then searches. When getBindResLayout returns 0, nothing is inflated,
 * mContentView stays null and getViewById returns null for every id. show proceeds only while
 * isDialogCanShow holds. show and dismiss catch any exception and log it instead of throwing it.
 */
package com.alteto.mobile.edu.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements BaseDialogAction, View.OnClickListener {

    protected View mContentView;
    /**
     * Assigned only in onActivityCreated, so it is null before that callback runs.
     */
    protected String TAG;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TAG = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs before any content exists because requestWindowFeature has to be called before
        // the dialog window receives content.
        init(savedInstanceState);
        if (getBindResLayout() != 0)
            setContentView(getBindResLayout(), inflater, container);
        initView(savedInstanceState);
        setListener();
        initData();
        return mContentView;
    }

    @Override
    public void setContentView(int resId, LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // container only supplies layout parameters.
        this.mContentView = inflater.inflate(resId, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <VT extends View> VT getViewById(@IdRes int resId) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns the result, not here.
        return mContentView != null ?
                (VT) mContentView.findViewById(resId)
                : null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getDialog() != null)
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void showUserToast(String tip) {
        Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserToast(String tip, int duration) {
        Toast.makeText(getContext(), tip, duration).show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String TAG) {
        try {
            if (isDialogCanShow()) {
                // A removal of this fragment is committed before super.show adds it again under
                // the given tag.
                fragmentManager.beginTransaction().remove(this).commit();
                super.show(fragmentManager, TAG);
            }
        } catch (Exception e) {
            // A failed show, such as one attempted after the host saved its state, is logged and
            // ignored.
            Log.d("zjk", "ok:" + e.getMessage());
        }
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.d("zjk", e.getMessage());
        }
    }

    public int getCompatColor(@ColorRes int color) {
        // getActivity is null once the fragment is detached, so call this only while attached.
        return ContextCompat.getColor(getActivity(), color);
    }

    public Drawable getCompatDrawable(@DrawableRes int drawable) {
        return ContextCompat.getDrawable(getActivity(), drawable);
    }

    public boolean isDialogCanShow() {
        // Blocks show for a fragment that is already added, visible or being removed, so it is
        // never added twice.
        return !isAdded() && !isVisible() && !isRemoving();
    }

}
