/*
 * Converts between JSON text and objects with fastjson. Server replies are read as a DataResult
 * envelope whose data field is taken as a string and then parsed again into the requested bean,
 * list or list of maps. On any failure, each method logs the exception message at debug level and
 * returns null, so callers must check for null.
 */
package com.alteto.mobile.edu.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alteto.mobile.edu.bean.DataResult;

import java.util.List;
import java.util.Map;

public class JsonResolver {

  public static <T> T getJsonToBean(String jsonString, Class<T> t) {
    try {
      // Typing data as String puts off its parsing until the target class is known.
      DataResult<String> dataTemp = JSON.parseObject(jsonString, new TypeReference<DataResult<String>>() {
      });
      return JSON.parseObject(dataTemp.getData(), t);
    } catch (Exception ex) {
      Log.d("JsonResolver", AppUtil.getUnEmptyText(ex.getMessage()));
    }
    return null;
  }

  public static DataResult<String> getJsonToDataResult(String jsonString) {
    try {
      return JSON.parseObject(jsonString, new TypeReference<DataResult<String>>() {
      });
    } catch (Exception ex) {
      Log.d("JsonResolver", AppUtil.getUnEmptyText(ex.getMessage()));
    }
    return null;
  }

  public static String getBeanToJson(Object obj) {
    try {
      return JSON.toJSONString(obj);
    } catch (Exception ex) {
      Log.d("JsonResolver", AppUtil.getUnEmptyText(ex.getMessage()));
    }
    return null;
  }

  public static <T> List<T> getJsonToList(String jsonString, Class<T> t) {
    try {
      DataResult<String> dataTemp = JSON.parseObject(jsonString, new TypeReference<DataResult<String>>() {
      });
      return JSON.parseArray(dataTemp.getData(), t);
    } catch (Exception ex) {
      Log.d("JsonResolver", AppUtil.getUnEmptyText(ex.getMessage()));
    }
    return null;
  }

  public static List<Map<String, Object>> getJsonToListMap(String jsonString) {
    try {
      DataResult<String> dataTemp = JSON.parseObject(jsonString, new TypeReference<DataResult<String>>() {
      });
      // The data text must be a JSON array of objects; each element becomes one map.
      return JSON.parseObject(dataTemp.getData(), new TypeReference<List<Map<String, Object>>>() {
      });
    } catch (Exception ex) {
      Log.d("JsonResolver", AppUtil.getUnEmptyText(ex.getMessage()));
    }
    return null;
  }
}
