// Stand-in for Google Play services' Task (com.google.android.gms.tasks, not served here).
package com.google.android.gms.tasks;

/** The result of an asynchronous operation. */
public abstract class Task<T> {

    /** True once the task has completed and it succeeded. */
    public abstract boolean isSuccessful();

    /** Calls the listener on the main looper once the task has completed. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
