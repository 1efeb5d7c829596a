/*
 * A drag-sortable RecyclerView tile for one home app: it inflates item_my_home_app and shows the
 * name, a tinted icon, a colored background and at most one status badge. A tap sends the bound
 * HomeApp to the action listener. A long press posts an EventInterceptDragEvent on the shared bus
 * and then starts a drag through the given ItemTouchHelper. bind computes the icon tint and the
 * background color from the app's nav, icon, theme and light colors.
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
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.ui.task.event.EventInterceptDragEvent;
import com.lorbedor.presentation.util.imageloader.ImageLoadGlideCallBack;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.imageloader.ImageUtil;
import com.lorbedor.presentation.util.rx.RxViewUtil;

import rx.functions.Action1;

public class HomeAppV2ViewHolder extends RecyclerView.ViewHolder {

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
    public HomeAppV2ViewHolder(ViewGroup parent, final ItemTouchHelper itemSortHelper, final MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener onHomeAppActionListener) {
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
                    // The event goes out on the bus before startDrag, so subscribers get it before
                    // the drag begins.
                    MDEventBus.getBus().post(new EventInterceptDragEvent(true));
                    itemSortHelper.startDrag(HomeAppV2ViewHolder.this);
                }
            }
        });
    }

    public void bind(HomeApp homeApp) {
        mHomeApp = homeApp;
        mTvName.setText(mHomeApp.name);
        // Final because the async image callback below reads it after bind returns.
        final int iconColor;
        // Theme color is used only when navColor is non-empty and differs from iconColor, ignoring
        // case; navColor "#2196F3" with iconColor "#2196f3" counts as equal and gives white.
        if (!TextUtils.isEmpty(mHomeApp.getNavColor()) && !mHomeApp.getNavColor().equalsIgnoreCase(mHomeApp.getIconColor())) {
            iconColor = Color.parseColor(mHomeApp.getThemeColor());
        } else {
            iconColor = ResUtil.getColorRes(R.color.white);
        }
        ImageLoader.displayImageWithGlide(mContext, mHomeApp.iconUrl, new ImageLoadGlideCallBack() {
            @Override
            public void onSuccess(Bitmap resource) {
                mIvIcon.setImageBitmap(resource);
                ImageUtil.changeImageColor(mIvIcon, iconColor);
            }

            @Override
            public void onFailed() {

            }
        });
        // The background starts from navColor. The exact strings "#ffffff" and "#f5f6f7" are
        // swapped for lightColor, and if lightColor is empty navColor is used after all. With no
        // iconColor the background is a fixed light grey.
        if (!TextUtils.isEmpty(mHomeApp.getIconColor())) {
            String color = mHomeApp.getNavColor();
            if (color.equals("#ffffff") || color.equals("#f5f6f7")) {
                color = mHomeApp.lightColor;
            }
            if (TextUtils.isEmpty(color)) {
                color = mHomeApp.getNavColor();
            }
            ImageUtil.changeDrawableColor(mRlBg.getBackground(), Color.parseColor(color));
        } else {
            ImageUtil.changeDrawableColor(mRlBg.getBackground(), Color.parseColor("#f5f5f5"));
        }

        // Badge priority: expired wins over fixed, and fixed wins over new; setting GONE otherwise
        // hides a badge left over from a recycled row.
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
