/*
 * Abstract binding for the about-pharmaline layout: exposes the included app bar binding and five
 * ImageView buttons as final fields, plus static factories. Overloads without a component pass
 * DataBindingUtil's default component on to the component-taking versions, which inflate
 * R.layout.activity_about_pharmaline; the bind methods wrap a view already inflated from that
 * layout. ActivityAboutPharmalineBindingImpl resolves the views and calls the protected
 * constructor with them.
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

public abstract class ActivityAboutPharmalineBinding extends ViewDataBinding {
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

  /**
   * Button parameters come in alphabetical order after appBar, not in layout order, and the
   * subclass must pass them in exactly this order.
   */
  protected ActivityAboutPharmalineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppBarBinding appBar, ImageView btnEmail, ImageView btnFacebook,
      ImageView btnInstagram, ImageView btnTwitter, ImageView btnWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the app bar's binding to this one as its container, so the two are managed together.
    setContainedBinding(this.appBar);
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
  }

  @NonNull
  public static ActivityAboutPharmalineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_pharmaline, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutPharmalineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityAboutPharmalineBinding>inflateInternal(inflater, R.layout.activity_about_pharmaline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutPharmalineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_pharmaline, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutPharmalineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityAboutPharmalineBinding>inflateInternal(inflater, R.layout.activity_about_pharmaline, null, false, component);
  }

  public static ActivityAboutPharmalineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_about_pharmaline layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutPharmalineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from.
    return (ActivityAboutPharmalineBinding)bind(component, view, R.layout.activity_about_pharmaline);
  }
}
