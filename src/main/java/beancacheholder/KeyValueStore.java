package beancacheholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value store behind the app/config stores: each value lives in the SharedPreferences file
 * named by the store name ("" is the default file), under its key. Primitives and strings are
 * stored as such, other objects as JSON; for a value written without a type (lists), the element
 * class is stored beside it so that the read gives back the same objects.
 */
public class KeyValueStore {
    public static final String DEFAULT_STORE = "lkn_default_bean";
    /** Suffix of the entry that records the class of a value written without a type. */
    public static final String TYPE_SUFFIX = "#type";
    public static final String LIST_PREFIX = "list:";

    public static volatile KeyValueStore instance;
    public final Gson gson = new Gson();

    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences preferences(String storeName) {
        String name = TextUtils.isEmpty(storeName) ? DEFAULT_STORE : storeName;
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Writes value under key; a null value removes the entry.
     *
     * @param type the value's class, or null to take it from the value itself
     */
    public synchronized void put(String key, Object value, Class<?> type, String storeName) {
        SharedPreferences.Editor editor = preferences(storeName).edit();
        if (value == null) {
            editor.remove(key).remove(key + TYPE_SUFFIX).apply();
            return;
        }
        Class<?> valueType = type != null ? type : value.getClass();
        if (valueType == int.class || valueType == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (valueType == long.class || valueType == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (valueType == boolean.class || valueType == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (valueType == float.class || valueType == Float.class) {
            editor.putFloat(key, (Float) value);
        } else if (valueType == double.class || valueType == Double.class) {
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else if (valueType == String.class) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        if (type == null) {
            editor.putString(key + TYPE_SUFFIX, typeName(value));
        }
        editor.apply();
    }

    private static String typeName(Object value) {
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element != null) {
                    return LIST_PREFIX + element.getClass().getName();
                }
            }
            return LIST_PREFIX;
        }
        return value.getClass().getName();
    }

    /**
     * Reads the value under key, or defaultValue when there is none. A missing primitive with a
     * null default reads as 0 / false.
     *
     * @param type the class it was written with, or null when it was written without one
     */
    public synchronized Object get(String key, Class<?> type, Object defaultValue, String storeName) {
        SharedPreferences preferences = preferences(storeName);
        if (!preferences.contains(key)) {
            return defaultValue != null ? defaultValue : zeroValue(type);
        }
        if (type == null) {
            type = storedPlainType(preferences.getString(key + TYPE_SUFFIX, null));
        }
        if (type == int.class || type == Integer.class) {
            return preferences.getInt(key, 0);
        } else if (type == long.class || type == Long.class) {
            return preferences.getLong(key, 0L);
        } else if (type == boolean.class || type == Boolean.class) {
            return preferences.getBoolean(key, false);
        } else if (type == float.class || type == Float.class) {
            return preferences.getFloat(key, 0f);
        } else if (type == double.class || type == Double.class) {
            return Double.longBitsToDouble(preferences.getLong(key, 0L));
        } else if (type == String.class) {
            return preferences.getString(key, null);
        }
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        if (type != null) {
            return gson.fromJson(json, type);
        }
        return fromTypedJson(json, preferences.getString(key + TYPE_SUFFIX, null), defaultValue);
    }

    private Object fromTypedJson(String json, String typeName, Object defaultValue) {
        if (typeName == null) {
            return defaultValue;
        }
        try {
            if (typeName.startsWith(LIST_PREFIX)) {
                String elementName = typeName.substring(LIST_PREFIX.length());
                if (elementName.isEmpty()) {
                    return new ArrayList<>();
                }
                Class<?> elementClass = Class.forName(elementName);
                return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, elementClass).getType());
            }
            return gson.fromJson(json, Class.forName(typeName));
        } catch (ClassNotFoundException e) {
            return defaultValue;
        }
    }

    private static Class<?> storedPlainType(String typeName) {
        for (Class<?> candidate : new Class<?>[] {Integer.class, Long.class, Boolean.class,
                Float.class, Double.class, String.class}) {
            if (candidate.getName().equals(typeName)) {
                return candidate;
            }
        }
        return null;
    }

    private static Object zeroValue(Class<?> type) {
        if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == boolean.class) {
            return false;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
