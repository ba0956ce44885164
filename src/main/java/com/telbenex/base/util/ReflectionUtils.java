package com.telbenex.base.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射调用隐藏方法的工具方法
 */

public class ReflectionUtils {

    /**
     * Calls the public method methodName(paramTypes) on target.
     *
     * @return the method's return value, or null if target is null, the method is missing, does
     * not return returnType, or fails; wrong args throw IllegalArgumentException.
     */
    public static Object invokeMethod(String methodName, Object target, Class<?> returnType,
                                      Class<?>[] paramTypes, Object[] args) {
        if (target == null) {
            return null;
        }
        try {
            Method method = target.getClass().getMethod(methodName, paramTypes);
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
            return method.invoke(target, args);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
