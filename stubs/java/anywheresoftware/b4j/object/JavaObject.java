// Stand-in for the B4X JavaObject library: calls methods and reads fields by name, by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        BA shared = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(ba.activity != null ? ba.activity : shared != null && shared.activity != null ? shared.activity : ba.context);
        return this;
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object GetField(String field) throws Exception {
        return type().getField(field).get(getObject() instanceof Class ? null : getObject());
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        if (params == null)
            params = new Object[0];
        for (Method m : type().getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), params))
                return m.invoke(getObject() instanceof Class ? null : getObject(), params);
        }
        throw new NoSuchMethodException(method);
    }

    public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(method, params));
        return j;
    }

    private static boolean fits(Class<?>[] types, Object[] params) {
        if (types.length != params.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (params[i] == null) {
                if (t.isPrimitive())
                    return false;
            } else if (!box(t).isInstance(params[i]))
                return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }
}
