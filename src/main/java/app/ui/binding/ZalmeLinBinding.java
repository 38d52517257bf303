/*
 * Gives typed access to the zalme_lin layout, whose root is a NestedScrollView. inflate creates
 * the tree without a parent and hands the root to the private constructor. The constructor looks
 * up each child view by id once and keeps it in a final field, so screen code reads the fields
 * directly. inflate is the only way to get an instance; there is no entry point that binds an
 * existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.lanvavio.zenvovan.R;

/**
 * Holds the views of zalme_lin, the interview-invitation editor: the job it is for, the
 * invitation's fields with the error line under each, and the send button.
 */
public final class ZalmeLinBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, kept under its own type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView jobNameView;

  @NonNull
  public final TextView jobSalaryView;

  @NonNull
  public final TextView interviewTimeView;

  @NonNull
  public final TextView interviewTimeError;

  @NonNull
  public final TextView interviewAreaView;

  @NonNull
  public final EditText interviewAddressView;

  @NonNull
  public final TextView interviewLocationError;

  @NonNull
  public final EditText contactNameView;

  @NonNull
  public final TextView contactNameError;

  @NonNull
  public final EditText contactAreaCodeView;

  @NonNull
  public final EditText contactNumberView;

  @NonNull
  public final EditText contactExtView;

  @NonNull
  public final TextView contactTelPhoneError;

  @NonNull
  public final EditText contactPhoneView;

  @NonNull
  public final TextView contactPhoneError;

  @NonNull
  public final EditText interviewRemarkView;

  @NonNull
  public final TextView interviewRemarkError;

  @NonNull
  public final Button confirmButton;

  /**
   * Each field holds whatever findViewById returns under this root. No lookup depends on another,
   * so their order is free.
   */
  private ZalmeLinBinding(@NonNull NestedScrollView rootView) {
    this.scrollView = rootView;
    this.jobNameView = rootView.findViewById(R.id.job_name_view);
    this.jobSalaryView = rootView.findViewById(R.id.job_salary_view);
    this.interviewTimeView = rootView.findViewById(R.id.interview_time_view);
    this.interviewTimeError = rootView.findViewById(R.id.interview_time_error);
    this.interviewAreaView = rootView.findViewById(R.id.interview_area_view);
    this.interviewAddressView = rootView.findViewById(R.id.interview_address_view);
    this.interviewLocationError = rootView.findViewById(R.id.interview_location_error);
    this.contactNameView = rootView.findViewById(R.id.contact_name_view);
    this.contactNameError = rootView.findViewById(R.id.contact_name_error);
    this.contactAreaCodeView = rootView.findViewById(R.id.contact_area_code_view);
    this.contactNumberView = rootView.findViewById(R.id.contact_number_view);
    this.contactExtView = rootView.findViewById(R.id.contact_ext_view);
    this.contactTelPhoneError = rootView.findViewById(R.id.contact_tel_phone_error);
    this.contactPhoneView = rootView.findViewById(R.id.contact_phone_view);
    this.contactPhoneError = rootView.findViewById(R.id.contact_phone_error);
    this.interviewRemarkView = rootView.findViewById(R.id.interview_remark_view);
    this.interviewRemarkError = rootView.findViewById(R.id.interview_remark_error);
    this.confirmButton = rootView.findViewById(R.id.confirm_button);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers can use scrolling methods
    // without a cast.
    return scrollView;
  }

  @NonNull
  public static ZalmeLinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, and its own layout_ attributes produce no
    // LayoutParams; whoever adds it supplies those. The cast requires the layout's root element to
    // be a NestedScrollView.
    return new ZalmeLinBinding((NestedScrollView) inflater.inflate(R.layout.zalme_lin, null, false));
  }
}
