// Stand-in for the Basic4Android runtime's B4AClass: the base of a class module's instances.
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }

        public BA getBA() {
            return ba;
        }
    }
}
