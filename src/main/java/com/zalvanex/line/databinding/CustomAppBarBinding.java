/*
 * Typed access to the custom_app_bar layout, whose only exposed view is the Toolbar in mToolbar.
 * The inflate and bind factories fall back to the default component from DataBindingUtil and pass
 * the custom_app_bar layout id to ViewDataBinding. The other bindings shown include this layout as
 * their appBar.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.R;

public abstract class CustomAppBarBinding extends ViewDataBinding {
  /**
   * The only view exposed. Unlike the other bindings, this one has no nested binding and registers
   * no contained binding.
   */
  @NonNull
  public final Toolbar mToolbar;

  protected CustomAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to a non-null root or only takes layout
    // params from it.
    return ViewDataBinding.<CustomAppBarBinding>inflateInternal(inflater, R.layout.custom_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is created detached.
    return ViewDataBinding.<CustomAppBarBinding>inflateInternal(inflater, R.layout.custom_app_bar, null, false, component);
  }

  public static CustomAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind finds for custom_app_bar.
    return (CustomAppBarBinding)bind(component, view, R.layout.custom_app_bar);
  }
}
