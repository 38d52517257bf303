/*
 * Computes the window-space bounds of a BoundsSource: it reads the owner's current layout
 * coordinates and shifts the local bounds by their window offset.
 */
package app.actions;

import functions.Function0;

import layout.Coords;

import textselection.BoundsSource;

public final class FlowBuilderLambda implements Function0 {
    public final MenuController owner;

    public final BoundsSource bounds;

    public FlowBuilderLambda(MenuController owner, BoundsSource bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        Coords coords = (Coords) this.owner.coordinatesProvider.invoke();
        // The window position of local offset 0L becomes the translation applied to the local
        // bounds.
        return this.bounds.boundsIn(coords).translate(coords.localToWindow(0L));
    }
}
