/*
 * Robolectric tests for the camera screen's two adapters: a RecyclerView thumbnail list that
 * reports taps and deletes by position, and a ViewPager preview adapter that keeps picture holders
 * and video holders in separate caches. Pictures are real 4×4 PNG files in a temporary folder.
 * After each layout or data change the main looper is idled, so posted layout and image work has
 * run before any assertion.
 */
package com.lorbedor.presentation.ui.camera2.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorbedor.R;
import com.lorbedor.presentation.ui.camera2.viewholder.Camrera2ImagePreviewViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraAdaptersTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Each test instance gets its own activity and swaps its list or pager in as the content view.
     */
    private final FragmentActivity mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * The name only sets the file name: every file holds the same PNG bytes whatever its
     * extension, as c.jpg and frame.mp4 do below.
     */
    private String picture(String name) throws IOException {
        File file = mFolder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void thumbnailListReportsTapsAndDeletesByPosition() throws IOException {
        final ArrayList<String> taps = new ArrayList<>();
        CameraPicListAdapter adapter = new CameraPicListAdapter(new ArrayList<>(Arrays.asList(picture("a.png"), picture("b.png"))));
        adapter.setOnImageActionClickListener(new CameraPicListAdapter.OnImageActionClickListener() {
            @Override
            public void onImageClick(int pos) {
                taps.add("image " + pos);
            }

            @Override
            public void onDelete(int pos) {
                taps.add("delete " + pos);
            }
        });
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        mActivity.setContentView(recyclerView);
        // Idling runs the pending layout pass; without it the list would have no children yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, recyclerView.getChildCount());
        // The image tap on the second row reports 1 and the delete on the first row reports 0,
        // logged in call order.
        recyclerView.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        recyclerView.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals(Arrays.asList("image 1", "delete 0"), taps);
        // A null list counts as zero items instead of failing.
        assertEquals(0, new CameraPicListAdapter(null).getItemCount());
    }

    @Test
    public void previewPagerCachesPagesByKindAndReleasesThem() throws IOException {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("a.png"), "/videos/b.mp4", picture("c.jpg"), picture("d.png"), picture("e.png")));
        Camera2PicListPreviewAdapter adapter = new Camera2PicListPreviewAdapter(paths);
        ViewPager pager = new ViewPager(mActivity);
        pager.setAdapter(adapter);
        mActivity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        // the first page and its neighbour: a picture and a video
        Camrera2ImagePreviewViewHolder first = adapter.mCache.get(0);
        // ViewPager keeps one page on each side by default, so only positions 0 and 1 exist: the
        // .mp4 path at 1 sits in the video cache, not the picture cache.
        assertNotNull(first);
        assertNotNull(adapter.mVideoCache.get(1));
        assertNull(adapter.mCache.get(1));

        // Jumping to the last page leaves page 0 outside the kept range, so the pager removes its
        // view while the holder stays cached.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.getRootView().getParent());
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // the page came back with its cached holder
        assertSame(first, adapter.mCache.get(0));
        assertSame(pager, first.getRootView().getParent());

        // Removing the video shifts c.jpg from index 2 to 1 and the count from 5 to 4, so position
        // 1 must now come from the picture cache.
        paths.remove(1);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getAdapter().getCount());
        // position 1 is now a picture, rebuilt as a picture page
        assertNotNull(adapter.mCache.get(1));

        ImageView image = first.getRootView().findViewById(R.id.iv_image);
        // onDestroy clears the image drawables and empties both caches.
        adapter.onDestroy();
        assertNull(image.getDrawable());
        assertEquals(0, adapter.mCache.size());
        assertEquals(0, adapter.mVideoCache.size());
    }

    @Test
    public void previewPagerRebindsAVideoPageThatAnEditShifted() throws Exception {
        // The first path names no file; the second holds PNG bytes under an .mp4 name, and its
        // frame is what the page should end up showing.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/videos/gone.mp4", picture("frame.mp4")));
        Camera2PicListPreviewAdapter adapter = new Camera2PicListPreviewAdapter(paths);
        ViewPager pager = new ViewPager(mActivity);
        pager.setAdapter(adapter);
        mActivity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        // Dropping index 0 moves frame.mp4 to position 0, where a video holder bound to the
        // removed path is already cached and must be rebound.
        paths.remove(0);
        adapter.notifyDataSetChanged();
        ImageView frame = adapter.mVideoCache.get(0).getRootView().findViewById(R.id.iv_frame);
        // Polls up to 100 times with 20 ms sleeps, about two seconds, while the frame is missing
        // or still the ic_default drawable, idling the main looper each time so results posted to
        // it are applied.
        for (int wait = 0; wait < 100 && (frame.getDrawable() == null || shadowOf(frame.getDrawable()).getCreatedFromResId() == R.drawable.ic_default); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the page at position 0 now shows the frame of the path that moved there
        assertNotEquals(R.drawable.ic_default, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }
}
