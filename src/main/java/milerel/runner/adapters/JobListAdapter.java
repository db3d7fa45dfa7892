/*
 * Shows a list of jobs in a RecyclerView. Each row binds RowJobListBinding with the job's date and
 * time, pick-up and delivery. A tap passes the job to DeliveryStatusActivity through preferences
 * rather than through the intent.
 */
package milerel.runner.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import milerel.runner.activities.DeliveryStatusActivity;
import milerel.runner.databinding.RowJobListBinding;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.pojos.JobData;

import java.util.ArrayList;

/**
 * One row per job: its date and time, pick-up and delivery. A tap stores the job's id as JOB_ID
 * and opens its status.
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> {
    private final ArrayList<JobData> jobs;
    private final Context context;

    public JobListAdapter(ArrayList<JobData> jobs, Context context) {
        // The list is kept as passed, so later changes by the caller appear once the adapter is
        // notified.
        this.jobs = jobs;
        this.context = context;
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JobViewHolder(RowJobListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        final JobData job = jobs.get(position);
        // Date and time are joined by a single space.
        holder.binding.date.setText(job.getDate() + " " + job.getTime());
        holder.binding.from.setText(job.getPick());
        holder.binding.to.setText(job.getDelivery());
        // The listener is set again on every bind, so a recycled row always opens the job it
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            // The id is written under the literal key "JOB_ID" before the status screen starts.
            CommonObjects.insertIntoPreferences(context, "JOB_ID", job.getId());
            context.startActivity(new Intent(context, DeliveryStatusActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    static class JobViewHolder extends RecyclerView.ViewHolder {
        final RowJobListBinding binding;

        JobViewHolder(RowJobListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
