// Stand-in for the Basic4Android runtime's LayoutValues: the screen a layout is loaded on.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
