/*
 * Asks the server whether a newer app build exists and shows an update dialog when it does.
 * checkUpdate posts to a fixed version endpoint and unwraps the reply through JsonResolver into an
 * UpdateInfo. diffVersionCode then compares that with the installed versionCode. The one shared
 * instance from newInstance keeps a single dialog fragment across checks, so repeated checks reuse
 * the same dialog.
 */
package com.alteto.mobile.edu.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentManager;

import com.alteto.mobile.edu.bean.UpdateInfo;
import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.itf.OnTaskResultListener;
import com.alteto.mobile.edu.ui.dialog.UpdateDialogFragment;

import java.util.HashMap;

public class AppUpdateUtil {
  private static AppUpdateUtil appUpdateUtil;
  private UpdateDialogFragment updateDialogFragment;

  public static AppUpdateUtil newInstance() {
    if (appUpdateUtil == null) {
      appUpdateUtil = new AppUpdateUtil();
    }
    return appUpdateUtil;
  }

  public void checkUpdate(Context mContext, FragmentManager fragmentManager) {
    HashMap<String, String> params = new HashMap<>();
    TaskHelper.post("AppUpdate", UrlConf.SERVER + "/amp/app/android/version/studysystem/studyapp", params, new OnTaskResultListener() {
      @Override
      public void onTaskResultSuccess(String tag, String url, String result) {
        UpdateInfo updateInfo = JsonResolver.getJsonToBean(result, UpdateInfo.class);
        diffVersionCode(updateInfo, mContext, fragmentManager);
      }

      // Failures are ignored: there is no dialog and no retry.
      @Override
      public void onTaskResultError(String tag, String url, String result) {

      }
    });
  }

  private void diffVersionCode(UpdateInfo updateInfo, Context mContext, FragmentManager fragmentManager) {
    // unparsable response
    if (updateInfo == null) {
      return;
    }
    // Example: installed code 12 and server code 13 shows the dialog. When the package lookup
    // fails, the local code is -1, so any server code of 0 or more shows it.
    if (getVersionCode(mContext) < updateInfo.getVersionCode()) {
      if (updateDialogFragment == null) {
        updateDialogFragment = UpdateDialogFragment.newInstance();
      }
      // Showing the dialog after the host has saved its state would throw an
      // IllegalStateException, and a dialog that is already added is not shown a second time.
      if (updateDialogFragment.isAdded() || fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
        return;
      }
      updateDialogFragment.setUpdateVersion(updateInfo);
      updateDialogFragment.show(fragmentManager, "updateVersion");
    }
  }

  public static int getVersionCode(Context ctx) {
    int versionCode = -1;
    try {
      versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }
}
