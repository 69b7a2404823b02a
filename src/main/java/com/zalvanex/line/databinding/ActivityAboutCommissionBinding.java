/*
 * Abstract binding for the about-commission layout: exposes the included app bar binding, the tab
 * strip and the pager as final fields and offers static factories. Overloads without a component
 * pass DataBindingUtil's default component on to the component-taking versions, which inflate
 * R.layout.activity_about_commission; the bind methods wrap a view already inflated from that
 * layout. ActivityAboutCommissionBindingImpl finds the views and hands them to the protected
 * constructor.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvanex.line.R;

public abstract class ActivityAboutCommissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarBinding appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The field count and the three views come from ActivityAboutCommissionBindingImpl, which has
   * already resolved them from the root.
   */
  protected ActivityAboutCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppBarBinding appBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the app bar's binding to this one as its container, so the two are managed together.
    setContainedBinding(this.appBar);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAboutCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_commission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the result is not added to it.
    return ViewDataBinding.<ActivityAboutCommissionBinding>inflateInternal(inflater, R.layout.activity_about_commission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_commission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityAboutCommissionBinding>inflateInternal(inflater, R.layout.activity_about_commission, null, false, component);
  }

  public static ActivityAboutCommissionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_about_commission layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells bind which layout the view is expected to come from.
    return (ActivityAboutCommissionBinding)bind(component, view, R.layout.activity_about_commission);
  }
}
