/*
 * Screen for reporting a talent. onCreate reads the talent id, display name and resume id from the
 * launching intent's extras, shows the name, and gives this activity to listeners on the back
 * arrow, the submit button, five kind rows and the fifth row's text field. updateKind keeps one
 * kind highlighted at a time by dimming the row in currentKind before highlighting the new one,
 * and it enables submit only when a kind is chosen. The ReportTalentViewModel is created lazily on
 * first use, and its kindLiveData is observed with this activity as lifecycle owner.
 */
package com.lanvavio.zenvovan.view.reportTalnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.view.base.BaseActivity;

import d0.ContextCompat;

import f5.ViewModelFactory;

import toast.ToastHolder;

import hf.Intrinsics;

import java.util.HashMap;

import me.Lazy;

import pd.LazyKt;

import tw.com.bankcomp518.R;

import ve.Function0;

import we.Lambda;

import w4.BackClickListener;
import w4.KindFiveClickListener;
import w4.KindFiveFocusListener;
import w4.KindFourClickListener;
import w4.KindOneClickListener;
import w4.KindThreeClickListener;
import w4.KindTwoClickListener;
import w4.SubmitClickListener;
import w4.ViewModelObserver;

import x2.ToastUtil;

import z0.ViewModel;
import z0.ViewModelProvider;
import z0.ViewModelStore;

import z5.ReportTalentViewModel;

public final class ReportTalent extends BaseActivity {

    /**
     * The first getValue runs ViewModelSupplier and later reads return that same model; the first
     * read is in onCreate, once the activity is attached and getViewModelStore can work.
     */
    public final Lazy viewModel$delegate;

    /**
     * Replaced only when onCreate finds extras; an absent key still leaves an empty string.
     */
    public String talentName = "";
    public String talentId = "";
    public String resumeId = "";
    /**
     * None means no row is selected; updateKind reads this to know which row to dim before it
     * overwrites it.
     */
    public ReportKind currentKind = ReportKind.None;

    public final void showToast(String it) {
        Intrinsics.h(it, "it");
        Intrinsics.h(this, "activity");
        Intrinsics.h(it, "message");

        Toast toast = ToastHolder.toast;
        // Cancelling the stored toast first keeps these toasts from queuing one after another.
        if (toast != null) toast.cancel();

        Toast toast2 = new Toast(this);
        // Stored before show so that the next call can cancel this toast.
        ToastHolder.toast = toast2;

        ViewGroup parent = findViewById(R.id.customBlueToastContainer);
        // With a non-null parent, inflate attaches the layout to it and returns that parent; when
        // the activity has no view with this id, parent is null and the new toast layout itself is
        // returned.
        View layout = getLayoutInflater().inflate(R.layout.custom_blue_toast, parent);

        Intrinsics.g(layout, "layout");
        TextView textView = layout.findViewById(R.id.textView);
        ToastUtil.bindToast(textView, "layout.textView", it, toast2, layout, 0);

        // Zero offsets place the toast at the exact center.
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any getCachedView call, since findViewById finds nothing before a layout
        // is set.
        setContentView(R.layout.activity_report_talent);
        Intent intent = getIntent();
        Intrinsics.g(intent, "intent");
        // Extras are null when the activity is started without any; then the ids stay empty and
        // the name view keeps its layout text.
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            String string = bundle.getString("talent_id");
            // getString returns null for an absent key, so a missing value becomes an empty
            // string.
            if (string == null) string = "";
            this.talentId = string;
            String string2 = bundle.getString("name");
            if (string2 == null) string2 = "";
            this.talentName = string2;
            TextView textView = (TextView) getCachedView(R.id.report_talent_who_txtv_name);
            Intrinsics.g(textView, "report_talent_who_txtv_name");
            textView.setText(this.talentName);
            String string3 = bundle.getString("resume_id");
            if (string3 == null) string3 = "";
            this.resumeId = string3;
        }

        ImageView header_img_back = (ImageView) getCachedView(R.id.report_talent_header_img_back);
        header_img_back.setOnClickListener(new BackClickListener(this));

        Button buttonReportBottomSubmitButton = (Button) getCachedView(R.id.buttonReportBottomSubmitButton);
        buttonReportBottomSubmitButton.setOnClickListener(new SubmitClickListener(this));

        // Each kind row is a whole ConstraintLayout, so a tap anywhere in the row reaches its
        // listener.
        ConstraintLayout kindOneCons = (ConstraintLayout) getCachedView(R.id.report_talent_kind_one_cons_main);
        kindOneCons.setOnClickListener(new KindOneClickListener(this));

