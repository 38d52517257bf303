/*
 * Pull-to-refresh and load-more listener for the comments list. Both paths set the fragment's load
 * state, adjust its pageNumber and request that page of comments for the same talent, resume and
 * job through the view model. Results go to the fragment's commentsCallback.
 */
package app.vallaria.ui;

import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter;
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment;
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import loading.LoadState;

public final class ResumeLoadListener implements XRecyclerView.d_2 {
    public final CommentsFragment fragment;

    public ResumeLoadListener(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    // Refresh: reload comments from the first page
    @Override
    public final void a() {
        this.fragment.setLoadState(LoadState.LOAD_REFRESH);
        // pageNumber is reset before the request, so the parameter carries page 1 whatever page
        // was loaded last.
        this.fragment.pageNumber = 1;
        // pageSize is sent as a string, while pageNumber is passed as an int.
        this.fragment.getViewModel().getComments(new CommentParameter(this.fragment.talentId, this.fragment.resumeId, this.fragment.jobId, this.fragment.pageNumber, String.valueOf(this.fragment.pageSize)), this.fragment.commentsCallback);
    }

    // Load more: request the next page of comments
    @Override
    public final void b() {
        this.fragment.setLoadState(LoadState.LOAD_MORE);
        CommentViewModel viewModel = this.fragment.getViewModel();
        CommentsFragment commentsFragment = this.fragment;
        // pageNumber is advanced before the request is built, so the parameter carries the new
        // page: after pages 1 and 2 have loaded, pageNumber becomes 3 and page 3 is requested.
        commentsFragment.pageNumber = commentsFragment.pageNumber + 1;
        viewModel.getComments(new CommentParameter(this.fragment.talentId, this.fragment.resumeId, this.fragment.jobId, this.fragment.pageNumber, String.valueOf(this.fragment.pageSize)), this.fragment.commentsCallback);
    }
}
