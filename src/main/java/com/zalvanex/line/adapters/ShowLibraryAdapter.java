/*
 * Shows library books in a RecyclerView, one item_library row per LibraryData, where a tap opens
 * the book's link and Picasso loads the cover. onBindViewHolder hands the item at a position to
 * the holder's bindData, which fills the binding, sets the click action and starts the image load
 * into the holder's Target. The Target's callbacks then decide how the cover view is filled and
 * scaled: centered for the placeholder, stretched for the loaded or error image.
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
import com.zalvanex.line.databinding.ItemLibraryBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.helper.ImageHelper;
import com.zalvanex.line.models.LibraryData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class ShowLibraryAdapter extends RecyclerView.Adapter<ShowLibraryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<LibraryData> libraryData;

    public ShowLibraryAdapter(Context context, ArrayList<LibraryData> libraryData) {
        this.context = context;
        this.libraryData = libraryData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLibraryBinding itemLibraryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_library, parent, false);
        return new ViewHolder(itemLibraryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(libraryData.get(position));
    }

    @Override
    public int getItemCount() {
        return libraryData.size();
    }


    /**
     * View type equals position, so a holder is only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLibraryBinding binding;

        public ViewHolder(ItemLibraryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Kept as a holder field so Picasso, which holds Targets weakly, has a live Target for as
         * long as the holder exists. Its callbacks read binding when they are invoked, which is
         * after the constructor has set it.
         */
        private  Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // The loaded bitmap goes through ImageHelper.resize before display and is
                // stretched to the view's bounds.
                Bitmap resizeBitmap = ImageHelper.resize(bitmap);
                binding.libImage.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.libImage.setImageBitmap(resizeBitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                binding.libImage.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.libImage.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                binding.libImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                binding.libImage.setImageDrawable(placeHolderDrawable);
            }
        };

        public void bindData(LibraryData data) {
            binding.setLibrary(data);
            binding.executePendingBindings();


            binding.linearClicked.setOnClickListener(v -> Function.openURl(context,data.getLib_book_link()));
            // ic_loading shows while the cover loads, and ic_book shows if the load fails.
            Picasso.get().load(data.getLib_book_image()).placeholder(R.drawable.ic_loading).error(R.drawable.ic_book).into(target);

        }
    }

}
