/*
 * Callback that receives the failure of a repository call.
 */
package com.meltatro.student.ui.base;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
