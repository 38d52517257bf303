/*
 * Contract for a listener that reacts to two actions, retry and dismiss.
 */
package app.observer;

public interface CompanyInfoListener {

    void onRetry();

    void onDismiss();
}
