/*
 * Passes a view's click and long-click streams straight through from RxBinding's RxView.
 */
package com.lorbedor.presentation.util.rx;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

public class RxViewUtil {

    public static Observable<Void> clicks(View view) {
        return RxView.clicks(view);
    }

    public static Observable<Void> longClicks(View view) {
        return RxView.longClicks(view);
    }
}
