/*
 * Static helpers shared across the app: empty-string defaults, random ids, MD5 hex digests, avatar
 * loading through Glide, phone-number checks, and image and file routines. The image path starts
 * at getimage, which decodes a file at a reduced sample size and passes the bitmap to
 * compressImage to bring its JPEG form near 1 MB. getFile, convertFile and
 * convertBitmapToByteArray turn bitmaps or bytes into files or PNG bytes. The class has no fields,
 * so calls share no state.
 */
package com.alteto.mobile.edu.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.alteto.mobile.edu.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil {
  /**
   * Only null and zero length count as empty, so getUnEmptyText returns a string of spaces
   * unchanged.
   */
  public static boolean isEmpty(String s) {
    return (s == null || s.length() == 0);
  }

  public static String getUnEmptyText(String text) {
    return getUnEmptyText(text, "");
  }

  public static String getUnEmptyText(String text, String defaultText) {
    return isEmpty(text) ? defaultText : text;
  }

  public static Boolean isListEmpty(List<?> data) {
    return data == null || data.size() <= 0;
  }

  /**
   * Appends length characters from the 62 letters and digits to head. nextInt(62) yields 0 to 61,
   * which covers every index, so head "u_" with length 4 gives six characters.
   */
  public static String getRandomString(String head, int length) {
    Random random = new Random();
    StringBuilder sb = new StringBuilder(head);
    String random_key = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    for (int i = 0; i < length; i++) {
      int n = random.nextInt(62);
      sb.append(random_key.charAt(n));
    }
    return sb.toString();
  }

  /**
   * 使用md5对字符串加密
   */
  public final static String encrypt(String sourceStr) {
    char hexDigits[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    try {
      // getBytes uses the platform default charset, so non-ASCII input is hashed in that encoding.
      // A null input throws here, and the catch returns null.
      byte[] btInputs = sourceStr.getBytes();
      MessageDigest mdInst = MessageDigest.getInstance("MD5");
      mdInst.update(btInputs);
      byte[] md = mdInst.digest();
      int j = md.length;
      char str[] = new char[j * 2];
      int k = 0;
      for (int i = 0; i < j; i++) {
        byte byte0 = md[i];
        // The byte is sign-extended when promoted to int, so the mask keeps only the high nibble.
        // Byte 0xA3 gives 'a' then '3', and the 16-byte digest becomes 32 lowercase hex
        // characters.
        str[k++] = hexDigits[byte0 >>> 4 & 0xf];
        str[k++] = hexDigits[byte0 & 0xf];
      }
      return new String(str);
    } catch (Exception e) {
      return null;
    }
  }

  public static void loadUserAvator(Context context, String avator, ImageView imageView) {
    try {
      // The same text serves as both the load model and the cache signature. ic_avator shows while
      // loading and on failure, and the result is cropped to a circle.
      Glide.with(context).load(getUnEmptyText(avator)).signature(new ObjectKey(getUnEmptyText(avator))).fitCenter()
              .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_avator).placeholder(R.mipmap.ic_avator).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop()))
              .into(imageView);
    } catch (Exception ex) {
      imageView.setImageResource(R.mipmap.ic_avator);
    }
  }

  public static String getRealFilePath(final Context context, final Uri uri) {
    // Resolves a file-system path in up to three steps. A URI with no scheme or a file URI gives
    // its path. A content URI is queried for the media DATA column. If both give nothing, the last
    // path segment is looked up in the Pictures folders.
    if (null == uri) return null;
    final String scheme = uri.getScheme();
    String data = null;
    if (scheme == null)
      data = uri.getPath();
    else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
      data = uri.getPath();
    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
      Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
      if (null != cursor) {
        if (cursor.moveToFirst()) {
          int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
          if (index > -1) {
            data = cursor.getString(index);
          }
        }
        cursor.close();
      }
    }
    if (isEmpty(data) && uri != null) {
      String uriStr = uri.toString();
      String fileName = uriStr.substring(uriStr.lastIndexOf("/"));
      File appFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
      if (appFile.exists()) {
        data = appFile.getAbsolutePath();
      } else {
        // This branch returns the app-specific Pictures path even when no file exists there, so a
        // returned path does not prove a file exists.
        File appFileStorage = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        data = appFileStorage.getAbsolutePath();
      }
    }
    return data;
  }

  /**
   * 检测手机号是否合法
   *
   * @param phone 手机号
   */
  public static boolean checkPhoneNumber(String phone) {
    // Accepts exactly 11 digits starting with 1: 13800000000 passes and the 10-digit 1380000000
    // fails. A null argument would throw, so the profile screen passes getUnEmptyText output.
    Pattern pattern = Pattern.compile("^1[0-9]{10}$");
    Matcher matcher = pattern.matcher(phone);
    return matcher.matches();
  }

  /**
   * Decodes with a power-free integer sample size that targets 480x800, then recompresses the
   * result. A 4000x3000 image gives 4000/480 = 8. Square images are sampled by width.
   */
  public static Bitmap getimage(String oldPath) {
    BitmapFactory.Options newOpts = new BitmapFactory.Options();
    newOpts.inJustDecodeBounds = true;//只读边,不读内容
    Bitmap bitmap;
    BitmapFactory.decodeFile(oldPath, newOpts);
    newOpts.inJustDecodeBounds = false;
    // If the bounds cannot be read, the sizes are non-positive, so be stays 1, the second decode
    // returns null, and compressImage passes that null back.
    int w = newOpts.outWidth;
    int h = newOpts.outHeight;
    float hh = 800f;
    float ww = 480f;
    int be = 1;
    // Wide images are measured by width against 480 and tall ones by height against 800, e.g.
    // 1200x2400 is tall, and 2400/800 gives 3.
    if (w >= h && w > ww) {
      be = (int) (newOpts.outWidth / ww);
    } else if (w < h && h > hh) {
      be = (int) (newOpts.outHeight / hh);
    }
    if (be <= 0)
      be = 1;
    newOpts.inSampleSize = be;//设置采样率
    bitmap = BitmapFactory.decodeFile(oldPath, newOpts);
    bitmap = compressImage(bitmap);
    return bitmap;
  }

  public static Bitmap compressImage(Bitmap image) {
    if (image == null) {
      return null;
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The first pass at quality 100 measures the size in KB. Sizes over 2000 KB get one re-encode
    // at a quality set by tier, e.g. 4500 KB falls in the over-4000 tier and is re-encoded at 20.
    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    int options = 90;
    int unit = 1024;
    int now_size = baos.toByteArray().length / unit;
    if (now_size > 5000) {
      baos.reset();
      image.compress(Bitmap.CompressFormat.JPEG, 10, baos);
    } else if (now_size > 4000) {
      baos.reset();
      image.compress(Bitmap.CompressFormat.JPEG, 20, baos);
    } else if (now_size > 3000) {
      baos.reset();
      image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
    } else if (now_size > 2000) {
      baos.reset();
      image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
    }

    // Tries quality 90, 80 and so on down to 0 while the output is over 1024 KB. For example, a
    // 1500 KB first pass stops at the first quality whose output is 1024 KB or less.
    while (baos.toByteArray().length / unit > 1024 && options >= 0) {    //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
      baos.reset();//重置baos即清空baos
      image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
      options -= 10;//每次都减少10
    }
    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
    Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    return bitmap;
  }

  public static File getFile(Bitmap bmp) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Every call writes the same temp.jpg in the external storage root at quality 50, replacing
    // the previous file. The File is returned even when writing failed.
    bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
    File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
    FileOutputStream fos = null;
    try {
      file.createNewFile();
      fos = new FileOutputStream(file);
      InputStream is = new ByteArrayInputStream(baos.toByteArray());
      int x = 0;
      byte[] b = new byte[1024 * 100];
      while ((x = is.read(b)) != -1) {
        fos.write(b, 0, x);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return file;
  }

  public static Bitmap getBitmapFromUri(Context context, Uri uri) {
    ParcelFileDescriptor parcelFileDescriptor = null;
    Bitmap bitmap = null;
    try {
      // Decodes at full size with no sampling. Any failure gives null, and the descriptor is
      // closed in finally either way.
      parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
      if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
        FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
        bitmap = BitmapFactory.decodeFileDescriptor(fd);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (parcelFileDescriptor != null) {
          parcelFileDescriptor.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return bitmap;
  }

  public static File convertFile(Context context, String fileName, byte[] data) {
    if (data == null) {
      return null;
    }
    // Files go to the app-specific hodo_university folder. An empty name falls back to hodoTemp,
    // and an existing file of that name is overwritten. Write errors are only logged, so the
    // returned File may be missing or partial.
    String savePath = context.getExternalFilesDir("hodo_university").getAbsolutePath();
    File file = new File(savePath + File.separator + (TextUtils.isEmpty(fileName) ? "hodoTemp" : fileName));
    Log.d("AppUtil", file.getAbsolutePath());
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      fos.write(data);
      fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return file;
  }

  public static byte[] convertBitmapToByteArray(Bitmap bm) {
    ByteArrayOutputStream baos = null;
    byte[] result;
    try {
      baos = new ByteArrayOutputStream();
      // PNG is lossless, so the quality argument of 100 has no effect on the output.
      bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
      result = baos.toByteArray();
    } finally {
      if (baos != null) {
        try {
          baos.close();
        } catch (IOException e) {
          Log.e("AppUtil", "convertBitmapToByteArray : ByteArrayOutputStream was not closed");
        }
      }
    }
    return result;
  }

  /**
   * Returns a folder path ending in a separator: on external storage when it is mounted, otherwise
   * under the data directory. The folder itself is not created here.
   */
  public static String getApkPath() {
    StringBuilder apkFile = new StringBuilder();
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      apkFile.append(Environment.getExternalStorageDirectory().getPath());
    } else {
      apkFile.append(Environment.getDataDirectory().getPath());
    }
    apkFile.append(File.separator).append("hdApk").append(File.separator);
    return apkFile.toString();
  }
}
