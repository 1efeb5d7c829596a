/*
 * Callback for a tap on a list item, with the tapped view and its position.
 */
package com.lorbedor.app.interfaces;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
