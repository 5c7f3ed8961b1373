/*
 * Tests the feedback screen opened from the "me" tab. Submitting is refused with a toast until
 * there is text and then until there is a photo. The test grants the storage and camera
 * permissions and picks three photos through the system picker, waiting for each upload to finish.
 * It then deletes the middle one in the grid and submits. The server's saved feedback must hold
 * the text, the user and the paths of only the first and third uploads. The feedback field is set
 * by the test and used by the picker and grid helpers.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alteto.mobile.edu.R;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.Held;

public class FeedBackActivityTest extends MeTabTest {

    /**
     * Set by the test before pickPhoto or grid runs; both read the screen from here.
     */
    private FeedBackActivity feedback;

    @Test
    public void theTextAndItsPhotosAreSubmittedButNotADeletedPhotoAndEachIsRequired() throws Exception {
        feedback = openFromMeTab(R.id.tv_feedback);
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Checks run in order: text is checked before photos, so an empty box gives the text
        // prompt first.
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_box)).setText("视频播放偶尔卡顿");
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The same JSONArray is read inside the lambda below, so growth on the server is seen
        // without fetching the list again.
        JSONArray uploads = Held.list(server, "uploads");
        for (int i = 1; i <= 3; i++) {
            pickPhoto("photo" + i + ".png");
            // A final copy of i is needed for use in the lambda.
            int n = i;
            // Waiting also for OkGo to have no running calls means the upload response has been
            // handled, so the next pick sees a grid that already includes the photo.
            idleUntil(() -> uploads.size() == n && OkGo.client().dispatcher().runningCallsCount() == 0);
        }
        // the grid shows the newest first: the second photo is in the middle; it is deleted
        grid().getChildAt(1).findViewById(R.id.item_feedback_delete).performClick();
        feedback.findViewById(R.id.feedback_submit).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject saved = Held.list(server, "feedbacks").getJSONObject(0);
        assertEquals("视频播放偶尔卡顿", saved.getString("content"));
        assertEquals("1", saved.getString("userId"));
        // The deleted photo is uploads[1]; the saved value joins the remaining paths with a comma
        // in pick order, 0 then 2.
        assertEquals(uploads.getJSONObject(0).getString("path") + "," + uploads.getJSONObject(2).getString("path"),
                saved.getString("titleImagePath"));
    }

    // taps the grid's add slot and picks an image in the system's picker
    private void pickPhoto(String name) throws Exception {
        RecyclerView grid = grid();
        // The last child of the grid is the add slot, whatever number of photos is already shown.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        for (String type : picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) {
            assertTrue(type, type.startsWith("image/"));
        }
        File picked = new File(feedback.getCacheDir(), name);
        // Files.copy refuses an existing target, so each call needs a distinct name, which "photo"
        // + i gives.
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/ic_avator.png"), picked.toPath());
        // Sends the picked file back to the activity as if the picker had returned it with
        // RESULT_OK.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private RecyclerView grid() {
        RecyclerView grid = feedback.findViewById(R.id.feedback_photo_list);
        // rows() is called only to measure and lay out the grid so its child views exist; its text
        // is discarded.
        rows(grid);
        return grid;
    }
}
