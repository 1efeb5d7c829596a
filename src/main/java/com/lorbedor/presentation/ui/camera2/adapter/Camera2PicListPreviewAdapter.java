/*
 * Feeds a ViewPager with preview pages for a list of file paths, picking a video or image holder
 * for each path with FileUtil.isVideo. instantiateItem takes holders from two LRU caches keyed by
 * page position, rebinds them to the current path, and adds the holder's root view, which is also
 * the page key that isViewFromObject matches. destroyItem only detaches the view, so the holder
 * stays cached for reuse. onDestroy should be called when the screen goes away; it tears down
 * cached image holders and empties both caches.
 */
package com.lorbedor.presentation.ui.camera2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.viewpager.widget.PagerAdapter;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.camera2.viewholder.Camera2VideoPreviewViewHolder;
import com.lorbedor.presentation.ui.camera2.viewholder.Camrera2ImagePreviewViewHolder;
import com.lorbedor.presentation.ui.preview.adapter.ImagePreviewAdapter;
import com.mylibs.utils.FileUtil;

import java.util.ArrayList;
import java.util.Map;

public class Camera2PicListPreviewAdapter extends PagerAdapter {
    /**
     * The constructor assigns the caller's list without copying, so edits the caller makes show up
     * after notifyDataSetChanged; a null list yields zero pages.
     */
    private ArrayList<String> mPreviewList = new ArrayList<>();
    private ImagePreviewAdapter.OnPageAction mPageAction;
    /**
     * Keyed by page position with room for 32 entries; the least recently used holder is dropped
     * once a 33rd position is stored.
     */
    public LruCache<Integer, Camrera2ImagePreviewViewHolder> mCache;
    public LruCache<Integer, Camera2VideoPreviewViewHolder> mVideoCache;//视频缓存

    public Camera2PicListPreviewAdapter(ArrayList<String> list) {
        mPreviewList = list;
        mCache = new LruCache<>(32);
        mVideoCache = new LruCache<>(32);
    }

    @Override
    public int getCount() {
        return mPreviewList == null ? 0 : mPreviewList.size();
    }

    /**
     * Cached holders are rebound with the current action in instantiateItem, so a later call still
     * reaches pages when they are next instantiated.
     */
    public void setPageAction(ImagePreviewAdapter.OnPageAction pageAction) {
        mPageAction = pageAction;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the root view itself, so identity comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        String path = mPreviewList.get(position);
        // The path alone decides the page type; a position that switches between video and image
        // uses the other cache, and its entry in the first cache is left in place.
        if (FileUtil.isVideo(path)) {
            Camera2VideoPreviewViewHolder holder = mVideoCache.get(position);
            if (holder == null) {
                // Inflated unattached because addView below attaches it.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_preview, viewGroup, false);
                holder = new Camera2VideoPreviewViewHolder(itemView, position);
                holder.bind(path, mPageAction);
                mVideoCache.put(position, holder);
            } else {
                // A cached video holder may have shown another path at this position.
                holder.bind(path, mPageAction);
            }
            viewGroup.addView(holder.getRootView());
            return holder.getRootView();
        } else {
            Camrera2ImagePreviewViewHolder holder = mCache.get(position);
            if (holder == null) {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_camera2_image_preview, viewGroup, false);
                holder = new Camrera2ImagePreviewViewHolder(itemView, position);
                holder.bind(path, mPageAction);
                mCache.put(position, holder);
            } else {
                holder.bind(path, mPageAction);
            }
            viewGroup.addView(holder.getRootView());
            return holder.getRootView();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The holder is not released here; revisiting the position reuses it from the cache.
        container.removeView((View) object);
    }

    public void onDestroy() {
        // Iterates a snapshot copy, so the evictAll calls after the loop cannot disturb the
        // traversal.
        Map<Integer, Camrera2ImagePreviewViewHolder> map = mCache.snapshot();
        for (Map.Entry<Integer, Camrera2ImagePreviewViewHolder> entry : map.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                entry.getValue().onDestroy();
            }
        }
        mCache.evictAll();
        mVideoCache.evictAll();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged;
        // for example, after a path is removed, each remaining position is re-instantiated and its
        // cached holder rebound to the new path.
        return POSITION_NONE;
    }
}
