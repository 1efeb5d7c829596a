/*
 * What a presenter may ask of its screen: a Context, which BasePresenter uses to load strings.
 */
package com.lorbedor.presentation.ui.base;

import android.content.Context;

public interface IBaseView {
    Context context();
}
