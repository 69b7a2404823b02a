/*
 * Holds the single ImageView that the generated subclass maps from id btn_worldwide and passes up
 * through this constructor, so callers can reach it directly.
 */
package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on fragment_pharmacovigilance_center, exposing only the worldwide button.
 */
public abstract class FragmentPharmacovigilanceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnWorldwide;

  protected FragmentPharmacovigilanceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnWorldwide) {
    // The field is set right after the base constructor, before any subclass code runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorldwide = btnWorldwide;
  }
}
