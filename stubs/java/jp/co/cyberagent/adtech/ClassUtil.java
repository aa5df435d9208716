// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import java.lang.reflect.Method;

public class ClassUtil {
    /** Calls a public method without arguments by name; null (and an error log) if that fails. */
    public static Object call(Object target, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            Logger.error(ClassUtil.class, "call", methodName + ": " + e);
            return null;
        }
    }
}
