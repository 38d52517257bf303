package vacancies.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.databinding.ItemJobsListEditBinding;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData;

import java.util.List;

public final class JobRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ItemJobsListEditBinding binding;


    public JobRowViewHolder(View view) {
        super(view);
    }

    public JobRowViewHolder(ItemJobsListEditBinding binding) {
        this(binding.getRoot());
        this.binding = binding;
    }

    /** Shows the job's name, salary and grade; its box is checked when checkedList holds its id, and each change goes to listener. */
    public void bind(JobsListData jobsListData, List<String> checkedList, JobSelectionListener listener) {
        String jobId = String.valueOf(jobsListData.getJob_id());
        binding.firstText.setText(jobsListData.getJob_name());
        binding.secondText.setText(jobsListData.getJob_salary());
        binding.thirdText.setText(jobsListData.getJob_grade());
        // Tapping anywhere on the row toggles the box, so the box's listener still reports it.
        binding.contentLayout.setOnClickListener(v -> binding.checkBox.setChecked(!binding.checkBox.isChecked()));
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(checkedList.contains(jobId));
        binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) listener.onSubmit(isChecked, jobId, jobsListData.getHaveAd());
        });
    }
}
