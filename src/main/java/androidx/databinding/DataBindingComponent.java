package androidx.databinding;

/**
 * The data binding component of this app, as the data binding compiler writes it: the app has no binding
 * adapters that need an instance, so it declares no getters. ViewDataBinding and the mappers take it.
 */
public interface DataBindingComponent {
}
