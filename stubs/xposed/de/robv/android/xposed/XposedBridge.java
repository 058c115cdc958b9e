// Stand-in for the hooking framework's bridge (not served by any registry): the members that the
// module calls, plus invokeHooked, through which the ROM stand-in's methods and constructors run so
// that the recorded callbacks take effect as they would on the device.
package de.robv.android.xposed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedBridge {
    private XposedBridge() {}

    /** The body of a hooked method, taking the (possibly rewritten) arguments. */
    public interface Original {
        Object call(Object[] args) throws Throwable;
    }

    private static final Map<String, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<>();

    private static String key(Class<?> cls, String name) {
        return cls.getName() + "#" + name;
    }

    public static void log(String text) {
        System.out.println("LSPosed-Bridge: " + text);
    }

    /**
     * Records the callback by class and name even when no such method exists, and returns nothing;
     * the framework hooks each declared method of that name and returns their Unhook handles.
     */
    public static void hookAllMethods(Class<?> cls, String methodName, XC_MethodHook callback) {
        HOOKS.computeIfAbsent(key(cls, methodName), k -> new CopyOnWriteArrayList<>()).add(callback);
    }

    public static void hookAllConstructors(Class<?> cls, XC_MethodHook callback) {
        hookAllMethods(cls, "<init>", callback);
    }

    /** How many callbacks are recorded, over all hooked methods and constructors. */
    public static int hookCount() {
        int n = 0;
        for (List<XC_MethodHook> hooks : HOOKS.values()) n += hooks.size();
        return n;
    }

    /** Forgets every recorded hook, as a new process would start without them. */
    public static void unhookAll() {
        HOOKS.clear();
    }

    /**
     * Runs original with the hooks recorded for cls and name: the before-callbacks in order, the
     * original unless one of them set a result, then the after-callbacks in reverse order. A thrown
     * original is passed to the after-callbacks and rethrown unless one of them sets a result.
     */
    public static Object invokeHooked(Class<?> cls, String name, Object thisObject, Object[] args,
                                      Original original) throws Throwable {
        List<XC_MethodHook> hooks = HOOKS.get(key(cls, name));
        if (hooks == null || hooks.isEmpty()) return original.call(args);
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam(thisObject, args);
        int ran = 0;
        for (XC_MethodHook hook : hooks) {
            try {
                hook.beforeHookedMethod(param);
            } catch (Throwable t) {
                // The framework resets the result and the early return when a before-callback
                // throws; this stub keeps whatever the callback had set.
                log("error in beforeHookedMethod: " + t);
            }
            ran++;
            if (param.returnEarly) break;
        }
        if (!param.returnEarly) {
            try {
                param.setResult(original.call(param.args));
            } catch (Throwable t) {
                param.setThrowable(t);
            }
        }
        for (int i = ran - 1; i >= 0; i--) {
            try {
                hooks.get(i).afterHookedMethod(param);
            } catch (Throwable t) {
                log("error in afterHookedMethod: " + t);
            }
        }
        if (param.getThrowable() != null) throw param.getThrowable();
        return param.getResult();
    }
}
