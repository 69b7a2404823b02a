/*
 * Shows tutorials in a RecyclerView, one item_tutorial row per TutorialData in the list given at
 * construction. onBindViewHolder passes the item at each position to the holder's bindData, which
 * fills the binding, makes the open-link button call Function.openURl with the tutorial's link,
 * and sets up the collapsible info text.
 */
package com.zalvanex.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ItemTutorialBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.TutorialData;

import java.util.ArrayList;

public class ShowTutorialAdapter extends RecyclerView.Adapter<ShowTutorialAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TutorialData> tutorialData;

    public ShowTutorialAdapter(Context context, ArrayList<TutorialData> tutorialData) {
        this.context = context;
        this.tutorialData = tutorialData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTutorialBinding itemTutorialBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tutorial, parent, false);
        return new ViewHolder(itemTutorialBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(tutorialData.get(position));
    }

    @Override
    public int getItemCount() {
        return tutorialData.size();
    }


    /**
     * Position doubles as view type, so each holder serves only the position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTutorialBinding binding;

        public ViewHolder(ItemTutorialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(TutorialData data) {
            binding.setTutorial(data);
            // Applies the bindings immediately rather than on the next frame.
            binding.executePendingBindings();

            // Replaced at each bind with this item's link.
            binding.btnOpenLink.setOnClickListener(v -> Function.openURl(context,data.getTot_link()));

            // The limit of 150, the read-more and read-less labels and the link color are set
            // first, and the info text is handed in last.
            binding.tutInfo.setTextMaxLength(150);
            binding.tutInfo.setSeeMoreText(context.getResources().getString(R.string.readmore),context.getResources().getString(R.string.readless));
            binding.tutInfo.setSeeMoreTextColor(R.color.readmore_color);
            binding.tutInfo.setContent(data.getTut_info());
        }
    }

}