        ConstraintLayout kindTwoCons = (ConstraintLayout) getCachedView(R.id.report_talent_kind_two_cons_main);
        kindTwoCons.setOnClickListener(new KindTwoClickListener(this));

        ConstraintLayout kindThreeCons = (ConstraintLayout) getCachedView(R.id.report_talent_kind_three_cons_main);
        kindThreeCons.setOnClickListener(new KindThreeClickListener(this));

        ConstraintLayout kindFourCons = (ConstraintLayout) getCachedView(R.id.report_talent_kind_four_cons_main);
        kindFourCons.setOnClickListener(new KindFourClickListener(this));

        ConstraintLayout kindFiveCons = (ConstraintLayout) getCachedView(R.id.report_talent_kind_five_cons_main);
        kindFiveCons.setOnClickListener(new KindFiveClickListener(this));

        // Only kind five also has a text field, and its focus changes go to KindFiveFocusListener.
        EditText kindFiveEditText = (EditText) getCachedView(R.id.report_talent_kind_five_edit_text);
        kindFiveEditText.setOnFocusChangeListener(new KindFiveFocusListener(this));

        ((ReportTalentViewModel) this.viewModel$delegate.getValue()).kindLiveData.observe(this, new ViewModelObserver<>(this));
    }

    /**
     * Moves the highlight in two passes: the first switch dims the row in currentKind, and the
     * second stores kind and brightens its row. None matches no case in either switch, so it only
     * clears. From Two to Four, row two dims, row four lights and submit is enabled; from Three to
     * None, row three dims and submit is disabled; picking the current kind again dims and then
     * relights that row.
     */
    public final void updateKind(ReportKind kind) {
        Intrinsics.h(kind, "kind");

        // Read before currentKind is overwritten below; otherwise the old row would stay
        // highlighted beside the new one.
        ReportKind reportKind = this.currentKind;
        int color;
        switch (reportKind) {
            case One: {
                TextView report_talent_kind_one_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_one_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_200);
                report_talent_kind_one_txtv_title.setTextColor(color);

                ImageView report_talent_kind_one_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_one_img_checked);
                Intrinsics.g(report_talent_kind_one_img_checked, "report_talent_kind_one_img_checked");
                // INVISIBLE rather than GONE keeps the check mark's space, so the row does not
                // shift when the selection moves.
                report_talent_kind_one_img_checked.setVisibility(View.INVISIBLE);
                break;
            }
            case Two: {
                TextView report_talent_kind_two_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_two_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_200);
                report_talent_kind_two_txtv_title.setTextColor(color);

                ImageView report_talent_kind_two_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_two_img_checked);
                Intrinsics.g(report_talent_kind_two_img_checked, "report_talent_kind_two_img_checked");
                report_talent_kind_two_img_checked.setVisibility(View.INVISIBLE);
                break;
            }
            case Three: {
                TextView report_talent_kind_three_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_three_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_200);
                report_talent_kind_three_txtv_title.setTextColor(color);

                ImageView report_talent_kind_three_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_three_img_checked);
                Intrinsics.g(report_talent_kind_three_img_checked, "report_talent_kind_three_img_checked");
                report_talent_kind_three_img_checked.setVisibility(View.INVISIBLE);
                break;
            }
            case Four: {
                TextView report_talent_kind_four_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_four_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_200);
                report_talent_kind_four_txtv_title.setTextColor(color);

                ImageView report_talent_kind_four_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_four_img_checked);
                Intrinsics.g(report_talent_kind_four_img_checked, "report_talent_kind_four_img_checked");
                report_talent_kind_four_img_checked.setVisibility(View.INVISIBLE);
                break;
            }
            case Five: {
                TextView report_talent_kind_five_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_five_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_200);
                report_talent_kind_five_txtv_title.setTextColor(color);

                ImageView report_talent_kind_five_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_five_img_checked);
                Intrinsics.g(report_talent_kind_five_img_checked, "report_talent_kind_five_img_checked");
                report_talent_kind_five_img_checked.setVisibility(View.INVISIBLE);
                break;
            }
        }

        // Set before the second switch so that the enabled check below sees the new choice.
        this.currentKind = kind;
        switch (kind) {
            case One: {
                TextView report_talent_kind_one_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_one_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_900);
                report_talent_kind_one_txtv_title.setTextColor(color);

                ImageView report_talent_kind_one_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_one_img_checked);
                Intrinsics.g(report_talent_kind_one_img_checked, "report_talent_kind_one_img_checked");
                report_talent_kind_one_img_checked.setVisibility(View.VISIBLE);
                break;
            }
            case Two: {
                TextView report_talent_kind_two_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_two_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_900);
                report_talent_kind_two_txtv_title.setTextColor(color);

                ImageView report_talent_kind_two_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_two_img_checked);
                Intrinsics.g(report_talent_kind_two_img_checked, "report_talent_kind_two_img_checked");
                report_talent_kind_two_img_checked.setVisibility(View.VISIBLE);
                break;
            }
            case Three: {
                TextView report_talent_kind_three_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_three_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_900);
                report_talent_kind_three_txtv_title.setTextColor(color);

                ImageView report_talent_kind_three_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_three_img_checked);
                Intrinsics.g(report_talent_kind_three_img_checked, "report_talent_kind_three_img_checked");
                report_talent_kind_three_img_checked.setVisibility(View.VISIBLE);
                break;
            }
            case Four: {
                TextView report_talent_kind_four_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_four_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_900);
                report_talent_kind_four_txtv_title.setTextColor(color);

                ImageView report_talent_kind_four_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_four_img_checked);
                Intrinsics.g(report_talent_kind_four_img_checked, "report_talent_kind_four_img_checked");
                report_talent_kind_four_img_checked.setVisibility(View.VISIBLE);
                break;
            }
            case Five: {
                TextView report_talent_kind_five_txtv_title = (TextView) getCachedView(R.id.report_talent_kind_five_txtv_title);
                color = ContextCompat.getColor(this, R.color.dark_blue_900);
                report_talent_kind_five_txtv_title.setTextColor(color);

                ImageView report_talent_kind_five_img_checked = (ImageView) getCachedView(R.id.report_talent_kind_five_img_checked);
                Intrinsics.g(report_talent_kind_five_img_checked, "report_talent_kind_five_img_checked");
                report_talent_kind_five_img_checked.setVisibility(View.VISIBLE);
                break;
            }
        }

        Button buttonReportBottomSubmitButton = (Button) getCachedView(R.id.buttonReportBottomSubmitButton);
        Intrinsics.g(buttonReportBottomSubmitButton, "buttonReportBottomSubmitButton");
        // Enabled for any of the five kinds and disabled only for None.
        buttonReportBottomSubmitButton.setEnabled(this.currentKind != ReportKind.None);
    }

    /**
     * None is the unselected state; One to Five pick the matching kind row in updateKind.
     */
    public enum ReportKind {
        None,
        One,
        Two,
        Three,
        Four,
        Five;
    }

    /**
     * Raw map from boxed view ids to views, created on the first lookup.
     */
    public HashMap viewCache;

    /**
     * findViewById runs only when the cache holds no non-null view for id. A null result is stored
     * but does not stick, because the next call sees null and searches again. A view once found is
     * reused; for example, updateKind gets the same submit button that onCreate found.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View viewById = (View) this.viewCache.get(id);
        if (viewById == null) {
            viewById = findViewById(id);
            this.viewCache.put(id, viewById);
        }
        return viewById;
    }

    /**
     * Only the lazy delegate is built here; no view model exists until viewModel$delegate is first
     * read.
     */
    public ReportTalent() {
        // Zero-argument supplier that reuses a ReportTalentViewModel already stored under the
        // default key, or else creates one with the shared ViewModelFactory and stores it.
        final class ViewModelSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = ReportTalent.this;
                ViewModelFactory factory = ViewModelFactory.InstanceHolder.instance;
                ViewModelStore store = activity.getViewModelStore();
                // getCanonicalName returns null for local and anonymous classes, so they cannot
                // form a key.
                String canonicalName = ReportTalentViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException(
                            "Local and anonymous classes can not be ViewModels");
                }
                // Same key format as ViewModelProvider's default,
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical name, so
                // repeated lookups in one store meet the same model.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey" + ":" + canonicalName;
                ViewModel candidate = store.a.get(key);
                // An existing entry is reused only if it is a ReportTalentViewModel; anything else
                // under the key is replaced.
                if (ReportTalentViewModel.class.isInstance(candidate)) {
                    if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) (Object) factory).b(candidate);
                    }
                } else {
                    // A KeyedFactory also receives the key; any other factory creates the model
                    // from the class alone.
                    candidate = (Object) factory instanceof ViewModelProvider.KeyedFactory
                            ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, ReportTalentViewModel.class)
                            : factory.create(ReportTalentViewModel.class);
                    ViewModel oldViewModel = store.a.put(key, candidate);
                    if (oldViewModel != null) {
                        oldViewModel.b();
                    }
                }

                Intrinsics.g(candidate, "ViewModelProvider(this, \u2026entViewModel::class.java)");
                return (ReportTalentViewModel) candidate;
            }

            public ViewModelSupplier() {
                super(0);
            }
        }

        this.viewModel$delegate = LazyKt.lazy(new ViewModelSupplier());
    }

}
