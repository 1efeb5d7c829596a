package com.lorbedor.data.util.rx;

import com.mylibs.assist.L;

import rx.Subscriber;

/**
 * A subscriber that needs only onNext; errors are logged.
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        L.d("SimpleSubscriber", String.valueOf(e));
    }
}
