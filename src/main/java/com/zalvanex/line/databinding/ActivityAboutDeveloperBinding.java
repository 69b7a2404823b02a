/*
 * Abstract binding for the about-developer layout: exposes the included app bar binding, two
 * TextView buttons and six ImageView buttons as final fields, plus static factories. Overloads
 * without a component pass DataBindingUtil's default component on to the component-taking
 * versions, which inflate R.layout.activity_about_developer; the bind methods wrap a view already
 * inflated from that layout. ActivityAboutDeveloperBindingImpl resolves the views and calls the
 * protected constructor with them in its parameter order.
 */
package com.zalvanex.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.R;

public abstract class ActivityAboutDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarBinding appBar;

  /**
   * The call and chat buttons are TextViews; every other button field is an ImageView.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnGithub;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final ImageView btnLinkedin;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final TextView btnWhatsapp;

  @NonNull
  public final ImageView btnYoutube;

  /**
   * Parameters come in alphabetical order after appBar, not in layout order; callers must match
   * this order exactly, as the casts in the subclass do.
   */
  protected ActivityAboutDeveloperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppBarBinding appBar, TextView btnCall, ImageView btnFacebook,
      ImageView btnGithub, ImageView btnInstagram, ImageView btnLinkedin, ImageView btnTwitter,
      TextView btnWhatsapp, ImageView btnYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the app bar's binding to this one as its container, so the two are managed together.
    setContainedBinding(this.appBar);
    this.btnCall = btnCall;
    this.btnFacebook = btnFacebook;
    this.btnGithub = btnGithub;
    this.btnInstagram = btnInstagram;
    this.btnLinkedin = btnLinkedin;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.btnYoutube = btnYoutube;
  }

  @NonNull
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_developer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityAboutDeveloperBinding>inflateInternal(inflater, R.layout.activity_about_developer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_developer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityAboutDeveloperBinding>inflateInternal(inflater, R.layout.activity_about_developer, null, false, component);
  }

  public static ActivityAboutDeveloperBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_about_developer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from.
    return (ActivityAboutDeveloperBinding)bind(component, view, R.layout.activity_about_developer);
  }
}
