/*
 * Typed access to the fragment_commission_about layout, whose only exposed view is the
 * btnWorldwide image button. The inflate and bind factories without a component use
 * DataBindingUtil's default and forward to the deprecated overloads, which pass the
 * fragment_commission_about layout id to ViewDataBinding. The protected constructor takes the
 * button a subclass has already looked up.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.R;

public abstract class FragmentCommissionAboutBinding extends ViewDataBinding {
  /**
   * Stays non-null for the life of the binding because it is final and filled once in the
   * constructor.
   */
  @NonNull
  public final ImageView btnWorldwide;

  protected FragmentCommissionAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnWorldwide) {
    super(_bindingComponent, _root, _localFieldCount);
    // There is no nested layout, so unlike the activity bindings no setContainedBinding call is
    // needed.
    this.btnWorldwide = btnWorldwide;
  }

  @NonNull
  public static FragmentCommissionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides between adding the inflated view to root and only
    // borrowing root's layout params.
    return ViewDataBinding.<FragmentCommissionAboutBinding>inflateInternal(inflater, R.layout.fragment_commission_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommissionAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the view detached with no parent layout
    // params.
    return ViewDataBinding.<FragmentCommissionAboutBinding>inflateInternal(inflater, R.layout.fragment_commission_about, null, false, component);
  }

  public static FragmentCommissionAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommissionAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentCommissionAboutBinding)bind(component, view, R.layout.fragment_commission_about);
  }
}
