/*
 * Shows medicines in a RecyclerView, one item_medicines row per MedicinesData in the list given at
 * construction. onBindViewHolder passes the item at each position to the holder's bindData, which
 * fills the binding, lets a tap on the call area dial the agent's phone, and hands the dose and
 * power views with their values to Function.hideIfNull.
 */
package com.zalvanex.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ItemMedicinesBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.MedicinesData;

import java.util.ArrayList;

public class ShowMedicinesAdapter extends RecyclerView.Adapter<ShowMedicinesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MedicinesData> medicinesData;

    public ShowMedicinesAdapter(Context context, ArrayList<MedicinesData> medicinesData) {
        this.context = context;
        this.medicinesData = medicinesData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedicinesBinding itemMedicinesBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_medicines, parent, false);
        return new ViewHolder(itemMedicinesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(medicinesData.get(position));
    }

    @Override
    public int getItemCount() {
        return medicinesData.size();
    }


    /**
     * One view type per position keeps each holder tied to a single position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMedicinesBinding binding;

        public ViewHolder(ItemMedicinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(MedicinesData data) {
            binding.setMedicines(data);
            binding.executePendingBindings();

            // The number is prefixed with tel: so Function.openURl gets a dial address; it is not
            // checked first, so a null number yields "tel:null".
            binding.linearCall.setOnClickListener(v -> Function.openURl(context,"tel:"+data.getMed_agent_phone()));

            Function.hideIfNull(binding.showDose,data.getMed_dose());
            Function.hideIfNull(binding.showPower,data.getMed_power());

        }
    }

}
