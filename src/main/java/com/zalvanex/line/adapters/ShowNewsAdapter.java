/*
 * Shows news items in a RecyclerView, one item_news row per NewsData, each with an image loaded by
 * Picasso and a tap that opens a single-news screen. onBindViewHolder passes the item at each
 * position to the holder's bindData, which fills the binding, starts the image load into the
 * holder's Target and sets the click action. The Target's callbacks set the image view's content
 * and scale type: a centered placeholder while loading, then a stretched bitmap or error drawable.
 */
package com.zalvanex.line.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ItemNewsBinding;
import com.zalvanex.line.helper.ImageHelper;
import com.zalvanex.line.helper.IntentsWrapper;
import com.zalvanex.line.models.NewsData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class ShowNewsAdapter extends RecyclerView.Adapter<ShowNewsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<NewsData> newsData;

    public ShowNewsAdapter(Context context, ArrayList<NewsData> newsData) {
        this.context = context;
        this.newsData = newsData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewsBinding itemNewsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news, parent, false);
        return new ViewHolder(itemNewsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(newsData.get(position));
    }

    @Override
    public int getItemCount() {
        return newsData.size();
    }


    /**
     * Every position is its own view type, so holders are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNewsBinding binding;

        public ViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A field of the holder so the Target stays strongly reachable while Picasso, which
         * references Targets weakly, is loading; the callbacks reach binding through the holder at
         * call time.
         */
        private  Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // The bitmap is passed through ImageHelper.resize before it is shown.
                Bitmap resizeBitmap = ImageHelper.resize(bitmap);
                binding.imageNews.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.imageNews.setImageBitmap(resizeBitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                binding.imageNews.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.imageNews.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                binding.imageNews.setScaleType(ImageView.ScaleType.FIT_CENTER);
                binding.imageNews.setImageDrawable(placeHolderDrawable);
            }
        };

        public void bindData(NewsData data) {
            binding.setNews(data);
            binding.executePendingBindings();


            Picasso.get().load(data.getNew_image()).placeholder(R.drawable.ic_loading).error(R.drawable.news_image).into(target);

            // Starts the screen from IntentsWrapper.showSingleNewsActivity, passing false and the
            // whole NewsData under the key news.
            binding.linearClicked.setOnClickListener(v -> context.startActivity(IntentsWrapper.showSingleNewsActivity(context,false).putExtra("news",data)));

        }
    }

}
