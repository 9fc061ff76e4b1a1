/*
 * Static helpers that the app's activities and services call, each taking the caller's BA so that
 * context-dependent work runs against the right component. Six helpers animate a view: they set up
 * nineoldandroids ObjectAnimators on view properties and start them together in an AnimatorSet.
 * The rest change views (elevation, scrollbars, layout direction, typefaces), check connectivity
 * through reflection, track day changes in text files on external storage, and build small values
 * such as icon labels, random lists and shortened strings. No method keeps state of its own
 * between calls.
 */
package com.solsaro.loghman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.solleren.projectssupport.T8Phone;

public class mycodes
{
	private static mycodes mostCurrent = new mycodes();

	public Common __c = null;
	public main _main = null;
	public actquran _actquran = null;
	public srvplay _srvplay = null;
	public starter _starter = null;

	/**
	 * A code module has no instance object, so asking for one always throws.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Fades the view in from fully transparent while shrinking it from 120% to its normal size.
	 * Play(...).with(...) starts all three animators together for 300 ms, so the view ends at
	 * alpha 1 and scale 1.
	 */
	public static String _animfadeinscale(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _target)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _scalexanim = new ObjectAnimator();
		ObjectAnimator _alphaanim = new ObjectAnimator();
		ObjectAnimator _scaleyanim = new ObjectAnimator();
		_alphaanim.InitializeFloat(_ba, _target.getObject(), "alpha", 0.0f, 1.0f, "AObj");
		_scaleyanim.InitializeFloat(_ba, _target.getObject(), "scaleY", 1.2f, 1.0f, "AObj");
		_scalexanim.InitializeFloat(_ba, _target.getObject(), "scaleX", 1.2f, 1.0f, "AObj");
		_alphaanim.setDuration((long) (300));
		_scaleyanim.setDuration((long) (300));
		_scalexanim.setDuration((long) (300));
		 _alphaanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_scaleyanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		 _asp1.Play(_alphaanim).with(_scaleyanim).with(_scalexanim);
		_asp1.Start();
		return "";
	}
	/**
	 * Reverse of the fade-in: alpha goes from 1 to 0 while both scales grow from 1.0 to 1.3 over
	 * 300 ms. Nothing resets these properties afterwards, so the view stays transparent and
	 * enlarged until something sets them back, for instance _animfadeinscale.
	 */
	public static String _animfadeoutscale(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _target)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _scalexanim = new ObjectAnimator();
		ObjectAnimator _alphaanim = new ObjectAnimator();
		ObjectAnimator _scaleyanim = new ObjectAnimator();
		_alphaanim.InitializeFloat(_ba, _target.getObject(), "alpha", 1.0f, 0.0f, "AObj");
		_scaleyanim.InitializeFloat(_ba, _target.getObject(), "scaleY", 1.0f, 1.3f, "AObj");
		_scalexanim.InitializeFloat(_ba, _target.getObject(), "scaleX", 1.0f, 1.3f, "AObj");
		_alphaanim.setDuration((long) (300));
		_scaleyanim.setDuration((long) (300));
		_scalexanim.setDuration((long) (300));
		 _alphaanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_scaleyanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		 _asp1.Play(_alphaanim).with(_scaleyanim).with(_scalexanim);
		_asp1.Start();
		return "";
	}
	/**
	 * The first set shrinks the view from 130% to its normal size over 300 ms, with scaleX and
	 * scaleY animated together so that the aspect ratio holds.
	 */
	public static String _animscale(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _anim1 = new ObjectAnimator();
		ObjectAnimator _anim2 = new ObjectAnimator();
		_anim1.InitializeFloat(_ba, _view.getObject(), "scaleX", 1.3f, 1f, "AObj");
		_anim2.InitializeFloat(_ba, _view.getObject(), "scaleY", 1.3f, 1f, "AObj");
		_anim1.setDuration((long) (300));
		_anim2.setDuration((long) (300));
		 _anim1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_anim2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		 _asp1.Play(_anim1).with(_anim2);
		_asp1.Start();
		// second, shorter pass scaling back up
		AnimatorSet _asp2 = new AnimatorSet();
		ObjectAnimator _anim3 = new ObjectAnimator();
		ObjectAnimator _anim4 = new ObjectAnimator();
		_anim3.InitializeFloat(_ba, _view.getObject(), "scaleX", 1f, 1.3f, "AObj");
		_anim4.InitializeFloat(_ba, _view.getObject(), "scaleY", 1f, 1.3f, "AObj");
		_anim3.setDuration((long) (100));
		_anim4.setDuration((long) (100));
		_anim3.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_anim4.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_asp2.Play(_anim3).with(_anim4);
		_asp2.Start();
		return "";
	}
	/**
	 * Grows the view from half size to full size on both axes. _du is the duration in
	 * milliseconds, so 250 gives a quarter-second pop-in.
	 */
	public static String _animscaleshow(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _v, int _du)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _anim1 = new ObjectAnimator();
		ObjectAnimator _anim2 = new ObjectAnimator();
		_anim1.InitializeFloat(_ba, _v.getObject(), "scaleX", 0.5f, 1f, "AObj");
		_anim2.InitializeFloat(_ba, _v.getObject(), "scaleY", 0.5f, 1f, "AObj");
		_anim1.setDuration((long) (_du));
		_anim2.setDuration((long) (_du));
		 _anim1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_anim2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		 _asp1.Play(_anim1).with(_anim2);
		_asp1.Start();
		return "";
	}
	/**
	 * Slides the view down from 100 pixels above its laid-out position back to that position over
	 * _duration milliseconds. Translation values are raw pixels, not dip, so the distance looks
	 * shorter on denser screens.
	 */
	public static String _animslidedown(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl, int _duration)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _slideinanim = new ObjectAnimator();
		_slideinanim.InitializeFloat(_ba, _pnl.getObject(), "translationY", -100f, (float) 0, "AObj");
		_slideinanim.setDuration((long) (_duration));
		_slideinanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_asp1.Play(_slideinanim);
		_asp1.Start();
		return "";
	}
	/**
	 * Moves the view from its laid-out position to 80 pixels left of it. The view stays shifted
	 * until translationX is set again.
	 */
	public static String _animslideleft(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl, int _duration)
			throws Exception
	{
		AnimatorSet _asp1 = new AnimatorSet();
		ObjectAnimator _slideinanim = new ObjectAnimator();
		_slideinanim.InitializeFloat(_ba, _pnl.getObject(), "translationX", 0f, -80f, "AObj");
		_slideinanim.setDuration((long) (_duration));
		_slideinanim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
		_asp1.Play(_slideinanim);
		_asp1.Start();
		return "";
	}
	public static String _bringup(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _workingview)
			throws Exception
	{
		T8Phone _t8phone = new T8Phone();
		// elevation is available from API 21 on; older versions reorder the view instead
		if (_t8phone.getSdkVersion()>20) {
			JavaObject _v = new JavaObject();
			_v = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_workingview.getObject())));
			// Elevation takes pixels, so 4 dip is scaled by the screen density first; at density 2
			// it becomes 8 px. setElevation is called by name on the underlying Android view.
			_v.RunMethod("setElevation", new Object[] {(Object)((float) (Common.DipToCurrent((int) (4))))});
		}
		else {
			_workingview.BringToFront();
		}
		return "";
	}
	/**
	 * Reports whether a network is active and connected or connecting. It takes the context from
	 * the process-level BA when there is one, gets the connectivity service and asks it for the
	 * active NetworkInfo. When there is no active network that call gives null, and the method
	 * returns false without asking isConnectedOrConnecting.
	 */
	public static boolean _checkconnection(BA _ba) throws Exception
	{
		anywheresoftware.b4a.agraham.reflection.Reflection _reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_reflect.Target = (Object)(_reflect.GetContext(_ba.processBA!=null? _ba.processBA : _ba));
		_reflect.Target = _reflect.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		_reflect.Target = _reflect.RunMethod("getActiveNetworkInfo");
		if (_reflect.Target!=null) {
			return BA.ObjectToBoolean(_reflect.RunMethod("isConnectedOrConnecting"));
		}
		return false;
	}
	/**
	 * Builds a white Material Icons label that shows _icon at text size 22, with 13 dip of top
	 * padding to push the glyph down. _eventname becomes the prefix of the subs that receive the
	 * label's events. The caller must still add the label to a parent.
	 */
	public static anywheresoftware.b4a.objects.LabelWrapper _createitem(BA _ba, String _icon, String _eventname)
			throws Exception
	{
		anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl.Initialize(_ba,_eventname);
		_lbl.setTypeface(Common.Typeface.getMATERIALICONS());
		_lbl.setText(BA.ObjectToCharSequence(_icon));
		_lbl.setTextSize(22);
		_lbl.setTextColor(Common.Colors.White);
		_lbl.setPadding(new int[] {0,Common.DipToCurrent((int) (13)),0,0});
		return _lbl;
	}
	// Keeps today's date in date.txt and reports whether it differed from the stored one
	public static boolean _daychanged(BA _ba) throws Exception
	{
		// The format must be set before both Date calls so that the stored text and today's text
		// use the same pattern. It also stays in effect for later DateTime.Date calls anywhere in
		// the app.
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
		// On the first run the file is created with today's date, so the comparison below matches
		// and the method returns false instead of reporting a change.
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt")==anywheresoftware.b4a.keywords.Common.False) { 
		anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		 };
		// Any difference in the stored text counts as a change, including an earlier date or an
		// edited file. The file is rewritten before returning true, so a second call on the same
		// day returns false.
		if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt")).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))==anywheresoftware.b4a.keywords.Common.False) { 
		anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		return anywheresoftware.b4a.keywords.Common.True;
		};
		return false;
	}
	// Same as _daychanged, with the date kept in the given file
	public static boolean _daychanged2(BA _ba, String _tfile) throws Exception
	{
		// _tfile is relative to the external storage root, so callers that pass different names
		// keep independent daily checks.
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_tfile)==anywheresoftware.b4a.keywords.Common.False) { 
		anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_tfile,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		 };
		if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_tfile)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))==anywheresoftware.b4a.keywords.Common.False) { 
		anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_tfile,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		return anywheresoftware.b4a.keywords.Common.True;
		};
		return false;
	}
	/**
	 * Hides the vertical scrollbar by calling setVerticalScrollBarEnabled through reflection. The
	 * argument is passed as the text of False together with the primitive type name, and
	 * RunMethod2 converts it.
	 */
	public static String  _disablescroolbar(BA _ba, anywheresoftware.b4a.objects.ScrollViewWrapper _svn) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_svn.getObject());
