// Stand-in for android.arch.lifecycle.LifecycleOwner (architecture components, not served here).
package android.arch.lifecycle;

/** Marks a class that has a lifecycle; the bindings only pass it along. */
public interface LifecycleOwner {
}
