/*
 * Shows job postings in a RecyclerView, one item_jobs row per JobsData in the list given at
 * construction. onBindViewHolder passes the item at a position to the holder's bindData, which
 * fills the binding, wires the call, email, website and share actions, and sets up the collapsible
 * info text. The list is kept by reference, so getItemCount and onBindViewHolder see any later
 * changes made to it.
 */
package com.zalvanex.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ItemJobsBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.JobsData;

import java.util.ArrayList;

public class ShowJobsAdapter extends RecyclerView.Adapter<ShowJobsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<JobsData> jobsData;

    public ShowJobsAdapter(Context context, ArrayList<JobsData> jobsData) {
        this.context = context;
        this.jobsData = jobsData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemJobsBinding itemJobsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_jobs, parent, false);
        return new ViewHolder(itemJobsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(jobsData.get(position));
    }

    @Override
    public int getItemCount() {
        return jobsData.size();
    }


    /**
     * Each position is its own view type, so RecyclerView pools holders by position and rebinds a
     * holder only to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemJobsBinding binding;

        public ViewHolder(ItemJobsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(JobsData data) {
            binding.setJobs(data);
            // Applies the bound values now instead of on the next frame.
            binding.executePendingBindings();

            // A contact listener is attached only when Function.isNullViewClick returns true for
            // that view and value, and the phone is dialled through a tel: address.
            if (Function.isNullViewClick(binding.jobCall,data.getJob_phone()))
                binding.jobCall.setOnClickListener(v -> Function.openURl(context,"tel:"+data.getJob_phone()));

            if (Function.isNullViewClick(binding.jobEmail,data.getJob_email()))
                binding.jobEmail.setOnClickListener(v -> Function.openEmail(context, data.getJob_email()));

            if (Function.isNullViewClick(binding.jobWebsite,data.getJob_link()))
                binding.jobWebsite.setOnClickListener(v -> Function.openURl(context,data.getJob_link()));

            binding.jobShare.setOnClickListener(v -> {
                // Builds one line per part: heading, title, info, contact heading, then phone,
                // email and link each passed through Function.isNull, and last a line pointing to
                // the app's store page.
                String shareMessage = context.getString(R.string.jobs)+"\n"+context.getString(R.string.jobs_title,data.getJob_title())+"\n"+context.getString(R.string.jobs_info,data.getJob_info())+"\n"+context.getString(R.string.contact_jobs_txt) + "\n" + Function.isNull(data.getJob_phone()) + "\n" + Function.isNull(data.getJob_email()) + "\n" + Function.isNull(data.getJob_link()) + "\n" + context.getString(R.string.for_more_jobs,"https://play.google.com/store/apps/details?id=com.zalvanex.line");
                Function.shareText(context, shareMessage);
            });

            binding.jobInfo.setTextMaxLength(150);
            binding.jobInfo.setSeeMoreText(context.getResources().getString(R.string.readmore),context.getResources().getString(R.string.readless));
            binding.jobInfo.setSeeMoreTextColor(R.color.readmore_color);
            binding.jobInfo.setContent(data.getJob_info());

        }
    }

}
