/*
 * Base presenter holding the attached view as V and a destroy signal that streams can be tied to
 * with bindToDestroyEvent.
 */
package com.lorbedor.presentation.ui.base;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BasePresenter<V extends IBaseView> implements IPresenter {

    protected V mView;

    private final PublishSubject<Void> mDestroySubject = PublishSubject.create();

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IBaseView view) {
        // Unchecked cast: a view that is not a V fails only where mView is later used as V.
        mView = (V) view;
    }

    @Override
    public void onDestroy() {
        mDestroySubject.onNext(null);
    }

    protected String getString(int resId) {
        // Needs attachView first; before that mView is null.
        return mView.context().getString(resId);
    }

    /**
     * Ends the stream when the presenter is destroyed, so no result reaches a closed screen.
     */
    protected <T> Observable.Transformer<T, T> bindToDestroyEvent() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.takeUntil(mDestroySubject);
            }
        };
    }
}
