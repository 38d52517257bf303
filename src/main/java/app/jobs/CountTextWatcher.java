/*
 * Handles edits in one counted company profile field. onTextChanged limits the input length and
 * colors the counter and divider. afterTextChanged updates the count label and copies the text
 * into the matching entry of the shared EditCompanyData. It then asks the callback to refresh the
 * save state. Both callbacks share the holder's views, so the watcher must stay tied to the row
 * whose item it was built for.
 */
package app.jobs;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData;
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem;

import analytics.tracking.ActionCallback;

import androidx.core.content.ContextCompat;

/**
 * Shows the character count of a company profile field and writes the text back into the edited data.
 */
public final class CountTextWatcher implements TextWatcher {

    /**
     * View holder whose binding supplies the input, counter and divider views that this watcher
     * changes.
     */
    public final CountedFieldViewHolder holder;
    /**
     * Field descriptor that supplies the max length, the field name and the error message.
     */
    public final EditCompanyPofileItem item;
    /**
     * Edited company data that receives the typed text.
     */
    public final EditCompanyData data;
    public final ActionCallback listener;

    public CountTextWatcher(CountedFieldViewHolder holder, EditCompanyPofileItem item, EditCompanyData data, ActionCallback listener) {
        this.holder = holder;
        this.item = item;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = 0;
        if (s != null) length = s.length();

        // The label reads "count/max": with 12 characters typed and a max of 200 it shows
        // "12/200". A null Editable counts as 0.
        holder.binding.charCount.setText(String.format("%s/" + item.getMaxLength(), length));
        // Only "services", "bonus" and "intro" are written back, each to both value and text. Any
        // other field name updates just the counter.
        switch (item.getFieldName()) {
            case "services":
                data.getServices().setValue(String.valueOf(s));
                data.getServices().setText(String.valueOf(s));
                break;
            case "bonus":
                data.getBonus().setValue(String.valueOf(s));
                data.getBonus().setText(String.valueOf(s));
                break;
            case "intro":
                data.getIntro().setValue(String.valueOf(s));
                data.getIntro().setText(String.valueOf(s));
                break;
        }

        // Runs after every edit, even for field names that are not matched, so the save state
        // follows each change.
        listener.refreshSaveState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Acts whenever characters were inserted, removed or replaced.
        if (before > 0 || count > 0) {
            int length = 0;
            if (s != null) length = s.length();

            // At or over the limit, a LengthFilter of maxLength replaces the field's filter array,
            // and the counter and divider take the accent color.
            if (length >= item.getMaxLength()) {
                holder.binding.fieldValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength())});
                holder.binding.charCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.pink_accent_color));
                holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.pink_accent_color));
            } else {
                // Below the limit, the neutral color comes back only when there is no error
                // message, so an error highlight stays in place. The installed length filter also
                // stays.
                if (item.getErrorMessage().length() == 0) {
                    holder.binding.charCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.sms_code_line));
                    holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.sms_code_line));
                }
            }
        }
    }
}
