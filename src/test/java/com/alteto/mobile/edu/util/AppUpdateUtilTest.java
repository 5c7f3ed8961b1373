/*
 * Tests the update check that runs when the portal opens for a logged-in user, against a stub
 * server that can publish a newer app version. Each test opens PortalActivity, waits for the
 * dialog tagged updateVersion and drives its buttons. Downloading passes through a storage
 * permission request and a progress dialog tagged progress, then writes the archive to the shared
 * Downloads folder; the install intent follows only when the archive's signer matches the
 * installed app's. Other cases cover no newer version, cancel, a forced update, a failed download,
 * refused storage and a download ending in the background.
 */
package com.alteto.mobile.edu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.ui.portal.PortalActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import stubserver.StubServer;

// The check runs as the portal starts it, for a logged-in user.
public class AppUpdateUtilTest extends ServerTest {

    /**
     * Resource path of the release archive the server serves; it is also read directly to compare
     * bytes and read certificates.
     */
    private static final String RELEASE = "/stubserver/apk/hodo-edu-2.0.apk";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Where the download is expected to land, named like the served archive.
     */
    private final File apk = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "hodo-edu-2.0.apk");
    /**
     * Assigned only by openPortal and used by closePortal, so every test must open the portal
     * before the after-method runs.
     */
    private ActivityController<PortalActivity> portal;

    // AppUpdateUtil keeps its dialog for later checks; closing the screen frees it
    @After
    public void closePortal() {
        // The controller runs pause, stop and destroy in lifecycle order.
        portal.pause().stop().destroy();
    }

    private FragmentManager openPortal() {
        // Login comes first so the check runs for a logged-in user; routing starts the portal, and
        // the started intent is what the controller builds the activity from.
        MMKVHelper.login("1", "张三", "zhangsan", "10", "阿尔特教育");
        RouteHelper.route("/hodo/portal");
        portal = Robolectric.buildActivity(PortalActivity.class, nextStarted()).setup();
        return portal.get().getSupportFragmentManager();
    }

    private static DialogFragment shown(FragmentManager fragments, String tag) throws InterruptedException {
        // The dialog is added only after the version request answers, so the lookup waits until it
        // appears.
        idleUntil(() -> fragments.findFragmentByTag(tag) != null);
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    // Robolectric's package manager can't read an archive's signatures, so it is told what a phone
    // reads from the release: this package, signed by the release's certificate
    private Signature releaseSigner() throws Exception {
        Signature signer = null;
        try (JarInputStream jar = new JarInputStream(StubServer.class.getResourceAsStream(RELEASE))) {
            // Each entry is read to its end because a JarInputStream reports an entry's
            // certificates only after its bytes are consumed; the manifest's first certificate is
            // taken as the release signer.
            for (JarEntry e; (e = jar.getNextJarEntry()) != null; ) {
                jar.readAllBytes();
                if (e.getName().equals("AndroidManifest.xml")) {
                    signer = new Signature(e.getCertificates()[0].getEncoded());
                }
            }
        }
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{signer};
        // The archive info is registered for the exact download path, so only a file at that path
        // reads as this package.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        return signer;
    }

    // taps the button: the progress dialog asks for storage
    private ShadowActivity.PermissionsRequest askForStorage(DialogFragment update, int button) {
        update.getDialog().findViewById(button).performClick();
        // Idling runs the click's posted work; the permission request is also queued as a started
        // activity, and taking it off here leaves later nextStarted calls for the install intent.
        idle(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(portal.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        return asked;
    }

    // taps the button and allows storage when asked: the download starts
    private void startDownload(DialogFragment update, int button) {
        ShadowActivity.PermissionsRequest asked = askForStorage(update, button);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Granting in the shadow before delivering the callback lets later permission checks in
        // the download path pass as well.
        portal.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    // starts the download, then follows the progress dialog until the release is downloaded, once
    private void download(DialogFragment update, int button) throws Exception {
        FragmentManager fragments = portal.get().getSupportFragmentManager();
        List<ProgressBar> bars = new ArrayList<>();
        // The progress dialog is gone by the time the download ends, so its bar is captured when
        // the fragment starts; false keeps the callback to this manager's own fragments.
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if ("progress".equals(f.getTag())) {
                    bars.add(((DialogFragment) f).getDialog().findViewById(R.id.pb_download_progress));
                }
            }
        }, false);
        // the server's log shows each request it serves
        PrintStream out = System.out;
        // System.out is replaced by a buffer to count the server's request lines, and restored in
        // finally so a failure leaves later output uncaptured.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            startDownload(update, button);
            // Waits until the progress dialog has appeared and then been removed; testing absence
            // alone would pass before it first shows.
            idleUntil(() -> !bars.isEmpty() && fragments.findFragmentByTag("progress") == null);
            idleUntilAnswered();
        } finally {
            System.setOut(out);
        }
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts occurrences
        // exactly: one GET line gives two pieces, hence 1; a repeated download would give 2.
        assertEquals(1, log.toString().split("GET /apk/hodo-edu-2.0.apk", -1).length - 1);

        // The captured bar keeps its last value after the dialog closes, so 100 shows progress
        // reached the end.
        assertEquals(100, bars.get(0).getProgress());
        try (InputStream served = StubServer.class.getResourceAsStream(RELEASE)) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void serverVersionNotAboveTheAppsShowsNoDialog() throws InterruptedException {
        FragmentManager fragments = openPortal();
        // With no dialog to wait for, this waits for OkGo's dispatcher to have no running calls,
        // so the version request has answered before the absence is checked.
        idleUntil(() -> OkGo.client().dispatcher().runningCallsCount() == 0);

        assertNull(fragments.findFragmentByTag("updateVersion"));
    }

    @Test
    public void optionalUpdateShowsVersionAndNotesAndCancelCloses() throws InterruptedException {
        // The last argument is false here and true in the forced tests, where the bottom row is
        // hidden.
        server.publishAppVersion(2, "2.0", "修复已知问题", false);
        DialogFragment update = shown(openPortal(), "updateVersion");

        assertEquals("V2.0", ((TextView) update.getDialog().findViewById(R.id.tv_update_versionname)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.getDialog().findViewById(R.id.tv_update_content)).getText().toString());
        // An optional update shows the bottom row and hides the forced update button; the forced
        // test checks the reverse.
        assertEquals(View.VISIBLE, update.getDialog().findViewById(R.id.ll_bottom_layout).getVisibility());
        assertEquals(View.GONE, update.getDialog().findViewById(R.id.tv_force_update).getVisibility());

        update.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle(0);
        // Cancel removes the dialog without starting a download, so no progress dialog exists.
        assertFalse(update.isAdded());
        assertNull(portal.get().getSupportFragmentManager().findFragmentByTag("progress"));
    }

    @Test
    public void updateDownloadsTheReleaseAndInstallsItWhenSignedAsTheInstalledApp() throws Exception {
        server.publishAppVersion(2, "2.0", "修复已知问题", false);
        DialogFragment update = shown(openPortal(), "updateVersion");
        // The installed package is given the release's signer, so the comparison after the
        // download matches.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{releaseSigner()};

        download(update, R.id.tv_ok);

        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The archive is offered through the app's FileProvider content URI with read permission
        // granted, so the installer reads it without file access.
        assertEquals("content://com.alteto.mobile.edu.file_provider/download/hodo-edu-2.0.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The install intent is the only activity started after the download.
        assertNull(nextStarted());
        // which Android 8 and later start only for an app that declares it may ask to install
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateAndAnArchiveSignedOtherwiseIsNotInstalled() throws Exception {
        server.publishAppVersion(2, "2.0", "重要更新", true);
        DialogFragment update = shown(openPortal(), "updateVersion");
        assertEquals(View.GONE, update.getDialog().findViewById(R.id.ll_bottom_layout).getVisibility());
        assertEquals(View.VISIBLE, update.getDialog().findViewById(R.id.tv_force_update).getVisibility());
        // Called only to register the archive's package info; its return value is not needed here.
        releaseSigner();
        // the installed build is signed with another key
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};

        // With the signers differing, the download still completes, but no install intent follows
        // and the forced dialog stays up.
        download(update, R.id.tv_force_update);

        assertNull(nextStarted());
        assertTrue(update.getDialog().isShowing());
    }

    @Test
    public void aFailedDownloadClosesTheProgressSoTheForcedUpdateCanBeTriedAgain() throws Exception {
        // no package is served for this version
        server.publishAppVersion(3, "3.0", "重要更新", true);
        DialogFragment update = shown(openPortal(), "updateVersion");

        startDownload(update, R.id.tv_force_update);
        // After the failed request the progress dialog is removed and the forced dialog still
        // shows, so the update can be tried again.
        idleUntilAnswered();

        assertNull(portal.get().getSupportFragmentManager().findFragmentByTag("progress"));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(update.getDialog().isShowing());
    }

    @Test
    public void storageRefusedClosesTheProgressAndDownloadsNothing() throws Exception {
        server.publishAppVersion(2, "2.0", "修复已知问题", false);
        DialogFragment update = shown(openPortal(), "updateVersion");
        ShadowActivity.PermissionsRequest asked = askForStorage(update, R.id.tv_ok);
        // refused once, so it may be asked again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);

        // A denial with rationale allowed closes the progress dialog, and the missing file shows
        // nothing was written.
        portal.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(0);

        assertNull(portal.get().getSupportFragmentManager().findFragmentByTag("progress"));
        assertFalse(apk.exists());
    }

    @Test
    public void aDownloadThatEndsWhileTheAppIsInTheBackgroundLeavesNoProgressOnItsReturn() throws Exception {
        server.publishAppVersion(2, "2.0", "修复已知问题", false);
        DialogFragment update = shown(openPortal(), "updateVersion");

        startDownload(update, R.id.tv_ok);
        // State is saved before stop, so the download ends while the fragment manager holds saved
        // state; the check is that no progress dialog remains once the portal resumes.
        portal.pause().saveInstanceState(new Bundle()).stop();
        idleUntilAnswered();
        portal.restart().start().resume();
        idle(0);

        assertNull(portal.get().getSupportFragmentManager().findFragmentByTag("progress"));
    }
}
