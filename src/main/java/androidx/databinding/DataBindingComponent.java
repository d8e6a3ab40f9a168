package androidx.databinding;

/**
 * The component handed to every binding. All binding adapters of the app are static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
