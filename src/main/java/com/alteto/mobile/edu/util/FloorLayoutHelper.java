/*
 * Keeps a vlayout DelegateAdapter and a LinkedHashMap of its child adapters, keyed by floor code,
 * in step with each other. Each add helper attaches the adapter to the DelegateAdapter and records
 * it under its code. Each remove helper looks adapters up by code, detaches them and drops their
 * keys. createFloorCode builds a code string from a model code and three indexes.
 */
package com.alteto.mobile.edu.util;

import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FloorLayoutHelper {
  private static final String FLOOR_CODE_FORMAT = "modelCode=%s&modelIndex=%d&tagIndex=%d&floorFlag=%d";

  public static String createFloorCode(String firstModelCode, int modelIndex, int row, int index) {
    // Example: ("A01", 2, 0, 1) gives modelCode=A01&modelIndex=2&tagIndex=0&floorFlag=1. The
    // numbers are formatted in the default locale, so a code built under one locale may not match
    // the same code built under another.
    return String.format(Locale.getDefault(), FLOOR_CODE_FORMAT, firstModelCode, modelIndex, row, index);
  }

  /**
   * 清理Adapter
   *
   * @param mDelegateAdapter 主的Adapter
   * @param gmAdapterList    每层楼的Adapter
   */
  public static void clearFloorAdapter(DelegateAdapter mDelegateAdapter,
                                       LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList) {
    // The map is cleared before the DelegateAdapter; a null for either argument skips only that
    // one.
    if (gmAdapterList != null) {
      gmAdapterList.clear();
    }
    if (mDelegateAdapter != null) {
      mDelegateAdapter.clear();
    }
  }

  public static void removeFloorAdapter(DelegateAdapter mDelegateAdapter,
                                        LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList,
                                        List<String> removeFloorCodeList) {
    if (mDelegateAdapter == null) {
      return;
    }
    if (removeFloorCodeList == null || removeFloorCodeList.isEmpty()) {
      return;
    }
    // Matching adapters are gathered first and then removed in a single removeAdapters call. Empty
    // or unknown codes are skipped, and with a null map nothing is removed.
    List<DelegateAdapter.Adapter> removeAdapterList = new ArrayList<>();
    if (gmAdapterList != null) {
      for (String code : removeFloorCodeList) {
        if (TextUtils.isEmpty(code) ) {
          continue;
        }
        DelegateAdapter.Adapter adapter = gmAdapterList.get(code);
        if (adapter == null) {
          continue;
        }
        removeAdapterList.add(adapter); //从主 Adapter 上移除的 List
        gmAdapterList.remove(code); //数据侧移除
      }
    }
    if (!removeAdapterList.isEmpty()) {
      mDelegateAdapter.removeAdapters(removeAdapterList); //一次性移除多层楼
    }
  }

  public static void removeFloorAdapter(DelegateAdapter mDelegateAdapter,
                                        LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList,
                                        String adapterCode) {
    if (mDelegateAdapter == null || gmAdapterList == null) {
      return;
    }
    if (TextUtils.isEmpty(adapterCode)) {
      return;
    }
    DelegateAdapter.Adapter adapter = gmAdapterList.get(adapterCode);
    if (adapter == null) {
      return;
    }
    mDelegateAdapter.removeAdapter(adapter); //Adapter移除
    gmAdapterList.remove(adapterCode); //数据移除
  }

  public static void addFloorAdapter(DelegateAdapter mDelegateAdapter,
                                     LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList,
                                     DelegateAdapter.Adapter adapter, String adapterCode) {
    if (mDelegateAdapter == null || gmAdapterList == null) {
      return;
    }
    if (adapter == null) {
      return;
    }
    // Appends the adapter at the end. If the code is already in the map, the map now points to the
    // new adapter, while the earlier adapter stays attached to the DelegateAdapter.
    mDelegateAdapter.addAdapter(adapter);
    gmAdapterList.put(adapterCode, adapter);
  }

  public static void addFloorAdapter(DelegateAdapter mDelegateAdapter,
                                     LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList,
                                     DelegateAdapter.Adapter adapter, int position, String adapterCode) {
    if (mDelegateAdapter == null || gmAdapterList == null) {
      return;
    }
    if (adapter == null) {
      return;
    }
    // The map keeps insertion order, not display order, so an adapter inserted at position 0 still
    // sits last in the map.
    mDelegateAdapter.addAdapter(position, adapter);
    gmAdapterList.put(adapterCode, adapter);
  }

  public static void addFloorAdapter(DelegateAdapter mDelegateAdapter,
                                     LinkedHashMap<String, DelegateAdapter.Adapter> gmAdapterList,
                                     LinkedHashMap<String, DelegateAdapter.Adapter> targetAdapterList) {
    if (mDelegateAdapter == null || gmAdapterList == null) {
      return;
    }
    if (targetAdapterList == null) {
      return;
    }
    List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
    Set<Map.Entry<String, DelegateAdapter.Adapter>> set = targetAdapterList.entrySet();
    // Iteration follows the target map's insertion order, so adapters are appended in the order
    // their codes were added. putAll then records each of them under the same codes.
    for (Map.Entry<String, DelegateAdapter.Adapter> entry : set) {
      String key = entry.getKey();
      DelegateAdapter.Adapter target = entry.getValue();
      adapterList.add(target);
    }
    mDelegateAdapter.addAdapters(adapterList); //数据改变
    gmAdapterList.putAll(targetAdapterList); //容器改变
  }
}
