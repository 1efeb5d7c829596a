package com.lorbedor.presentation.ui.base;

/**
 * What a screen does with its presenter: hands itself in, and ends it when the screen goes.
 */
public interface IPresenter {
    void attachView(IBaseView view);

    void onDestroy();
}
