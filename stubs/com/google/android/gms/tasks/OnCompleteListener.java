// Stand-in for Google Play services tasks: the listener of a completed Task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
