// Stand-in for the data-binding runtime's DataBindingComponent (android.databinding, not served here).
package android.databinding;

/** Carries binding adapters in the real runtime; the app's bindings only pass it along. */
public interface DataBindingComponent {
}