_rf.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Same as _disablescroolbar but for the horizontal bar, and it accepts any view wrapper.
 */
public static String  _disablescroolbarh(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _svn) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_svn.getObject());
_rf.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Forces left-to-right layout on a single view. LAYOUT_DIRECTION_LTR is read from
 * android.view.View by name at run time, and on older devices the method changes nothing.
 */
public static String  _forceltrsupported4view(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _workingview) throws Exception{
JavaObject _jo = null;
JavaObject _v = null;
_jo = new JavaObject();
_v = new JavaObject();
_v.InitializeStatic("android.view.View");
// layout direction exists from API 17 on
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>(double)(Double.valueOf((double)(16)))) { 
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_workingview.getObject())));
_jo.RunMethod("setLayoutDirection", new Object[]{(Object)(_v.GetField("LAYOUT_DIRECTION_LTR"))});
 };
return "";
}
/**
 * Right-to-left counterpart of _forceltrsupported4view; it changes only the view it is given.
 */
public static String  _forcertlsupported4view(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _workingview) throws Exception{
JavaObject _jo = null;
JavaObject _v = null;
_jo = new JavaObject();
_v = new JavaObject();
_v.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>(double)(Double.valueOf((double)(16)))) { 
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_workingview.getObject())));
_jo.RunMethod("setLayoutDirection", new Object[]{(Object)(_v.GetField("LAYOUT_DIRECTION_RTL"))});
 };
