/*
 * Reports, through reflection with a per-key cache, whether an object's own class declares a
 * no-argument onRenderFail (a) or onRenderSuccess (b) method.
 */
package com.qq.ad.comm.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 检测广告对象是否设置了方法回调
 */
public class a {
    // key -> 类名 + "#" + 方法名 + 参数类型名，缓存该方法是否存在
    private static final Map<String, Boolean> declaredMethodCache = new HashMap<>();

    /**
     * Only methods declared directly on clazz count, since getDeclaredMethod ignores inherited
     * ones; the first lookup's result is cached, so later calls with the same key skip reflection.
     */
    private static boolean declaresMethod(Class clazz, String methodName, Class... argsClz) {
        String key;
        if (clazz == null) {
            key = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(clazz.getName());
            sb.append("#");
            sb.append(methodName);
            for (Class classz : argsClz) {
                sb.append("_");
                sb.append(classz.getName());
            }
            key = sb.toString();
        }

        Boolean flag = declaredMethodCache.get(key);
        if (flag == null) {
            try {
                clazz.getDeclaredMethod(methodName, argsClz);
                declaredMethodCache.put(key, true);
                return true;
            } catch (NoSuchMethodException e) {
                declaredMethodCache.put(key, false);
                return false;
            }
        } else {
            return Boolean.TRUE.equals(flag);
        }
    }

    /**
     * Null returns false without touching the cache; an object whose class declares onRenderFail()
     * gives true, but one that only inherits it gives false.
     */
    public static boolean a(Object object) {
        if (object == null) {
            return false;
        }

        return declaresMethod(object.getClass(), "onRenderFail");
    }

    public static boolean b(Object object) {
        if (object == null) {
            return false;
        }

        return declaresMethod(object.getClass(), "onRenderSuccess");
    }
}
