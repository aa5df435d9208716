package androidx.databinding;

/**
 * What the data-binding compiler generates in every app that uses data binding: the component
 * handed to each binding. The app declares no binding adapters of its own, so it holds nothing.
 */
public interface DataBindingComponent {
}
