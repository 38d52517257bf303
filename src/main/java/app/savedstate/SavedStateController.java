/*
 * Keeps saved-state bookkeeping for an owner: a Registry, an insertion-ordered map of providers,
 * restore flags and a restore callback. attach may run only while the owner's lifecycle is still
 * INITIALIZED, and only once per instance; breaking either rule throws IllegalStateException.
 * allowRestore starts as true.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.ActionTask;
import callbacks.SaveableHolder;
import registry.Registry;
import state.SavedStateRegistryOwner;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final Registry registry;
    public boolean isAttached;
    public Bundle restoredState;
    public boolean isRestored;
    public final SavedStateRegistryOwner owner;
    public boolean allowRestore;
    public final LinkedHashMap providers;
    public final ActionTask onRestore;

    public SavedStateController(SavedStateRegistryOwner owner, ActionTask onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.registry = new Registry();
        this.providers = new LinkedHashMap<>();
        this.allowRestore = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during " + "owner's initialization stage");
        } else if (this.isAttached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            // onRestore runs before the lifecycle observer is added and before isAttached is set,
            // so if it throws, attach can be called again.
            this.onRestore.invoke();
            owner.getLifecycle().a(new SaveableHolder(1, this));
            this.isAttached = true;
        }
    }
}
