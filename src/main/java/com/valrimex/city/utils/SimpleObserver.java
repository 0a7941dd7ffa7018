package com.valrimex.city.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty steps: callers override only the ones they need.
 */
public class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
