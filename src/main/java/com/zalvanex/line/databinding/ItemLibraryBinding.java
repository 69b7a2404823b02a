package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.models.LibraryData;

/**
 * Typed handle on item_library: one book with its cover, its name, writer and date bound
 * from the LibraryData variable.
 */
public abstract class ItemLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView libImage;

  @NonNull
  public final LinearLayout linearClicked;

  @Nullable
  protected LibraryData mLibrary;

  protected ItemLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView libImage,
      LinearLayout linearClicked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libImage = libImage;
    this.linearClicked = linearClicked;
  }

  public abstract void setLibrary(@Nullable LibraryData library);
}
