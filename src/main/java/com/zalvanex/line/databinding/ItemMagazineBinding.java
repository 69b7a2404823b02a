package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.models.MagazineData;

/**
 * Typed handle on item_magazine: one magazine issue, its number and date bound from the
 * MagazineData variable; the whole row is the click area.
 */
public abstract class ItemMagazineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearClicked;

  @Nullable
  protected MagazineData mMagazine;

  protected ItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearClicked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearClicked = linearClicked;
  }

  public abstract void setMagazine(@Nullable MagazineData magazine);
}
