package androidx.databinding;

/**
 * What the data-binding compiler generates for an app that declares no binding adapters that need
 * a component instance: an empty interface. ViewDataBinding and DataBindingUtil name it.
 */
public interface DataBindingComponent {
}
