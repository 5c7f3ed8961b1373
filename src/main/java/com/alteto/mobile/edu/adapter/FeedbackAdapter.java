/*
 * Manages a feedback photo row: up to maxCount photo cells, followed by one add-photo cell while
 * there is room. The item count and each position's view type are both worked out from the photo
 * count compared with maxCount. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder recognises it by its class. Clicks reach the listener with an action code: "0"
 * for tapping a photo, "1" for the add cell, and "2" after a delete button has removed its photo.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.Photo;
import com.alteto.mobile.edu.databinding.HodoItemFeedbackAddPhotoBinding;
import com.alteto.mobile.edu.databinding.HodoItemFeedbackBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<ViewHolder<ViewBinding>> {

    private Context                        context;
    private OnItemActionListener<Photo>    onItemActionListener;
    private List<Photo>                    dataList   = new ArrayList<>();
    /**
     * Upper limit on photo cells; the constructor argument replaces this default of 3.
     */
    private int                            maxCount   = 3;

    public FeedbackAdapter(Context context, OnItemActionListener<Photo> onItemActionListener, int maxCount) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add cell and type 0 a photo. With maxCount 3 and 2 photos the count is
        // 3, so position 2 is the add cell; with 3 photos the count equals the photo count and no
        // position gets type 1.
        int viewType = 0;
        // the trailing "add photo" slot exists only while below maxCount
        if (getDataSize() < getItemCount() && position == getItemCount() - 1) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        return viewType;
    }

    @NonNull
    @Override
    public ViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The add-photo binding is the default, so any view type other than 0 or 1 also gets the
        // add-photo layout.
        ViewHolder<ViewBinding> holder = new ViewHolder<ViewBinding>(HodoItemFeedbackAddPhotoBinding.inflate(LayoutInflater.from(context), parent, false)) {};
        switch (viewType) {
            case 0:
                holder = new ViewHolder<ViewBinding>(HodoItemFeedbackBinding.inflate(LayoutInflater.from(context), parent, false)){};
                break;
            case 1:
                holder = new ViewHolder<ViewBinding>(HodoItemFeedbackAddPhotoBinding.inflate(LayoutInflater.from(context), parent, false)){};
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // The binding's class, not the position, chooses how to bind, so the add cell never looks
        // up a photo in the list.
        if (holder.binding instanceof HodoItemFeedbackBinding) {
            Photo photo = dataList.get(position);
            bindPhotoHolder((HodoItemFeedbackBinding) holder.binding, photo, position);
        } else if (holder.binding instanceof HodoItemFeedbackAddPhotoBinding) {
            bindAddHolder((HodoItemFeedbackAddPhotoBinding) holder.binding, position);
        }
    }

    @Override
    public int getItemCount() {
        int size = getDataSize();
        // One extra slot is added while the list is below maxCount; at or above maxCount the count
        // is capped there, so photos beyond maxCount (possible after notifyMoreDataSet) are not
        // shown.
        return size < maxCount ? size + 1 : maxCount;
    }

    private void bindPhotoHolder(HodoItemFeedbackBinding binding, Photo photo, int position) {
        if (photo == null) {
            return;
        }
        Glide.with(context).load(photo.getUri()).into(binding.itemFeedbackPhoto);
        binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            onItemActionListener.onItemAction("0", "", position, photo);
        });
        // The delete click removes the photo first and then reports it with the position captured
        // at bind; because the removal rebinds every row, all cells get fresh positions
        // afterwards.
        binding.itemFeedbackDelete.setOnClickListener(v -> {
            notifyItemDelete(position);
            // Action "2" tells the activity, so that the photo's upload is not sent.
            if (onItemActionListener != null) {
                onItemActionListener.onItemAction("2", "", position, photo);
            }
        });
    }

    /**
     * The add cell reports a null item along with its position.
     */
    private void bindAddHolder(HodoItemFeedbackAddPhotoBinding binding, int position) {
        binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            onItemActionListener.onItemAction("1", "", position, null);
        });
    }

    /**
     * Counts only photos, whereas getItemCount also counts the add cell.
     */
    public int getDataSize() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * Replaces the photos; a null or empty argument keeps the current ones and skips the refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<Photo> photos) {
        if (photos == null || photos.isEmpty()) {
            return;
        }
        dataList.clear();
        dataList.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new photos at the front, ahead of the existing ones, with no check against
     * maxCount.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyMoreDataSet(List<Photo> photos) {
        if (photos == null || photos.isEmpty()) {
            return;
        }
        dataList.addAll(0, photos);
        notifyDataSetChanged();
    }

    /**
     * The bounds check uses the photo count, so the add cell's position is ignored; otherwise the
     * photo is removed and the whole row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyItemDelete(int position) {
        if (position < 0 || position >= getDataSize()) {
            return;
        }
        dataList.remove(position);
        notifyDataSetChanged();
    }

}
