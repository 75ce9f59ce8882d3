/*
 * Retrofit callback base of the repositories: a 2xx response hands its body to success, any
 * other response reaches failure as an HttpException, and a transport failure reaches failure
 * unchanged. Subclasses may override onFailure, e.g. to ignore cancelled calls.
 */
package com.meltatro.student.ui.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    public abstract void success(T response);

    public abstract void failure(Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            failure(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        failure(throwable);
    }
}
