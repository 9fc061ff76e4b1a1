// Stand-in for the Basic4Android runtime's ConcreteViewWrapper: any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
