/*
 * Receives dismissals and check changes; JobRowViewHolder passes the checked state, the job id and
 * its ad flag.
 */
package vacancies.preview;

public interface JobSelectionListener {
    void onDismiss();
    void onSubmit(boolean will, String text, boolean item);
}
