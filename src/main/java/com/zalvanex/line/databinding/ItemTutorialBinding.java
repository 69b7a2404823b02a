package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.colormoon.readmoretextview.ReadMoreTextView;
import com.zalvanex.line.models.TutorialData;

/**
 * Typed handle on item_tutorial: one tutorial with its link button and folding description;
 * the name and date are bound from the TutorialData variable.
 */
public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenLink;

  @NonNull
  public final ReadMoreTextView tutInfo;

  @Nullable
  protected TutorialData mTutorial;

  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenLink,
      ReadMoreTextView tutInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenLink = btnOpenLink;
    this.tutInfo = tutInfo;
  }

  public abstract void setTutorial(@Nullable TutorialData tutorial);
}
