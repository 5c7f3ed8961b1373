/*
 * Holds typed references to the views of the hodo_activity_scan layout. These are an included page
 * header as a nested binding, a ViewfinderView from the com.king.zxing library, an image view, a
 * text view and a SurfaceView. inflate builds the layout and delegates to bind, which resolves the
 * five ids in order and constructs the object only when all exist. Nothing here starts a camera or
 * decoding; the binding only stores the views.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.king.zxing.ViewfinderView;

public final class HodoActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final ViewfinderView scanFinder;

  @NonNull
  public final AppCompatImageView scanFlashLight;

  @NonNull
  public final AppCompatTextView scanResult;

  /**
   * A plain SurfaceView; this class never creates or uses its surface, it only keeps the
   * reference.
   */
  @NonNull
  public final SurfaceView scanSurface;

  private HodoActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull ViewfinderView scanFinder, @NonNull AppCompatImageView scanFlashLight,
      @NonNull AppCompatTextView scanResult, @NonNull SurfaceView scanSurface) {
    this.rootView = rootView;
    this.hodoPageHeader = hodoPageHeader;
    this.scanFinder = scanFinder;
    this.scanFlashLight = scanFlashLight;
    this.scanResult = scanResult;
    this.scanSurface = scanSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the explicit
    // addView; that runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is header, finder, flash light, result, surface; a break leaves id at the first
    // one missing, e.g. scan_result if that text view is absent.
    missingId: {
      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.scan_finder;
      ViewfinderView scanFinder = rootView.findViewById(id);
      if (scanFinder == null) {
        break missingId;
      }

      id = R.id.scan_flash_light;
      AppCompatImageView scanFlashLight = rootView.findViewById(id);
      if (scanFlashLight == null) {
        break missingId;
      }

      id = R.id.scan_result;
      AppCompatTextView scanResult = rootView.findViewById(id);
      if (scanResult == null) {
        break missingId;
      }

      id = R.id.scan_surface;
      SurfaceView scanSurface = rootView.findViewById(id);
      if (scanSurface == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new HodoActivityScanBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
          scanFinder, scanFlashLight, scanResult, scanSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
