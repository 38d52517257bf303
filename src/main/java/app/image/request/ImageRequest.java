/*
 * Contract for a load request: starting, pausing, clearing, and queries about its state and
 * equivalence.
 */
package app.image.request;

public interface ImageRequest {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCancelled();

    boolean isEquivalentTo(ImageRequest request);

    boolean isRunning();

    boolean isResourceSet();

    void pause();
}
