package com.zalvanex.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ItemMagazineBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.MagazineData;

import java.util.ArrayList;

/**
 * Lists magazines. Tapping a row hands the getMag_pdf address to Function.openURl.
 */
public class ShowMagazineAdapter extends RecyclerView.Adapter<ShowMagazineAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MagazineData> magazineData;

    public ShowMagazineAdapter(Context context, ArrayList<MagazineData> magazineData) {
        this.context = context;
        this.magazineData = magazineData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemMagazineBinding itemMagazineBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_magazine, parent, false);
        return new ViewHolder(itemMagazineBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(magazineData.get(position));
    }

    @Override
    public int getItemCount() {
        return magazineData.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMagazineBinding binding;

        public ViewHolder(ItemMagazineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(MagazineData data) {
            binding.setMagazine(data);
            // Applies the bound values immediately, so the row is complete before it is laid out.
            binding.executePendingBindings();


            // The listener captures this row's data and replaces any listener set by an earlier
            // bind.
            binding.linearClicked.setOnClickListener(v -> Function.openURl(context,data.getMag_pdf()));

        }
    }

}
