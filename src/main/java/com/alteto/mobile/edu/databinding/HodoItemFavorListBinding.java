/*
 * Gives typed access to the nine child views of the hodo_item_favor_list layout: text views, image
 * views and a MaterialCardView under a ConstraintLayout root. The inflate overloads load the
 * layout and delegate to bind. bind looks up the children one at a time in a fixed order and
 * passes them all to the private constructor, or throws if any lookup fails. The finished binding
 * holds only final references, so a caller can keep it alongside the item view and reuse the
 * fields without looking the views up again.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.alteto.mobile.edu.R;

public final class HodoItemFavorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFavorChapter;

  @NonNull
  public final AppCompatImageView itemFavorCompulsoryBadge;

  @NonNull
  public final AppCompatTextView itemFavorName;

  @NonNull
  public final AppCompatImageView itemFavorPhoto;

  @NonNull
  public final MaterialCardView itemFavorPhotoCard;

  @NonNull
  public final AppCompatTextView itemFavorProgress;

  @NonNull
  public final AppCompatTextView itemFavorScore;

  @NonNull
  public final AppCompatTextView itemFavorStudyNum;

  @NonNull
  public final AppCompatTextView itemFavorType;

  private HodoItemFavorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemFavorChapter,
      @NonNull AppCompatImageView itemFavorCompulsoryBadge, @NonNull AppCompatTextView itemFavorName,
      @NonNull AppCompatImageView itemFavorPhoto, @NonNull MaterialCardView itemFavorPhotoCard,
      @NonNull AppCompatTextView itemFavorProgress, @NonNull AppCompatTextView itemFavorScore,
      @NonNull AppCompatTextView itemFavorStudyNum, @NonNull AppCompatTextView itemFavorType) {
    this.rootView = rootView;
    this.itemFavorChapter = itemFavorChapter;
    this.itemFavorCompulsoryBadge = itemFavorCompulsoryBadge;
    this.itemFavorName = itemFavorName;
    this.itemFavorPhoto = itemFavorPhoto;
    this.itemFavorPhotoCard = itemFavorPhotoCard;
    this.itemFavorProgress = itemFavorProgress;
    this.itemFavorScore = itemFavorScore;
    this.itemFavorStudyNum = itemFavorStudyNum;
    this.itemFavorType = itemFavorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the returned root is detached and carries no
   * parent-derived layout params.
   */
  @NonNull
  public static HodoItemFavorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // so that inflate returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.hodo_item_favor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemFavorListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    // Lookups run in declaration order, so when several IDs are absent only the first is reported;
    // for example, with both item_favor_photo and item_favor_score missing, the message names
    // item_favor_photo because the block exits before score is tried.
    missingId: {
      id = R.id.item_favor_chapter;
      AppCompatTextView itemFavorChapter = rootView.findViewById(id);
      if (itemFavorChapter == null) {
        break missingId;
      }

      id = R.id.item_favor_compulsory_badge;
      AppCompatImageView itemFavorCompulsoryBadge = rootView.findViewById(id);
      if (itemFavorCompulsoryBadge == null) {
        break missingId;
      }

      id = R.id.item_favor_name;
      AppCompatTextView itemFavorName = rootView.findViewById(id);
      if (itemFavorName == null) {
        break missingId;
      }

      id = R.id.item_favor_photo;
      AppCompatImageView itemFavorPhoto = rootView.findViewById(id);
      if (itemFavorPhoto == null) {
        break missingId;
      }

      id = R.id.item_favor_photo_card;
      MaterialCardView itemFavorPhotoCard = rootView.findViewById(id);
      if (itemFavorPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_favor_progress;
      AppCompatTextView itemFavorProgress = rootView.findViewById(id);
      if (itemFavorProgress == null) {
        break missingId;
      }

      id = R.id.item_favor_score;
      AppCompatTextView itemFavorScore = rootView.findViewById(id);
      if (itemFavorScore == null) {
        break missingId;
      }

      id = R.id.item_favor_study_num;
      AppCompatTextView itemFavorStudyNum = rootView.findViewById(id);
      if (itemFavorStudyNum == null) {
        break missingId;
      }

      id = R.id.item_favor_type;
      AppCompatTextView itemFavorType = rootView.findViewById(id);
      if (itemFavorType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new HodoItemFavorListBinding((ConstraintLayout) rootView, itemFavorChapter,
          itemFavorCompulsoryBadge, itemFavorName, itemFavorPhoto, itemFavorPhotoCard,
          itemFavorProgress, itemFavorScore, itemFavorStudyNum, itemFavorType);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
