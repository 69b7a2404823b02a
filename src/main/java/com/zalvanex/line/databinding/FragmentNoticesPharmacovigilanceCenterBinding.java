/*
 * Declares the three button fields that the generated subclass fills from its mapped view array,
 * so callers reach the buttons through them directly.
 */
package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on fragment_notices_pharmacovigilance_center: the three report form buttons.
 */
public abstract class FragmentNoticesPharmacovigilanceCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForm1;

  @NonNull
  public final Button btnForm2;

  @NonNull
  public final Button btnForm3;

  /**
   * The three buttons arrive already cast, in the order the subclass's super call passes them.
   */
  protected FragmentNoticesPharmacovigilanceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForm1,
      Button btnForm2,
      Button btnForm3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForm1 = btnForm1;
    this.btnForm2 = btnForm2;
    this.btnForm3 = btnForm3;
  }
}
