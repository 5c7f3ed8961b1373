/*
 * Base for vlayout list adapters that use a single row layout. The three-argument constructor
 * registers one ItemViewDelegate that accepts every item and forwards binding to the subclass's
 * convert. The class also implements BaseAdapterAction, so list edits, toasts and resource lookups
 * all go through the adapter. List edits that change the data redraw every row with
 * notifyDataSetChanged.
 */
package com.alteto.mobile.edu.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alteto.mobile.edu.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter<T> extends MultiItemTypeRecyAdapter<T> implements BaseAdapterAction<T>, View.OnClickListener {

    protected String TAG;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected int mLayoutId;
    private LayoutHelper mLayoutHelper;

    /**
     * Only passes to the superclass. mContext, mInflater, mLayoutId and mDatas are set only by the
     * other constructor, and no delegate is registered here.
     */
    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    public BaseDelegateAdapter(final Context context, final int layoutId, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
        // Starts with an empty list so the edit methods can add to it right away.
        this.mDatas = new ArrayList<T>();

        addItemViewDelegate(new ItemViewDelegate<T>() {
                                @Override
                                public int getItemViewLayoutId() {
                                    return layoutId;
                                }

                                @Override
                                public void convert(BaseViewHolder holder, T model, int position) {
                                    BaseDelegateAdapter.this.convert(holder, model, position);
                                }

                                // Accepting every item and position makes this delegate claim
                                // every row, which all share layoutId.
                                public boolean isForViewType(T model, int position) {
                                    return true;
                                }
                            }
        );
    }

    @Override
    public void addDatas(List<T> datas) {
        // A null or empty list is ignored without a redraw. addDatasAfterClear, by contrast,
        // clears and redraws even then.
        if (!AppUtil.isListEmpty(datas)) {
            this.mDatas.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void addDatasAfterClear(List<T> datas) {
        this.mDatas.clear();
        if (!AppUtil.isListEmpty(datas)) {
            this.mDatas.addAll(datas);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void addData(T model) {
        if (null != model) {
            this.mDatas.add(model);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void addData(int position, T model) {
        // Inserts only at an index below getItemCount(). An index equal to the count is refused,
        // so appending at the end goes through addData(model).
        if (null != model && position >= 0 && position < this.getItemCount()) {
            this.mDatas.add(position, model);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void clearAllDatas() {
        this.mDatas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void removeData(int position) {
        // Out-of-range positions are ignored silently instead of throwing.
        if (position >= 0 && position < this.getItemCount()) {
            this.mDatas.remove(position);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserToast(String msg) {
        // Uses mContext, which only the three-argument constructor sets.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserToast(String msg, int duration) {
        Toast.makeText(mContext, msg, duration).show();
    }

    @Override
    public void dismissUserToast() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public List<T> getDatas() {
        return super.getDatas();
    }

    @Override
    public T getData(int position) {
        // Returns null for an empty list or an index outside it instead of throwing.
        return (!AppUtil.isListEmpty(mDatas) && position >= 0 && position < mDatas.size()) ? mDatas.get(position) : null;
    }

    protected abstract void convert(BaseViewHolder holder, T model, int position);

    @Override
    public final String getString(int resId) {
        return mContext.getString(resId);
    }

    @Override
    public final int getColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    @Override
    public Drawable getDrawable(int resId) {
        // Returns null when no context was set, as after the two-argument constructor.
        return mContext != null ? ContextCompat.getDrawable(mContext, resId) : null;
    }

    @Override
    public String[] getStringArray(int resId) {
        return mContext != null ? mContext.getResources().getStringArray(resId) : null;
    }
}
