/*
 * A drag-sortable RecyclerView tile for one home app: it inflates item_my_home_app and shows the
 * app name, an icon tinted white, a background colored from the app's icon color, and at most one
 * status badge. The constructor sends taps to the action listener with the HomeApp bound last. A
 * long press hands this holder to the given ItemTouchHelper to start a drag. bind must run before
 * a tap, or the listener gets null.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbedor.R;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.presentation.ui.home.adapter.MyHomeAppOutAdapter;
import com.lorbedor.presentation.util.imageloader.ImageLoadGlideCallBack;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.imageloader.ImageUtil;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

public class HomeAppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_new)
    TextView mTvNew;

    private HomeApp mHomeApp;
    private final Context mContext;

    /**
     * A null ItemTouchHelper turns off long-press dragging; a null listener turns off taps.
     */
    public HomeAppViewHolder(ViewGroup parent, final ItemTouchHelper itemSortHelper, final MyHomeAppOutAdapter.OnHomeAppActionListener onHomeAppActionListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_app, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        RxViewUtil.clicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (onHomeAppActionListener != null) {
                    onHomeAppActionListener.onAppClick(mHomeApp);
                }
            }
        });

        RxViewUtil.longClicks(itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (itemSortHelper != null) {
                    // The drag starts straight away, with no event sent on a bus first.
                    itemSortHelper.startDrag(HomeAppViewHolder.this);
                }
            }
        });
    }

    /**
     * The name, icon and background are set on every bind, so a recycled row shows no stale values
     * for them.
     */
    public void bind(HomeApp homeApp) {
        mHomeApp = homeApp;
        mTvName.setText(mHomeApp.name);
        // The bitmap arrives later through the callback; a failed load changes nothing.
        ImageLoader.displayImageWithGlide(mContext, mHomeApp.iconUrl, new ImageLoadGlideCallBack() {
            @Override
            public void onSuccess(Bitmap resource) {
                mIvIcon.setImageBitmap(resource);
                // Every icon gets a white tint, whatever the app's colors are.
                ImageUtil.changeImageColor(mIvIcon, Color.WHITE);
            }

            @Override
            public void onFailed() {

            }
        });
        // iconColor is parsed straight into the background tint; when it is empty the background
        // falls back to a fixed light grey.
        if (!TextUtils.isEmpty(mHomeApp.getIconColor())) {
            ImageUtil.changeDrawableColor(mRlBg.getBackground(), Color.parseColor(mHomeApp.getIconColor()));
        } else {
            ImageUtil.changeDrawableColor(mRlBg.getBackground(), Color.parseColor("#f5f5f5"));
        }

        // Badge priority: expired wins over fixed, and fixed wins over new; the else branch hides
        // a badge left over from a recycled row.
        if (!mHomeApp.isGoodsStatus) {
            mTvNew.setVisibility(View.VISIBLE);
            mTvNew.setBackground(mContext.getResources().getDrawable(R.drawable.shape_app_expire));
            mTvNew.setText(R.string.app_expire);
        } else if (mHomeApp.fixed) {
            mTvNew.setVisibility(View.VISIBLE);
            mTvNew.setBackground(mContext.getResources().getDrawable(R.drawable.shape_app_fixed));
            mTvNew.setText(R.string.app_fixed);
        } else if (mHomeApp.isNew) {
            mTvNew.setVisibility(View.VISIBLE);
            mTvNew.setBackground(mContext.getResources().getDrawable(R.drawable.shape_app_new));
            mTvNew.setText(R.string.new_app_tip);
        } else {
            mTvNew.setVisibility(View.GONE);
        }
    }
}
