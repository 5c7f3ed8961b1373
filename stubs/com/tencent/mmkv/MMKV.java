// Stand-in for MMKV (served, but its native library can't load under Robolectric): a small
// key-value store kept in memory and written to one file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MMKV {

    private static final MMKV DEFAULT = new MMKV();

    private final HashMap<String, Object> values = new HashMap<>();
    private File file;

    // (re)loads the default store from rootDir/mmkv/mmkv.default
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (DEFAULT) {
            DEFAULT.file = new File(dir, "mmkv.default");
            DEFAULT.values.clear();
            if (DEFAULT.file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(DEFAULT.file))) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> saved = (HashMap<String, Object>) in.readObject();
                    DEFAULT.values.putAll(saved);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return dir.getAbsolutePath();
    }

    /**
     * Without initialize this stub still returns the store, which then lives only in memory
     * because save skips writing while file is null; MMKV itself throws IllegalStateException
     * instead.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public synchronized boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public synchronized String decodeString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : null;
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private boolean save() {
        if (file == null) {
            return true;
        }
        // Every write serializes the whole map anew, unlike MMKV, which appends to a memory-mapped
        // file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
