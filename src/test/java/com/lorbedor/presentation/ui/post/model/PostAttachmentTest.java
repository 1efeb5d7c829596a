/*
 * Checks what each constructor of the document and picture upload models puts into name, upload
 * status, size, video data and storage key, and that a Parcel round trip keeps both parent and
 * subclass fields. A shared helper builds a knowledge Node whose file path each test supplies, so
 * the key and server split out of that URL can be checked. Runs under Robolectric, which supplies
 * the Parcel used by the round trips.
 */
package com.lorbedor.presentation.ui.post.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbedor.Parcels;
import com.lorbedor.data.model.net.knowledge.Node;
import com.lorbedor.presentation.ui.preview.model.PreviewFile;
import com.lorbedor.presentation.ui.preview.model.PreviewImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostAttachmentTest {

    /**
     * Fixes the name, a size of 2048, the thumbnail and a duration of 2.5, so tests can check that
     * size passes through unchanged and that 2.5 is stored as 2500 on the video path.
     */
    private static Node node(String path) {
        Node node = new Node();
        node.node_name = "clip.mp4";
        node.file_path = path;
        node.size = 2048;
        node.thumbnail = "thumb.png";
        node.duration = 2.5;
        return node;
    }

    @Test
    public void docConstructorsSetNameStatusAndSize() {
        PostUploadDocInfo doc = new PostUploadDocInfo("doc", "/sdcard/a/report.pdf");
        // The two-argument constructor appends ".url" to a name lacking it, so "doc" becomes
        // "doc.url", while "a.url" is kept as given; it also sets upload status 1.
        assertEquals("doc.url", doc.getFileName());
        assertEquals(1, doc.getUploadStatus());
        assertEquals("a.url", new PostUploadDocInfo("a.url", "/x").getFileName());

        PostUploadDocInfo plain = new PostUploadDocInfo("/sdcard/a/report.pdf");
        // With a path only, the name is the part after the last slash, status is 0, editing is off
        // and the preview URL is the path itself.
        assertEquals("report.pdf", plain.getFileName());
        assertEquals(0, plain.getUploadStatus());
        assertFalse(plain.allowEdit);
        assertEquals("/sdcard/a/report.pdf", plain.getPreview_url());

        PostUploadDocInfo fromPreview = new PostUploadDocInfo(new PreviewFile("/f/b.doc", "b.doc", 300, 0, null));
        // A PreviewFile gives a percent of 1.0, and its size 300 lands in both the field and the
        // getter.
        assertEquals(1.0, fromPreview.getPercent(), 0);
        assertEquals(300, fromPreview.size);
        assertEquals(300, fromPreview.getFileSize());
        assertEquals("b.doc", fromPreview.getFileName());
    }

    @Test
    public void picConstructorsFromPreviewAndNodes() {
        // This PreviewFile carries a duration of 3000 and a thumbnail and comes out as a video
        // with status 1.
        PostUploadPicInfo file = new PostUploadPicInfo(new PreviewFile("/v/a.mp4", "a.mp4", 10, 3000, "a.jpg"));
        assertTrue(file.isVideo);
        assertEquals(3000, file.mDuration);
        assertEquals(1, file.getUploadStatus());

        PreviewImage image = new PreviewImage("/p/b.png", null, 20);
        PostUploadPicInfo pic = new PostUploadPicInfo(image);
        assertFalse(pic.isVideo);
        assertEquals("b.png", pic.getFileName());
        assertEquals(20, pic.getFileSize());

        PostUploadPicInfo known = new PostUploadPicInfo(node("https://files.example/dir/clip.mp4"));
        assertEquals("dir/clip.mp4", known.key);
        assertTrue(known.isKnowledge());
        assertTrue(known.result);
        assertEquals(2048, known.getFileSize());

        PostUploadPicInfo video = new PostUploadPicInfo(node("https://files.example/v/clip.mp4"), true);
        // With the video flag, the node's 2.5 seconds become 2500, the origin URL stays the full
        // URL and the node thumbnail becomes the video thumb.
        assertEquals(2500, video.mDuration);
        assertEquals("v/clip.mp4", video.key);
        assertEquals("https://files.example/v/clip.mp4", video.getOriginUrl());
        assertEquals("thumb.png", video.videoThumb);
    }

    @Test
    public void parcelKeepsParentAndOwnFields() {
        PostUploadPicInfo video = new PostUploadPicInfo(node("https://files.example/v/clip.mp4"), true);
        PostUploadPicInfo back = Parcels.roundTrip(video, PostUploadPicInfo.CREATOR);
        assertEquals("v/clip.mp4", back.key);
        assertEquals("https://files.example", back.server);
        assertEquals(2048, back.size);
        assertEquals(2500, back.mDuration);
        assertTrue(back.isVideo);
        assertEquals("clip.mp4", back.mNode.node_name);

        PostUploadDocInfo doc = new PostUploadDocInfo("doc", "/sdcard/report.pdf");
        PostUploadDocInfo docBack = Parcels.roundTrip(doc, PostUploadDocInfo.CREATOR);
        assertEquals("doc.url", docBack.getFileName());
        assertEquals("/sdcard/report.pdf", docBack.getOriginUrl());
        // allowEdit set by the two-argument constructor survives parcelling, and the path is kept
        // as the origin URL.
        assertTrue(docBack.allowEdit);
        assertEquals(1, docBack.getUploadStatus());
    }
}
