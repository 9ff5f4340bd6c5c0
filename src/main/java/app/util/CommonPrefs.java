/*
 * Typed get and put for the private SharedPreferences file "common_data". getPref chooses the
 * getter from the default's runtime type, and putPref chooses the putter from the value's type.
 * putPref then saves through CommonSpApplyCompat, which prefers Editor.apply via reflection and
 * falls back to commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CommonPrefs {
    public static Object getPref(Context context, String key, Object defVal) {
        // Mode 0 is private mode.
        SharedPreferences settings = context.getSharedPreferences("common_data", 0);
        // A null or unsupported default returns null without reading; a stored value of a
        // different type makes the typed getter throw ClassCastException.
        if (defVal instanceof String) {
            return settings.getString(key, (String) defVal);
        } else if (defVal instanceof Integer) {
            return settings.getInt(key, (Integer) defVal);
        } else if (defVal instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defVal);
        } else if (defVal instanceof Float) {
            return settings.getFloat(key, (Float) defVal);
        } else if (defVal instanceof Long) {
            return settings.getLong(key, (Long) defVal);
        } else {
            return null;
        }
    }

    public static void putPref(Context context, String key, Object val) {
        SharedPreferences settings = context.getSharedPreferences("common_data", 0);

        SharedPreferences.Editor editor = settings.edit();
        if (val instanceof String) {
            editor.putString(key, (String) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else {
            // Any other type is stored as its toString text, and a null val throws
            // NullPointerException here.
            editor.putString(key, val.toString());
        }
        CommonSpApplyCompat.applyOrCommit(editor);
    }

    public static class CommonSpApplyCompat {
        /**
         * Resolved once at class load; null when apply cannot be found.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * Reflective apply when available; if it is missing or invoking it throws, commit is used
         * instead.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
