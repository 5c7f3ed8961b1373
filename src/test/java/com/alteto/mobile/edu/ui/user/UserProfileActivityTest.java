/*
 * Exercises the profile screen opened from the "me" tab. It checks the loaded fields, and an edit
 * of the phone number through UserProfileEditActivity that changes both the server's record and
 * the open profile. It also replaces the avatar by answering the permission request, image picker
 * and UCrop results by hand through ShadowActivity. The upload is checked in the server's held
 * uploads, and the new avatar path is then checked from the old profile, a reopened profile and
 * the refreshed tab.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alteto.mobile.edu.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import stubserver.Held;

public class UserProfileActivityTest extends MeTabTest {

    // the profile screen, opened from the "me" tab's detail entry, once loaded
    private static UserProfileActivity openProfile(UserFragment me) throws Exception {
        me.requireView().findViewById(R.id.tv_detail).performClick();
        UserProfileActivity profile = start(assertOpened(UserProfileActivity.class));
        // The profile fills its fields only after its request answers, so this waits for the work
        // number; reading fields earlier would see empty text.
        idleUntil(() -> !text(profile.getWindow().getDecorView(), R.id.tv_worknum).isEmpty());
        return profile;
    }

    private static String profileText(UserProfileActivity profile, int id) {
        return text(profile.getWindow().getDecorView(), id);
    }

    @Test
    public void showsTheProfileAndEditSavesANewPhoneNumber() throws Exception {
        UserProfileActivity profile = openProfile(openMeTab("1", "张三", "zhangsan"));
        assertEquals("研发部", profileText(profile, R.id.tv_organization));
        assertEquals("张三", profileText(profile, R.id.tv_name));
        assertEquals("男", profileText(profile, R.id.tv_gender));
        assertEquals("13800000001", profileText(profile, R.id.tv_phone));
        assertEquals("zhangsan", profileText(profile, R.id.tv_worknum));
        assertEquals("2023-02-01 09:00:00", profileText(profile, R.id.tv_entry));

        profile.findViewById(R.id.header_right_action).performClick();
        UserProfileEditActivity edit = start(assertOpened(UserProfileEditActivity.class));
        EditText phone = edit.findViewById(R.id.et_input_phone);
        // not a phone number: refused, nothing sent
        phone.setText("1380000");
        // With the seven-digit number the tap is refused, and the toast is the only result
        // checked.
        edit.findViewById(R.id.header_right_action).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13900000009");
        edit.findViewById(R.id.header_right_action).performClick();
        // The edit screen finishes only after its save has been answered, so waiting on
        // isFinishing orders the server and profile checks after the save.
        idleUntil(edit::isFinishing);
        assertEquals("13900000009", server.user("zhangsan").getString("phone"));
        // The profile that opened the edit screen shows the new number without being opened again.
        assertEquals("13900000009", profileText(profile, R.id.tv_phone));
    }

    @Test
    public void aPickedAndCroppedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        UserFragment me = openMeTab("1", "张三", "zhangsan");
        UserProfileActivity profile = openProfile(me);
        profile.findViewById(R.id.cl_avator).performClick();
        Intent open = assertOpened(ImageViewPreviewActivity.class);
        assertEquals("upload/head/1.jpg", open.getStringExtra("photoPath"));
        ImageViewPreviewActivity preview = start(open);
        // The shadow queues each activity started for a result, so the test reads and answers them
        // in the order the preview starts them.
        ShadowActivity screen = shadowOf(preview);

        preview.findViewById(R.id.tv_change_avator).performClick();
        // the system asks for storage and camera, and the user allows them
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        // The permission request itself is queued as a started activity, so it is taken off first;
        // otherwise the next read would return it instead of the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, screen.getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting on the application and then delivering the callback gives the preview both the
        // granted state and the result it waits for.
        preview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // the system's picker, once: the user picks an image
        Intent picker = screen.getNextStartedActivityForResult().intent;
        // The entry queued after the picker must not be a second picker.
        assertNotEquals(Intent.ACTION_GET_CONTENT, screen.getNextStartedActivityForResult().intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picked = new File(preview.getCacheDir(), "picked.png");
        // A real image from the app's resources is copied into the cache, so the picked Uri points
        // at an actual file.
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/ic_avator.png"), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // UCrop crops it to the output the app asked for
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // UCropActivity never runs: the test writes the picked file to the output Uri the app
        // handed to UCrop, as a crop would, and returns that Uri.
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(picked.toPath(), Paths.get(cropped.getPath()), StandardCopyOption.REPLACE_EXISTING);
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Waiting for the preview to finish lets the upload and the profile update complete before
        // the server is read.
        idleUntil(preview::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

        String path = server.user("zhangsan").getString("headImagePath");
        // The path is passed as the failure message, so a mismatch shows the stored value.
        assertTrue(path, path.startsWith("upload/image/") && path.contains("hodo_avatar_crop_"));
        // The first held upload must be this file, and its non-empty bytes show the content was
        // sent, not just a name.
        assertEquals(path, Held.list(server, "uploads").getJSONObject(0).getString("path"));
        assertTrue(Held.list(server, "uploads").getJSONObject(0).getBytes("bytes").length > 0);

        // the profile it was changed from previews the new avatar's file (a tap within 600 ms of
        // the last one is ignored), the profile opened again and the refreshed "me" tab its upload
        Thread.sleep(600);
        profile.findViewById(R.id.cl_avator).performClick();
        // The profile the avatar was changed from previews the local crop output, not the uploaded
        // path.
        assertEquals(cropped.getPath(), assertOpened(ImageViewPreviewActivity.class).getStringExtra("photoPath"));
        // A freshly opened profile loads from the server and so gets the uploaded path.
        openProfile(me).findViewById(R.id.cl_avator).performClick();
        assertEquals(path, assertOpened(ImageViewPreviewActivity.class).getStringExtra("photoPath"));
        ((TextView) me.requireView().findViewById(R.id.tv_name)).setText("");
        // Clearing the name just above gives the wait a signal: it turns true only once the
        // refresh has refilled the header from the server.
        me.onRefresh(me.requireView().findViewById(R.id.page_pull));
        idleUntil(() -> "张三".equals(text(me.requireView(), R.id.tv_name)));
        me.requireView().findViewById(R.id.iv_avator).performClick();
        assertEquals(path, assertOpened(ImageViewPreviewActivity.class).getStringExtra("photoPath"));
        // Opening the previews did not finish the original profile screen.
        assertFalse(profile.isFinishing());
    }
}
