/*
 * Typed access to the activity_feedback layout: the fields hold the included app bar binding and
 * five image buttons, and the static factories either inflate the layout or bind to a view that is
 * already inflated. Each factory without a component argument fetches the default component from
 * DataBindingUtil and forwards it to the deprecated overload that takes one. That overload passes
 * the activity_feedback layout id to ViewDataBinding. The constructor is protected, so instances
 * come from a subclass that looks the views up and passes them in.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarBinding appBar;

  @NonNull
  public final ImageView btnEmail;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnWhatsapp;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppBarBinding appBar, ImageView btnEmail, ImageView btnFacebook, ImageView btnInstagram,
      ImageView btnTwitter, ImageView btnWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registering appBar as a contained binding lets this binding observe and drive the nested
    // one, so changes in the app bar reach this binding's field-change handling.
    setContainedBinding(this.appBar);
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under the usual LayoutInflater rules, a non-null root with attachToRoot false only supplies
    // layout params, and with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
