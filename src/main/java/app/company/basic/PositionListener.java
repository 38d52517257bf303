/*
 * Callback type for reporting which position the user selected.
 */
package app.company.basic;

public interface PositionListener {
    void onPositionSelected(int position);
}
