package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.models.NewsData;

/**
 * Typed handle on item_news: one news item with its image, its title, body and date bound
 * from the NewsData variable; the share row is hidden until the news screen shows it.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final LinearLayout linearClicked;

  @NonNull
  public final Button share;

  @NonNull
  public final LinearLayout showShare;

  @Nullable
  protected NewsData mNews;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNews,
      LinearLayout linearClicked,
      Button share,
      LinearLayout showShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
    this.linearClicked = linearClicked;
    this.share = share;
    this.showShare = showShare;
  }

  public abstract void setNews(@Nullable NewsData news);
}