return "";
}
/**
 * Sets right-to-left on the whole window by applying it to the decor view. getWindow is an
 * Activity method, so the context resolved from the BA must be an activity.
 */
public static String  _forsertlsupported(BA _ba) throws Exception{
JavaObject _jo = null;
JavaObject _v = null;
_jo = new JavaObject();
_v = new JavaObject();
_v.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>(double)(Double.valueOf((double)(16)))) { 
_jo = (JavaObject) (_jo.InitializeContext(_ba.processBA!=null? _ba.processBA : _ba).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jo.RunMethod("setLayoutDirection", new Object[]{(Object)(_v.GetField("LAYOUT_DIRECTION_RTL"))});
 };
return "";
}
// Returns count distinct random numbers from min (inclusive) to max (exclusive)
public static anywheresoftware.b4a.objects.collections.List  _randlist(BA _ba, int _min,int _max,int _count) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _rnd1 = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// The loop ends only after _count distinct values have been drawn, so _count must not exceed _max
// - _min. With min 1, max 4 and count 3 the result is 1, 2 and 3 in some order, and duplicate
// draws are simply repeated.
while (_list1.getSize()<_count) {
_rnd1 = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
if (_list1.IndexOf((Object)(_rnd1))==-1) { 
_list1.Add((Object)(_rnd1));
 };
 };
return _list1;
}
/**
 * Starts the object returned by T8Phone.OpenBrowser for _address as an activity, using the
 * process-level BA when there is one.
 */
public static String  _redirect(BA _ba, String _address) throws Exception{
T8Phone _tn = null;
_tn = new T8Phone();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null? _ba.processBA : _ba,(Object)(_tn.OpenBrowser(_address)));
return "";
}
/**
 * Applies typeface _t1 to every TextView under the panel at any depth, including subclasses such
 * as buttons and edit texts. Other views are left as they are.
 */
public static String  _settypeface(BA _ba, anywheresoftware.b4a.objects.PanelWrapper _pnl, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t1) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _list1 = null;
int _a = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_list1 = _pnl.GetAllViewsRecursive();
{
final int step4 = 1;
// The upper bound is read once before the loop. An empty panel gives -1, so the body never runs.
final int limit4 = (int) (_list1.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit4 ;_a = _a + step4 ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_list1.Get(_a)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_lbl.setTypeface((android.graphics.Typeface)(_t1.getObject()));
 };
 }
};
return "";
}
/**
 * Cuts the text to _maxlen characters and appends three dots, so the result can be up to _maxlen +
 * 3 long. 'abcdef' with 3 gives 'abc...', while 'abc' comes back unchanged. A negative _maxlen
 * makes substring throw.
 */
public static String  _shortentext(BA _ba, String _thestring, int _maxlen) throws Exception{
if (_thestring.length()>_maxlen) { 
return _thestring.substring((int) (0),_maxlen)+"...";
 };
return _thestring;
}
public static String _process_globals() throws Exception{
return "";
}
}
