/*
 * Typed access to the activity_show_single_news layout. It holds two nested bindings, an app bar
 * and a news item, plus a card with an image pager, a page indicator and a progress view. The
 * factories resolve the default component from DataBindingUtil when none is given and pass the
 * activity_show_single_news layout id to ViewDataBinding for inflation or binding. The protected
 * constructor takes views and nested bindings that a subclass has already resolved, and it
 * registers both nested bindings with this one.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvanex.line.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ActivityShowSingleNewsBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarBinding appBar;

  @NonNull
  public final CardView imagesCard;

  /**
   * The indicator comes from a third-party view library and is stored without any wiring to
   * viewPager.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * The nested binding for an included item_news layout, so its views are reached through item
   * rather than directly.
   */
  @NonNull
  public final ItemNewsBinding item;

  @NonNull
  public final View progressFirst;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityShowSingleNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppBarBinding appBar, CardView imagesCard,
      CirclePageIndicator indicator, ItemNewsBinding item, View progressFirst, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Both appBar and item are registered as contained bindings. That lets this binding receive
    // their change events and cascade rebinds to them.
    setContainedBinding(this.appBar);
    this.imagesCard = imagesCard;
    this.indicator = indicator;
    this.item = item;
    setContainedBinding(this.item);
    this.progressFirst = progressFirst;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShowSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityShowSingleNewsBinding>inflateInternal(inflater, R.layout.activity_show_single_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowSingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityShowSingleNewsBinding>inflateInternal(inflater, R.layout.activity_show_single_news, null, false, component);
  }

  public static ActivityShowSingleNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowSingleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found for this layout id to this type.
    return (ActivityShowSingleNewsBinding)bind(component, view, R.layout.activity_show_single_news);
  }
}
