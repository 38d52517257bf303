/*
 * Searches message groups by keyword and shows the results in a paged list, with a panel of recent
 * keywords above it. Recent keywords live in the view model's list, most recent first and capped
 * at five, and are written back as one comma-joined string in onPause. A search sets the keyword,
 * reloads page one and hides the keyword panel. Each result row action goes through
 * MsgGroupActionDialog: open notes, toggle sticky, or confirm delete. Every request sets the view
 * model's loading flag, and LiveData observers registered in onCreate update the UI. A local
 * broadcast with action "messageSearchKeywordActivity" reloads page one.
 */
package com.lanvavio.zenvovan.view.messageKeywordSearch;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsHelper;

import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter;
import com.lanvavio.zenvovan.view.base.BaseActivity;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dialog.DialogBuilder;
import dialog.DialogCallback;
import dialog.DialogType;
import dialog.SearchClearListener;

import factory.ViewModelFactories;

import items.ItemObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import keywords.KeywordClearListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import messagesearch.ActivityClickListener;
import messagesearch.EditorActionListener;
import messagesearch.HeaderActionListener;
import messagesearch.LoadingListener;
import messagesearch.SearchTextWatcher;
import messagesearch.StateObserver;

import messaging.MessageObserver;

import model.MsgGroupData;

import msggroup.MsgGroupActionDialog;

import observers.ListObserver;

import refresh.DeleteRefresher;

import searchadapter.KeywordAdapter;
import searchadapter.ResultAdapter;

import searchresult.ResultListener;

import tw.com.bankcomp518.R;

import viewmodel.AddStickyError;
import viewmodel.AddStickySuccess;
import viewmodel.DeleteMessageError;
import viewmodel.DeleteMessageSuccess;
import viewmodel.LoadMessagesError;
import viewmodel.LoadMessagesSuccess;
import viewmodel.MessageViewModel;
import viewmodel.RemoveStickyError;
import viewmodel.RemoveStickySuccess;

import viewutils.ViewClickHelper;

