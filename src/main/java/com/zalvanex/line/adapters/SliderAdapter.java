/*
 * Feeds a ViewPager with one image page per entry in newsImages, and Picasso loads each image from
 * SaveSetting.NewsImage followed by the entry. instantiateItem inflates a page, attaches a fresh
 * Target to it, starts the load, adds the page to the pager and returns the page view itself as
 * the key object. That is why isViewFromObject compares by identity and destroyItem removes that
 * same view. The container is cast to ViewPager, so any other container fails the cast.
 */
package com.zalvanex.line.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvanex.line.R;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.helper.ImageHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private Context context;
    private List<String> newsImages;

    public SliderAdapter(Context context, List<String> newsImages) {
        this.context = context;
        this.newsImages = newsImages;
    }

    @Override
    public int getCount() {
        return newsImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with no parent because the pager adds the view itself afterwards, which is why
        // the lint warning is suppressed.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.item_slider, null);
        Target target = target(view.findViewById(R.id.image));
        // The page holds its own Target, because Picasso keeps only a weak reference to a Target.
        view.setTag(target);

        // The address is the NewsImage prefix joined directly to the list entry, with nothing
        // inserted between them.
        Picasso.get().load(SaveSetting.NewsImage+newsImages.get(position)).placeholder(R.drawable.ic_loading).error(R.drawable.news_image).into(target);

        ((ViewPager) container).addView(view, 0);

        return view;
    }

    /**
     * One Target per page: a load for a later page must not take over an earlier page's image.
     */
    private Target target(ImageView image) {
        // The callbacks write to the image captured here, not to a shared field.
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // Loaded bitmaps go through ImageHelper.resize and are stretched to fit, while the
                // placeholder is centered instead.
                Bitmap resizeBitmap = ImageHelper.resize(bitmap);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setImageBitmap(resizeBitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageDrawable(placeHolderDrawable);
            }
        };
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
