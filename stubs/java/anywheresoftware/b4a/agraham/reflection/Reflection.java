// Stand-in for the B4A Reflection library: calls methods on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** One argument, given as text and converted to type (a class name, or java.lang.boolean/int/... for primitives). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c;
        Object a;
        if (type.equals("java.lang.boolean")) { c = boolean.class; a = Boolean.parseBoolean(arg); }
        else if (type.equals("java.lang.int")) { c = int.class; a = Integer.parseInt(arg); }
        else if (type.equals("java.lang.float")) { c = float.class; a = Float.parseFloat(arg); }
        else { c = Class.forName(type); a = arg; }
        return Target.getClass().getMethod(method, c).invoke(Target, a);
    }
}
