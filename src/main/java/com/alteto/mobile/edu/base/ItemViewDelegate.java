/*
 * Pairs a row layout with a matching test and a binding step.
 */
package com.alteto.mobile.edu.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(BaseViewHolder holder, T model, int position);
}
