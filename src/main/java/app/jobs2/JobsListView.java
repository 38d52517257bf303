/*
 * Interface that adds no members of its own to JobsListContract.
 */
package app.jobs2;

public interface JobsListView extends com.lanvavio.zenvovan.view.jobs.JobsListContract {
}