public final class MessageSearchKeywordActivity extends BaseActivity implements
        KeywordAdapter.Listener,
        ResultListener,
        MsgGroupActionDialog.Listener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps view ids to View objects for findViewCached. It is filled lazily and lives as long as
     * the activity.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * The view model is built through ViewModelInitializer on the first getViewModel() call and
     * reused after that.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    public KeywordAdapter keywordAdapter;
    /**
     * Search text sent by loadMessages. It stays empty until search() runs, so an early reload
     * queries with an empty keyword.
     */
    public String keyword = "";
    public Dialog loadingDialog;
    public MsgGroupActionDialog msgGroupActionDialog;
    /**
     * Result page sent to the server. It is reset to 1 on refresh and incremented for each further
     * page.
     */
    public int page = 1;
    /**
     * Registered in onCreate and unregistered in onDestroy, so reloads only happen while the
     * activity exists.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Any other action, or a null intent, is ignored. A match reloads page one with the
            // current keyword.
            if (intent != null && Intrinsics.areEqual(intent.getAction(), "messageSearchKeywordActivity")) {
                loadMessages(true);
            }
        }
    };
    public ResultAdapter resultAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_message_search_keyword);
        IntentFilter filter = new IntentFilter();
        filter.addAction("messageSearchKeywordActivity");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.receiver, filter);
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).addTextChangedListener(new SearchTextWatcher(this));
        ((ImageView) this.findViewCached(R.id.ivHeaderBack)).setOnClickListener(new ActivityClickListener(this, 0));
        ((ImageView) this.findViewCached(R.id.ivHeaderSearchBarClearIcon)).setOnClickListener(new SearchClearListener(24, this));
        TextView view = (TextView) this.findViewCached(R.id.tvHeaderAction);
        ViewClickHelper.setOnClick(view, new HeaderActionListener(this));
        ((TextView) this.findViewCached(R.id.tvSearchKeywordClear)).setOnClickListener(new KeywordClearListener(23, this));
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).setOnClickListener(new ActivityClickListener(this, 1));
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).setOnEditorActionListener(new EditorActionListener(this));
        // The adapter gets the list returned by getKeywords(), which is the same list that
        // search() and removeKeyword() later edit in place.
        this.keywordAdapter = new KeywordAdapter(this.getViewModel().getKeywords(), this);
        ((RecyclerView) this.findViewCached(R.id.rvSearchKeywordList)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((RecyclerView) this.findViewCached(R.id.rvSearchKeywordList)).setAdapter(this.keywordAdapter);
        KeywordAdapter adapter = this.keywordAdapter;
        boolean isEmpty;
        // A null adapter counts as not empty. Since the adapter is assigned just above, the clear
        // button is hidden only when there are no saved keywords.
        if (adapter != null && adapter.getItemCount() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (isEmpty) {
            ((TextView) this.findViewCached(R.id.tvSearchKeywordClear)).setVisibility(View.GONE);
        }

        ((XRecyclerView) this.findViewCached(R.id.rvSearchResultList)).setLoadingListener(new LoadingListener(this));
        this.resultAdapter = new ResultAdapter(this);
        ((XRecyclerView) this.findViewCached(R.id.rvSearchResultList)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((XRecyclerView) this.findViewCached(R.id.rvSearchResultList)).setAdapter(this.resultAdapter);
        // The loading dialog is built once and kept in loadingDialog. Because it cannot be
        // cancelled by back or an outside touch, it stays until code dismisses it.
        Dialog dialog = new Dialog(this, R.style.loadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        Window window = dialog.getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT, so the window sizes to the loading layout in both directions.
            window.setLayout(-2, -2);
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.loadingDialog = dialog;
        MessageViewModel viewModel = this.getViewModel();
        // These observers connect view-model state to the UI. The request handlers below change
        // that state, and this activity never touches the views directly after a request.
        viewModel.getLoading().observe(this, new StateObserver(this, 0));
        viewModel.getKeywordsChanged().observe(this, new MessageObserver(viewModel, 2, this));
        viewModel.getMessageGroups().observe(this, new ItemObserver(13, this));
        viewModel.getLoadStatus().observe(this, new StateObserver(this, 1));
        viewModel.getToast().observe(this, new ListObserver(16, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        MessageViewModel viewModel = this.getViewModel();
        // Recent keywords are persisted as one comma-separated string
        String joined = "";
        // Blank entries are dropped and each kept entry gets a trailing comma. For example,
        // ["abc", " ", "12"] becomes "abc,12,", and an empty list becomes "".
        for (String savedKeyword : viewModel.getKeywords()) {
            if (!StringsKt.isBlank(savedKeyword)) {
                joined = joined + savedKeyword + ",";
            }
        }

        // The string is saved through the view model's keywords delegate, keyed by its first
        // property.
        viewModel.getKeywordsDelegate().setValue(MessageViewModel.PROPERTIES[0], joined);
    }

    /**
     * Builds a page request for the current keyword. For example, with page 3, a call with false
     * requests page 4, and a call with true requests page 1.
     */
    public final void loadMessages(boolean isRefresh) {
        if (isRefresh) {
            this.page = 1;
        } else {
            ++this.page;
        }

        MessageViewModel viewModel = this.getViewModel();
        MessageParameter parameter = new MessageParameter(null, String.valueOf(this.page), null, null, null, this.keyword, 29, null);
        // Loading is raised before the request is sent, so the observer can show the loading
        // dialog while it is in flight.
        viewModel.getLoading().setValue(true);
        nf.f_2 single = viewModel.getMessageGroupApi().postMessageGroups(parameter).c(tf.a_2.b);
        ef.c_2 scheduler = ef.a_2.a();
        // The success handler receives both the parameter and isRefresh, so it knows which page
        // and mode produced the result.
        kf.b_2 disposable = sf.a_2.a(new nf.e_2<>(single, scheduler), new LoadMessagesError(viewModel),
                new LoadMessagesSuccess(viewModel, parameter, isRefresh));
        // The subscription handle is handed to the view model's composite collection, not kept
        // here.
        viewModel.getCompositeDisposable().c(disposable);
        ((ConstraintLayout) this.findViewCached(R.id.clSearchKeywordsMain)).setVisibility(View.GONE);
    }

    @Override
    public final void openMessageDetail(int position) {
        ResultAdapter adapter = this.resultAdapter;
        if (adapter != null) {
            ArrayList<MsgGroupData> items = adapter.getItems();
            MsgGroupData data;
            // A position at or past the end of the current items yields nothing, so a stale click
            // does nothing.
            if (position < items.size()) {
                data = items.get(position);
            } else {
                data = null;
            }

            if (data != null) {
                Intent intent = new Intent(this, MessagesActivity.class);
                // Ids are sent as strings under the keys id, talent_id and job_id.
                intent.putExtra("id", String.valueOf(data.getId()));
                intent.putExtra("talent_id", String.valueOf(data.getTalentId()));
                intent.putExtra("job_id", String.valueOf(data.getJobId()));
                this.startActivity(intent);
            }

        }
    }

    @Override
    public final void openNotes(MsgGroupData msgGroupsData) {
        // The notes screen is keyed by talent, note and job id. The action dialog is closed
        // afterwards.
        this.startActivity(ViewNotesActivity.Companion.newIntent(this, String.valueOf(msgGroupsData.getTalentId()), String.valueOf(msgGroupsData.getNoteId()), String.valueOf(msgGroupsData.getJobId())));
        MsgGroupActionDialog dialog = this.msgGroupActionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public final void toggleSticky(MsgGroupData msgGroupsData) {
        // The current sticky flag picks the call: a sticky group is unstuck and a non-sticky one
        // is stuck. Both calls use the group id.
        boolean sticky = msgGroupsData.getSticky();
        int id = msgGroupsData.getId();
        if (sticky) {
            MessageViewModel viewModel = this.getViewModel();
            viewModel.getLoading().setValue(true);
            StickyParameter parameter = new StickyParameter(String.valueOf(id));
            nf.f_2 single = viewModel.getMessageApi().removeSticky(parameter).c(tf.a_2.b);
            ef.c_2 scheduler = ef.a_2.a();
            kf.b_2 disposable = sf.a_2.a(new nf.e_2<>(single, scheduler), new RemoveStickyError(viewModel),
                    new RemoveStickySuccess(viewModel));
            viewModel.getCompositeDisposable().c(disposable);
        } else {
            MessageViewModel viewModel = this.getViewModel();
            viewModel.getLoading().setValue(true);
            StickyParameter parameter = new StickyParameter(String.valueOf(id));
            nf.f_2 single = viewModel.getMessageApi().addSticky(parameter).c(tf.a_2.b);
            ef.c_2 scheduler = ef.a_2.a();
            kf.b_2 disposable = sf.a_2.a(new nf.e_2<>(single, scheduler), new AddStickyError(viewModel),
                    new AddStickySuccess(viewModel));
            viewModel.getCompositeDisposable().c(disposable);
        }

        // The dialog is dismissed right away in both branches, while the request finishes later.
        MsgGroupActionDialog dialog = this.msgGroupActionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public final void confirmDelete(MsgGroupData msgGroupsData) {
        // Only onConfirm does work; input, result and cancel are no-ops, so cancelling leaves the
        // message untouched.
        DialogCallback dialogCallback = new DialogCallback() {
            @Override
            public void onConfirm() {
                MessageViewModel viewModel = MessageSearchKeywordActivity.this.getViewModel();
                // Deletion is addressed by talent id and job id, not by the group id.
                DeleteMessagesParameter parameter = new DeleteMessagesParameter(String.valueOf(msgGroupsData.getTalentId()),
                        String.valueOf(msgGroupsData.getJobId()));
                viewModel.getLoading().setValue(true);
                nf.f_2 single = viewModel.getMessageApi().deleteMessage(parameter).c(tf.a_2.b);
                ef.c_2 scheduler = ef.a_2.a();
                nf.e_2 observed = new nf.e_2<>(single, scheduler);
                // DeleteRefresher is chained between the request and the success and error
                // handlers.
                DeleteRefresher refresher = new DeleteRefresher(viewModel, 5);
                kf.b_2 disposable = sf.a_2.a(new nf.a_2<>(observed, refresher), new DeleteMessageError(viewModel),
                        new DeleteMessageSuccess(viewModel));
                viewModel.getCompositeDisposable().c(disposable);
            }

            @Override
            public void onInput(String input) {
            }

            @Override
            public void onResult(int code, String title, String text) {
            }

            @Override
            public void onCancel() {
            }
        };
        (new DialogBuilder(this, dialogCallback, DialogType.DeleteMessage, null, null, 120)).create().show();
        // The confirm dialog is shown first, then the action dialog is closed, so confirmation
        // happens without it.
        MsgGroupActionDialog dialog = this.msgGroupActionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public final void onKeywordSelected(String keyword) {
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).setText(keyword);
        this.search(keyword);
    }

    @Override
    public final void removeKeyword(String keyword) {
        MessageViewModel viewModel = this.getViewModel();
        // Only the first equal entry is removed. Setting keywordsChanged then lets its observer
        // react to the edited list.
        viewModel.getKeywords().remove(keyword);
        viewModel.getKeywordsChanged().setValue(true);
    }

    @Override
    public final void showActionMenu(MsgGroupData msgGroupsData) {
        // Each call replaces the stored dialog, so the action handlers only dismiss the latest
        // one.
        this.msgGroupActionDialog = new MsgGroupActionDialog(this, this, msgGroupsData);
        MsgGroupActionDialog dialog = this.msgGroupActionDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Returns the cached view if there is one, otherwise looks it up and caches it. A missing view
     * returns null and is not cached, so the next call looks again.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Records the keyword, drops focus and cursor from the search bar, and reloads page one, even
     * when the keyword is empty.
     */
    public final void search(String keyword) {
        this.keyword = keyword;
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).clearFocus();
        ((EditText) this.findViewCached(R.id.etHeaderSearchBar)).setCursorVisible(false);
        this.loadMessages(true);
        // A keyword that parses as an integer, such as "123", logs a talent-ID search event. "12a"
        // does not.
        Integer talentId = StringsKt.toIntOrNull(keyword);
        if (talentId != null) {
            // A numeric keyword counts as a search by talent ID
            AnalyticsHelper.logEvent(this.getAnalytics(), "search_talent_ID", "screen", "message_detail");
        }

        // An empty keyword is searched but never added to the recent list.
        int length = this.keyword.length();
        boolean hasKeyword = true;
        if (length <= 0) {
            hasKeyword = false;
        }

        if (hasKeyword) {
            MessageViewModel viewModel = this.getViewModel();
            String newKeyword = this.keyword;
            ArrayList<String> list = viewModel.getKeywords();
            // A repeated keyword moves to the front instead of being duplicated. With [a,b,c,d,e],
            // searching "c" gives [c,a,b,d,e], and searching "f" gives [f,a,b,c,d].
            if (list.contains(newKeyword)) {
                list.remove(newKeyword);
            }

            // Most recent first, keeping at most five keywords
            list.add(0, newKeyword);
            // Only one entry can exceed the limit per call, so removing the last item keeps the
            // list at five.
            if (list.size() > 5) {
                if (list.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                list.remove(CollectionsKt.getLastIndex(list));
            }
            // This signals the observer that the keyword list changed.
            viewModel.getKeywordsChanged().setValue(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering stops broadcasts from triggering loads after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return the same instance.
     */
    public final MessageViewModel getViewModel() {
        return (MessageViewModel) this.viewModelLazy.getValue();
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // The view model is scoped to this activity and built by the shared factory, so the
            // same instance survives configuration changes.
            return (MessageViewModel) (new ViewModelProvider(MessageSearchKeywordActivity.this, ViewModelFactories.Holder.INSTANCE)).get(MessageViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
