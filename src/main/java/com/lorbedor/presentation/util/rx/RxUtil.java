package com.lorbedor.presentation.util.rx;

import com.lorbedor.presentation.ui.base.IBaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyAsySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The usual request chain of a screen: the schedulers, with the loading state of the view.
     */
    public static <T> Observable.Transformer<T, T> common(IBaseView view) {
        final Observable.Transformer<T, T> loading = loadingView(view);
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.compose(RxUtil.<T>applyAsySchedulers()).compose(loading);
            }
        };
    }

    /**
     * The views of this app show no loading indicator of their own, so the stream passes as it is.
     */
    public static <T> Observable.Transformer<T, T> loadingView(IBaseView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable;
            }
        };
    }
}
