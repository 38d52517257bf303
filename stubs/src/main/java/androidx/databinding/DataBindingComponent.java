/*
 * Stand-in for the interface that the data binding compiler generates into each app (this build runs no
 * data binding compiler). The app declares no instance binding adapters, so it has no members.
 * The runtime (androidx.databinding:databinding-runtime) names it in ViewDataBinding and DataBinderMapper.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
