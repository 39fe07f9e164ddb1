package androidx.databinding;

/**
 * The app's binding component, written by the data-binding compiler in a normal build. The app
 * declares no instance binding adapters, so it has no getters; bindings take it as an opaque value.
 */
public interface DataBindingComponent {
}
