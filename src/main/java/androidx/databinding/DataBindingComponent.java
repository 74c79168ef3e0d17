package androidx.databinding;

/**
 * The component type passed to every binding. No binding adapter here needs an instance, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
