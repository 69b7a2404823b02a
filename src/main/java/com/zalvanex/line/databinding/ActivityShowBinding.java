/*
 * Typed access to the activity_show layout: the fields hold the included app bar binding, two
 * progress views, a RecyclerView and the SwipeRefreshLayout around it. The inflate and bind
 * factories without a component fetch the default one from DataBindingUtil and forward to the
 * deprecated overloads, which pass the activity_show layout id to ViewDataBinding. The constructor
 * is protected and receives the views that a subclass has already looked up.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvanex.line.R;

public abstract class ActivityShowBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarBinding appBar;

  /**
   * Typed as plain View, so only View methods, such as setVisibility, are available without a
   * cast.
   */
  @NonNull
  public final View progressFirst;

  @NonNull
  public final View progressGetMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  protected ActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppBarBinding appBar, View progressFirst, View progressGetMore,
      RecyclerView recyclerView, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registering the nested binding lets app bar changes reach this binding's onFieldChange and
    // lets rebinds cascade into it.
    setContainedBinding(this.appBar);
    this.progressFirst = progressFirst;
    this.progressGetMore = progressGetMore;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to root or
    // only takes layout params from it.
    return ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so no parent layout params apply.
    return ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, null, false, component);
  }

  public static ActivityShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind finds for the activity_show layout id.
    return (ActivityShowBinding)bind(component, view, R.layout.activity_show);
  }
}
