// Stand-in for the hooking framework's reflection helpers (not served by any registry): the members
// that the module calls, each done by real reflection.
package de.robv.android.xposed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class XposedHelpers {
    private XposedHelpers() {}

    /** A null class loader means the framework's own one. */
    public static Class<?> findClass(String className, ClassLoader classLoader) {
        try {
            return Class.forName(className, false,
                    classLoader != null ? classLoader : XposedHelpers.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // The framework throws its own XposedHelpers.ClassNotFoundError here, where this stub
            // throws NoClassDefFoundError.
            throw new NoClassDefFoundError(className);
        }
    }

    public static Method findMethodExact(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            Method m = cls.getDeclaredMethod(name, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(cls.getName() + "#" + name);
        }
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldError(cls.getName() + "#" + name);
    }

    private static boolean accepts(Class<?> type, Object arg) {
        if (arg == null) return !type.isPrimitive();
        if (!type.isPrimitive()) return type.isInstance(arg);
        Class<?> a = arg.getClass();
        // Only the exact box of a primitive is accepted, so an Integer does not match a long
        // parameter; the framework also allows widening, as Java's own calls do.
        return (type == int.class && a == Integer.class) || (type == float.class && a == Float.class)
                || (type == boolean.class && a == Boolean.class) || (type == long.class && a == Long.class)
                || (type == double.class && a == Double.class) || (type == short.class && a == Short.class)
                || (type == byte.class && a == Byte.class) || (type == char.class && a == Character.class);
    }

    private static Method findMethodBestMatch(Class<?> cls, String name, Object[] args, boolean wantStatic) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != wantStatic) continue;
                Class<?>[] types = m.getParameterTypes();
                if (types.length != args.length) continue;
                boolean ok = true;
                for (int i = 0; i < types.length && ok; i++) ok = accepts(types[i], args[i]);
                // The first fitting method found wins; the framework compares all fitting ones and
                // takes the one with the closest parameter types.
                if (ok) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new NoSuchMethodError(cls.getName() + "#" + name);
    }

    private static Object invoke(Method m, Object receiver, Object[] args) {
        try {
            return m.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // The framework wraps whatever the called method throws in
            // XposedHelpers.InvocationTargetError; here unchecked ones pass through as they are,
            // and only checked ones are wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static Object callMethod(Object obj, String methodName, Object... args) {
        return invoke(findMethodBestMatch(obj.getClass(), methodName, args, false), obj, args);
    }

    public static Object callStaticMethod(Class<?> cls, String methodName, Object... args) {
        return invoke(findMethodBestMatch(cls, methodName, args, true), null, args);
    }

    public static Object getObjectField(Object obj, String fieldName) {
        try {
            return findField(obj.getClass(), fieldName).get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static boolean getBooleanField(Object obj, String fieldName) {
        return (Boolean) getObjectField(obj, fieldName);
    }

    public static int getIntField(Object obj, String fieldName) {
        return (Integer) getObjectField(obj, fieldName);
    }

    public static float getFloatField(Object obj, String fieldName) {
        return (Float) getObjectField(obj, fieldName);
    }

    private static void setField(Object obj, String fieldName, Object value) {
        try {
            findField(obj.getClass(), fieldName).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static void setBooleanField(Object obj, String fieldName, boolean value) {
        setField(obj, fieldName, value);
    }

    public static void setIntField(Object obj, String fieldName, int value) {
        setField(obj, fieldName, value);
    }

    private static Object getStaticField(Class<?> cls, String fieldName) {
        try {
            return findField(cls, fieldName).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static float getStaticFloatField(Class<?> cls, String fieldName) {
        return (Float) getStaticField(cls, fieldName);
    }

    public static int getStaticIntField(Class<?> cls, String fieldName) {
        return (Integer) getStaticField(cls, fieldName);
    }
}
