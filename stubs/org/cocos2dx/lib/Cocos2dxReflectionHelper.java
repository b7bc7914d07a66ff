/*
 * Stand-in for the game engine's Java helper of the same name, which no registry serves. It does
 * the reflection for real. On any failure it logs and returns null, which callers that unbox the
 * result meet as a NullPointerException.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxReflectionHelper {
    private static final String TAG = "Cocos2dxReflectionHelper";

    /** The value of the public static field constantName of aClass. */
    public static Object getConstantValue(Class<?> aClass, String constantName) {
        try {
            return aClass.getField(constantName).get(null);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "no constant " + constantName + " in " + aClass.getName(), e);
            return null;
        }
    }

    /** Calls the public method methodName of instance with the given parameter types and values. */
    public static Object invokeInstanceMethod(Object instance, String methodName, Class<?>[] parameterTypes,
                                              Object[] parameters) {
        try {
            return instance.getClass().getMethod(methodName, parameterTypes).invoke(instance, parameters);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "can not invoke " + methodName + " on " + instance.getClass().getName(), e);
            return null;
        }
    }
}
