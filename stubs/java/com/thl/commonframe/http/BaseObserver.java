// Stand-in for the com.thl common frame library (com.thl.commonframe), which no registry serves;
// it is not that library, only what this app calls on it.
package com.thl.commonframe.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each value to {@link #success(Object)} and an error to
 * {@link #onFailed(Throwable)}. {@link #dispose()} stops the subscription.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;

    /** Receives each emitted value. */
    public abstract void success(T result);

    /** Receives the error that ended the stream; logs it unless overridden. */
    public void onFailed(Throwable e) {
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }

    /** Cancels the subscription if it is still running. */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
