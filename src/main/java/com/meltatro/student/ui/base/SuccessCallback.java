/*
 * Callback that receives the result of a successful repository call.
 */
package com.meltatro.student.ui.base;

public interface SuccessCallback<T> {
    void onSuccess(T result);
}
