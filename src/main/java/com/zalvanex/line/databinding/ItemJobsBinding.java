package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.colormoon.readmoretextview.ReadMoreTextView;
import com.zalvanex.line.models.JobsData;

/**
 * Typed handle on item_jobs: one job with its contact and share buttons and its folding
 * description; the title and date are bound from the JobsData variable.
 */
public abstract class ItemJobsBinding extends ViewDataBinding {
  @NonNull
  public final Button jobCall;

  @NonNull
  public final Button jobEmail;

  @NonNull
  public final ReadMoreTextView jobInfo;

  @NonNull
  public final Button jobShare;

  @NonNull
  public final Button jobWebsite;

  @Nullable
  protected JobsData mJobs;

  protected ItemJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button jobCall,
      Button jobEmail,
      ReadMoreTextView jobInfo,
      Button jobShare,
      Button jobWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobCall = jobCall;
    this.jobEmail = jobEmail;
    this.jobInfo = jobInfo;
    this.jobShare = jobShare;
    this.jobWebsite = jobWebsite;
  }

  public abstract void setJobs(@Nullable JobsData jobs);
}
