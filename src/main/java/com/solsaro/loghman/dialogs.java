/*
 * Shows a modal dialog over an activity and handles every click, list and download event raised
 * from it. _initialize adds a dimmed full-screen cover, loads the layout named by its key into a
 * centered panel, and then fills it for the settings, download or exit variants. The click
 * handlers write the chosen translation or reciter tag into fields of _actquran, open store or app
 * links through intents, or start a zip download. The download's mdDownload events show progress,
 * unpack the archive into the reciter's folder and delete it. _actquran._chekdonwload is the
 * shared flag that marks a running download: _mddownload_onstart sets it, and _mddownload_onerror,
 * the success handler and _lblcansel_click clear it.
 */
package com.solsaro.loghman;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.glide.Hitex_Glide;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.sylavio.retrofit.Retrofit;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * The view wrappers start out empty in _class_globals. The handlers below use them only after
 * _initialize has loaded a layout into _pnldialog and the user acts on that layout.
 */
public class dialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. It is filled from this class's methods by loadHtSubs
     * when the first instance initializes, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnlcover = null;
    public PanelWrapper _pnldialog = null;
    public LabelWrapper _lblxm = null;
    public LabelWrapper _lbltfooladvand = null;
    public LabelWrapper _lbltmakarem = null;
    public LabelWrapper _lbltno = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label9 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label7 = null;
    public ImageViewWrapper _tno = null;
    public ImageViewWrapper _tmakarem = null;
    public ImageViewWrapper _tfooladvand = null;
    public ImageViewWrapper _qghamedi = null;
    public ImageViewWrapper _qfooladvandgooya = null;
    public ImageViewWrapper _qmakaremgooya = null;
    public ImageViewWrapper _qabdolbaset = null;
    public ImageViewWrapper _qmenshavi = null;
    public ImageViewWrapper _qshaatree = null;
    /**
     * Stays Null until _lbldownload_click stores the result of Download in it. _lblcansel_click
     * passes it to Unsubscribe only while _actquran._chekdonwload is true.
     */
    public Object _request = null;
    public Retrofit _md = null;
    public ImageViewWrapper _imgqari = null;
    public ProgressBarWrapper _progressbar1 = null;
    public LabelWrapper _lbldownloadmatn = null;
    public Hitex_Glide _glide = null;
    public Hitex_LayoutView _lvotherapps = null;
    public PanelWrapper _pnlotherapps = null;
    /**
     * Each element is read as a map with the keys appname, appicon and applink by the LV2
     * callbacks. Its size is the item count those callbacks report.
     */
    public List _listdata = null;
    public main _main = null;
    public actquran _actquran = null;
    public mycodes _mycodes = null;
    public srvplay _srvplay = null;
    public starter _starter = null;

    /**
     * Builds the BA only when this instance has none yet, so repeated calls keep the same BA. It
     * then runs the class_globals routine, through reflection in shell mode and through
     * raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solsaro.loghman.dialogs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.solsaro.loghman.dialogs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Click handler that pauses between its steps. State 0 animates the clicked view and sleeps 400
  * ms. State 1 then calls exitme on _actquran. State -1 ends the loop.
  */
 public static class ResumableSub_lblexit_Click extends BA.ResumableSub {
       public ResumableSub_lblexit_Click(com.solsaro.loghman.dialogs parent) {
           this.parent = parent;
       }
       com.solsaro.loghman.dialogs parent;
       anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;

       @Override
       public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

           while (true) {
               switch (state) {
                   case -1:
    return;

// A break here only leaves the switch, so the while loop reads state again and dispatches to the
// next case.
default:
	if (true)
		break;
case 0:
this.state = -1;
_p = new ConcreteViewWrapper();
// The sender is read in state 0, before the pause, and kept in the field _p.
_p = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.__c.Sender(ba)));
parent._animscale(_p);
// let the click animation play before exiting
parent.__c.Sleep(ba,this,400);
// Returning with state 1 leaves the click handler at once. Sleep resumes this object at state 1
// after the delay, which runs the exitme call.
this.state = 1;
return;
case 1:
this.state = -1;
parent.__c.CallSubNew(ba,(Object)(parent._actquran.getObject()),"exitme");
if (true) break;
               }
           }
       }
}
/**
 * Runs in this order: state 0 animates the sender and sleeps 400 ms. On resume, state 7 creates
 * _ii. State 1 then branches on _actquran._market: "bazar" goes to state 3 and any other value to
 * state 5. Both of those start a VIEW intent and pass through state 6 to -1.
 */
public static class ResumableSub_lblother_Click extends BA.ResumableSub {
    public ResumableSub_lblother_Click(com.solsaro.loghman.dialogs parent) {
        this.parent = parent;
    }
    com.solsaro.loghman.dialogs parent;
    anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
    anywheresoftware.b4a.objects.IntentWrapper _ii = null;
    anywheresoftware.b4a.objects.IntentWrapper _market2 = null;
    String _url = "";

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    _p = new ConcreteViewWrapper();
                    _p = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (parent.__c.Sender(ba)));
                    parent._animscale(_p);
                    parent.__c.Sleep(ba, this, 400);
                    state = 7;
                    return;

                case 7:
                    state = 1;
                    _ii = new IntentWrapper();
                    if (true) break;

                case 1:
                    state = 6;
                    if (parent._actquran._market.equals("bazar")) {
                        state = 3;
                    } else {
                        state = 5;
                    }
                    if (true) break;

                case 3:
                    state = 6;
                    _market2 = new anywheresoftware.b4a.objects.IntentWrapper();
                    _url = "";
                    // The link for the "bazar" market comes from the otherappBazar entry of
                    // _actquran._mapads. Case 5 uses the otherapp entry instead.
                    _url = BA.ObjectToString(parent._actquran._mapads.Get((Object) ("otherappBazar")));
                    _market2.Initialize("android.intent.action.VIEW", _url);
                    parent.__c.StartActivity(ba, _market2.getObject());
                    if (true) break;

                case 5:
                    state = 6;
                    _ii.Initialize("android.intent.action.VIEW", BA.ObjectToString(parent._actquran._mapads.Get((Object) ("otherapp"))));
                    parent.__c.StartActivity(ba, _ii.getObject());
                    if (true) break;

                case 6:
                    state = -1;
                    if (true) break;

                default:
                    if (true) break;
            }
        }

    }
}

/**
 * Holds the arguments of the download success event so they are still available after the pause.
 * State 0 unzips and closes the dialog. States 1, 3 and 5 pick the toast by language. State 6
 * sleeps 0 ms, and state 7 deletes the archive.
 */
public static class ResumableSub_mdDownload_onSucess extends BA.ResumableSub {
    public ResumableSub_mdDownload_onSucess(dialogs parent,String _key,String _path,String _name,long _filesize) {
        this.parent = parent;
        this._key = _key;
        this._path = _path;
        this._name = _name;
        this._filesize = _filesize;
    }
    dialogs parent;
    String _key;
    String _path;
    String _name;
    long _filesize;
    ABZipUnzip _zip = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    _zip = new ABZipUnzip();
                    parent.__c.LogImpl("07733250", _path + _name, 0);
                    // The source is _path joined directly with _name. The target folder uses
                    // _actquran._strqari as it is when the download finishes. For example, the tag
                    // Qghamedi unpacks into DirDefaultExternal/quran/Qghamedi.
                    _zip.ABUnzip(_path + _name, parent.__c.File.Combine(parent.__c.File.getDirDefaultExternal(), "/quran/" + parent._actquran._strqari));
                    // Clearing the flag lets _lbldownload_click start a new download. It also
                    // stops _lblcansel_click from calling Unsubscribe on a finished request.
                    parent._actquran._chekdonwload = false;
                    parent.__c.CallSubNew(ba, (Object) (parent._actquran.getObject()), "unshow");
                    if (true) break;

                case 1:
                    state = 6;
                    // Only the exact value "Fa" selects the first toast text. Every other language
                    // value gets the second one.
                    if (parent._starter._lang.equals("Fa")) {
                        state = 3;
                    } else {
                        state = 5;
                    }
                    if (true) break;

                case 3:
                    state = 6;
                    parent.__c.ToastMessageShow(BA.ObjectToCharSequence("\u0635\u0648\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f."), false);
                    if (true) break;

                case 5:
                    state = 6;
                    parent.__c.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0646\u062a\u0647\u06cc \u0627\u0644\u062a\u062d\u0645\u064a\u0644"), false);
                    if (true) break;

                case 6:
                    state = -1;
                    // Hands control back once. The archive delete in state 7 runs only when this
                    // object is resumed.
                    parent.__c.Sleep(ba, this, 0);
                    this.state = 7;
                    return;

                case 7:
                    state = -1;
                    // the downloaded archive is no longer needed once unpacked
                    parent.__c.File.Delete(_path, _name);
                    if (true) break;

                default:
                    if (true) break;
            }
        }

    }
}
// Click feedback: scales the view between 1.2 and 1
public String  _animscale(anywheresoftware.b4a.objects.ConcreteViewWrapper _p) throws Exception{
// Two animator sets act on the same view. Each set plays its scaleX and scaleY animators together,
// because with() starts them at the same moment.
AnimatorSet _a1 = null;
ObjectAnimator _anim1 = null;
ObjectAnimator _anim2 = null;
AnimatorSet _a2 = null;
ObjectAnimator _anim3 = null;
ObjectAnimator _anim4 = null;
_a1 = new AnimatorSet();
_anim1 = new ObjectAnimator();
_anim2 = new ObjectAnimator();
// _a1 takes both axes from 1.2 down to 1 over 300 ms, at a linear rate.
_anim1.InitializeFloat(ba,(Object)(_p.getObject()),"scaleX",(float) (1.2),(float) (1),"AObj");
_anim2.InitializeFloat(ba,(Object)(_p.getObject()),"scaleY",(float) (1.2),(float) (1),"AObj");
_anim1.setDuration((long) (300));
_anim2.setDuration((long) (300));
_anim1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_anim2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_a1.Play(_anim1).with(_anim2);
_a1.Start();
// _a2 starts right after _a1 with no delay and takes the same two properties from 1 up to 1.2 over
// 100 ms.
_a2 = new AnimatorSet();
_anim3 = new ObjectAnimator();
_anim4 = new ObjectAnimator();
_anim3.InitializeFloat(ba,(Object)(_p.getObject()),"scaleX",(float) (1),(float) (1.2),"AObj");
_anim4.InitializeFloat(ba,(Object)(_p.getObject()),"scaleY",(float) (1),(float) (1.2),"AObj");
_anim3.setDuration((long) (100));
_anim4.setDuration((long) (100));
_anim3.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_anim4.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_a2.Play(_anim3).with(_anim4);
_a2.Start();
return "";
}
/**
 * Gives every field a new, unbound wrapper and resets _request to Null. It runs from
 * innerInitialize, which _initialize calls on each call.
 */
public String  _class_globals() throws Exception{
_pnlcover = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldialog = new anywheresoftware.b4a.objects.PanelWrapper();
_lblxm = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltfooladvand = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltmakarem = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltno = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_label9 = new anywheresoftware.b4a.objects.LabelWrapper();
_label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_tno = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tmakarem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tfooladvand = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qghamedi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qfooladvandgooya = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qmakaremgooya = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qabdolbaset = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qmenshavi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_qshaatree = new anywheresoftware.b4a.objects.ImageViewWrapper();
// handle of the running download, used to cancel it
_request = __c.Null;
_md = new ir.sylavio.retrofit.Retrofit();
_imgqari = new anywheresoftware.b4a.objects.ImageViewWrapper();
_progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_lbldownloadmatn = new anywheresoftware.b4a.objects.LabelWrapper();
_glide = new com.glide.Hitex_Glide();
_lvotherapps = new wir.hitex.recycler.Hitex_LayoutView();
_pnlotherapps = new anywheresoftware.b4a.objects.PanelWrapper();
_listdata = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Shared click handler for all option views, keyed by the sender's tag. For example, the tag
 * Qmenshavi is not one of the three translation tags, so it is stored in _strqari and the six
 * reciter labels are cleared. The switch then returns 7, which highlights _label8 and animates
 * _qmenshavi. A tag not in the switch list is still stored in _strqari, but nothing gets
 * highlighted.
 */
public String  _entekhab_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
// _tagclick receives the tag for every sender, whichever group it belongs to.
_actquran._tagclick = BA.ObjectToString(_p.getTag());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The highlight is a ColorDrawable with a 50 dip corner radius, created fresh on each click.
_cd.Initialize(__c.Colors.RGB((int) (252),(int) (209),(int) (121)),__c.DipToCurrent((int) (50)));
// Tno, Tfooladvand and Tmakarem select the translation, the other tags the reciter
if (!_p.getTag().equals("Tno") && !_p.getTag().equals("Tfooladvand") && !_p.getTag().equals("Tmakarem")) {
_actquran._strqari = BA.ObjectToString(_p.getTag());
// Clearing the whole group first leaves exactly one highlighted label per group after the switch
// below runs.
_label4.setColor(__c.Colors.Transparent);
_label5.setColor(__c.Colors.Transparent);
_label6.setColor(__c.Colors.Transparent);
_label7.setColor(__c.Colors.Transparent);
_label8.setColor(__c.Colors.Transparent);
_label9.setColor(__c.Colors.Transparent);
} else {
_actquran._strmotarjem = BA.ObjectToString(_p.getTag());
_lbltno.setColor(__c.Colors.Transparent);
_lbltmakarem.setColor(__c.Colors.Transparent);
_lbltfooladvand.setColor(__c.Colors.Transparent);
}
// switchObjectToInt returns the index of the first equal value, or -1 when none match. Indexes 3
// to 8 map the reciters to _label4 through _label9 in the order listed.
switch (BA.switchObjectToInt(_p.getTag(),(Object)("Tno"),(Object)("Tfooladvand"),(Object)("Tmakarem"),(Object)("Qmakaremgooya"),(Object)("Qfooladvandgooya"),(Object)("Qghamedi"),(Object)("Qabdolbaset"),(Object)("Qmenshavi"),(Object)("Qshaatree"))) {
case 0: {
_lbltno.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tno.getObject())));
 break; }
case 1: {
_lbltfooladvand.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tfooladvand.getObject())));
 break; }
case 2: {
_lbltmakarem.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tmakarem.getObject())));
 break; }
case 3: {
_label4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qmakaremgooya.getObject())));
 break; }
case 4: {
_label5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qfooladvandgooya.getObject())));
 break; }
case 5: {
_label6.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qghamedi.getObject())));
 break; }
case 6: {
_label7.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qabdolbaset.getObject())));
 break; }
case 7: {
_label8.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qmenshavi.getObject())));
 break; }
case 8: {
_label9.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_animscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_qshaatree.getObject())));
 break; }
}
;
return "";
}
/**
 * _key names the layout file and picks the variant to fill. The settings and settingsAr keys mark
 * the current choices. The download and downloadAr keys show the reciter image. The exitFa and
 * exitAr keys build the other-apps list. Any other key only loads the layout.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activ,String _key) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
int _dheight = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// a second call closes the dialog that is already shown
if (_pnlcover.IsInitialized()) { 
_pnlcover.RemoveView();
if (true) return "";
 };
_pnlcover.Initialize(ba,"pnlCover");
// Black at alpha 170 of 255 dims the activity. A width and height of -1 make the cover fill the
// activity.
_pnlcover.setColor(__c.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
_activ.AddView((android.view.View)(_pnlcover.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
mycodes._animfadeinscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlcover.getObject())));
_pnldialog.Initialize(ba,"pnlDialog");
__c.DipToCurrent((int) (300));
_dheight = __c.DipToCurrent((int) (330));
// The dialog is placed at 10% of the width, 80% wide and 330 dip tall. Its top is half the height
// minus half of 330 dip. For example, on a 1000 px tall screen at density 1, the top is 500 - 165
// = 335 px.
_pnlcover.AddView((android.view.View)(_pnldialog.getObject()),__c.PerXToCurrent((float) (10),ba),(int) (__c.PerYToCurrent((float) (50),ba)-(_dheight/(double)2)),__c.PerXToCurrent((float) (80),ba),_dheight);
_pnldialog.LoadLayout(_key,ba);
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The first view of the loaded layout must be a panel, because it is cast to a ViewGroup and its
// height becomes the dialog's height.
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnldialog.GetView((int) (0)).getObject()));
// fit the dialog to the loaded layout and center it vertically
_pnldialog.setHeight(_p2.getHeight());
_pnldialog.setLeft(__c.PerXToCurrent((float) (10),ba));
// The top is recomputed with the new height. For example, a 400 px panel on a 1000 px screen gets
// a top of 500 - 200 = 300 px.
_pnldialog.setTop((int) (__c.PerYToCurrent((float) (50),ba)-(_pnldialog.getHeight()/(double)2)));
mycodes._animfadeinscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnldialog.getObject())));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Same highlight color as in _entekhab_click, but with a 15 dip corner radius.
_cd.Initialize(__c.Colors.RGB((int) (252),(int) (209),(int) (121)),__c.DipToCurrent((int) (15)));
if ((_key.equals("settings") || _key.equals("settingsAr"))) { 
// highlight the current translation and reciter
switch (BA.switchObjectToInt(_actquran._strmotarjem,"Tno","Tfooladvand","Tmakarem")) {
case 0: {
_lbltno.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 1: {
_lbltfooladvand.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 2: {
_lbltmakarem.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
}
;
switch (BA.switchObjectToInt(_actquran._strqari,"Qmakaremgooya","Qfooladvandgooya","Qghamedi","Qabdolbaset","Qmenshavi","Qshaatree")) {
case 0: {
_label4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 1: {
_label5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 2: {
_label6.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 3: {
_label7.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 4: {
_label8.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
case 5: {
_label9.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 break; }
}
;
 }else 
{ if ((_key.equals("download") || _key.equals("downloadAr"))) { 
// Loads the asset file named by _actquran._strqaripic plus ".png". The image is stretched to fill
// the view.
_imgqari.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_actquran._strqaripic+".png").getObject());
_imgqari.setGravity(__c.Gravity.FILL);
 };};
if ((_key.equals("exitFa") || _key.equals("exitAr"))) { 
// _otherapp has to fill _listdata before Show, because the list reads its item count and rows from
// _listdata.
_otherapp();
// The prefix LV2 routes the list's callbacks to the _lv2_ methods. The list scrolls horizontally,
// right to left.
_lvotherapps.Initializer(ba,"LV2").ListView().Horizontal().RTL().Build();
// The list takes the current size of _pnlotherapps, so that panel must already be sized by the
// loaded layout.
_pnlotherapps.AddView((android.view.View)(_lvotherapps.getObject()),(int) (0),(int) (0),_pnlotherapps.getWidth(),_pnlotherapps.getHeight());
_lvotherapps.Show();
 };
return "";
}
/**
 * The dialog is closed through unshow whether or not a download was running.
 */
public String  _lblcansel_click() throws Exception{
// cancel a running download first
if (_actquran._chekdonwload) { 
_md.Unsubscribe(_request);
_actquran._chekdonwload = __c.False;
 };
__c.CallSubNew(ba,(Object)(_actquran.getObject()),"unshow");
return "";
}
/**
 * Opens this app's own store page. For the market value "bazar" it uses an EDIT intent on that
 * store's details URI. Any other value gets a VIEW intent on the Google Play details page. In both
 * cases the app's package name is the id.
 */
public String  _lblcoment_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii2 = null;
String _packname = "";
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
_ii2 = new anywheresoftware.b4a.objects.IntentWrapper();
_packname = __c.Application.getPackageName();
_i2 = new anywheresoftware.b4a.objects.IntentWrapper();
if ((_actquran._market).equals("bazar")) { 
_ii2.Initialize("android.intent.action.EDIT","bazaar://details?id="+_packname);
__c.StartActivity(ba,(Object)(_ii2.getObject()));
 }else {
_i2.Initialize(_i2.ACTION_VIEW,"https://play.google.com/store/apps/details?id="+_packname);
__c.StartActivity(ba,(Object)(_i2.getObject()));
 };
return "";
}
/**
 * Does nothing but log while a download is flagged as running. Otherwise it maps the reciter tag
 * to a server folder, checks connectivity and starts the zip download. For example, Qghamedi with
 * _intsureh 2 requests quran/Ghamadi_40kbps/2.zip. An unmatched tag leaves _linknew empty, so only
 * the _intsureh number plus .zip is requested.
 */
public String  _lbldownload_click() throws Exception{
String _linknew = "";
boolean _a = false;
_linknew = "";
_a = false;
if (_actquran._chekdonwload) { 
__c.LogImpl("07340036","down",0);
 }else {
switch (BA.switchObjectToInt(_actquran._strqari,"Qmakaremgooya","Qfooladvandgooya","Qghamedi","Qabdolbaset","Qmenshavi","Qshaatree")) {
case 0: {
_linknew = "quran/Makarem_Kabiri_16Kbps/";
 break; }
case 1: {
_linknew = "quran/Fooladvand_Hedayatfar_40Kbps/";
 break; }
case 2: {
_linknew = "quran/Ghamadi_40kbps/";
 break; }
case 3: {
_linknew = "quran/Abdul_Basit_Murattal_64kbps/";
 break; }
case 4: {
_linknew = "quran/Menshawi_16kbps/";
 break; }
case 5: {
_linknew = "quran/Abu_Bakr_Ash-Shaatree_128kbps/";
 break; }
}
;
_a = new anywheresoftware.b4a.ariagplib.ARIAlib().isConnectedToInternet();
if (_a) { 
// Creates the folder quran/<reciter tag> when it is missing, so the unzip in the success handler
// has a target.
if (__c.File.Exists(__c.File.getDirDefaultExternal(),"quran/"+_actquran._strqari)==__c.False) { 
__c.File.MakeDir(__c.File.getDirDefaultExternal(),"/quran/"+_actquran._strqari);
 };
// _md is initialized again with _starter._builder before every download. The event prefix
// mdDownload sends its events to the _mddownload_ methods.
_md.Initialize(ba,_starter._builder);
_request = _md.Download("mdDownload",_linknew+_actquran._intsureh+".zip");
 }else 
{ if ((_starter._lang).equals("Fa")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a"),__c.False);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u062a\u0635\u0627\u0644 \u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"),__c.False);
 }};
 };
return "";
}
/**
 * The first resume runs until the Sleep inside the resumable and then returns, so this click
 * handler ends before exitme is called.
 */
public void  _lblexit_click() throws Exception{
ResumableSub_lblexit_Click rsub = new ResumableSub_lblexit_Click(this);
rsub.resume(ba, null);
}
public String  _lblok_click() throws Exception{
Timer _timer = null;
mycodes._animfadeoutscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlcover.getObject())));
// remove the cover once the fade-out has finished
_timer = new Timer();
// The timer is a local, so _t5_tick stops it through Sender. The name t5 routes its tick to
// _t5_tick.
_timer.Initialize(ba,"t5",(long) (300));
_timer.setEnabled(__c.True);
return "";
}
public void  _lblother_click() throws Exception{
ResumableSub_lblother_Click rsub = new ResumableSub_lblother_Click(this);
rsub.resume(ba, null);
}
/**
 * Unlike the exit and other-apps handlers, this one does not wait for the animation. settingsChose
 * is called first, then unshow, both right away.
 */
public String  _lblsave_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
_animscale(_p);
__c.CallSubNew(ba,(Object)(_actquran.getObject()),"settingsChose");
__c.CallSubNew(ba,(Object)(_actquran.getObject()),"unshow");
return "";
}
public int  _lv2_getitemcount() throws Exception{
// Tells the LV2 list how many rows to create.
return _listdata.getSize();
}
public String  _lv2_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each row's map comes from the _listdata element at the same position. Its applink value is
// opened with a VIEW intent.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listdata.Get(_position)));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(_m.Get((Object)("applink"))));
__c.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
public String  _lv2_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listdata.Get(_position)));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Child 0 is the image and child 1 the label, in the order _lv2_oncreateviewholder added them.
_image = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_holder.GetView((int) (0)).getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_lblname.setTextSize((float) (14));
_lblname.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_lblname.setText(BA.ObjectToCharSequence(_m.Get((Object)("appname"))));
_image.setTag(__c.Null);
// The icon from appicon is loaded with both the disk cache and the memory cache turned off, and
// center-cropped into the image.
_glide.Load2(ba,BA.ObjectToString(_m.Get((Object)("appicon")))).Apply(_glide.getRO().DiskCacheStrategy("NONE").SkipMemoryCache(__c.True)).Apply(_glide.getRO().CenterCrop()).Into(_image);
// The holder is sized to 90 by 130 dip, which fits both children placed in
// _lv2_oncreateviewholder.
_holder.setWidth(__c.DipToCurrent((int) (90)));
_holder.setHeight(__c.DipToCurrent((int) (130)));
return "";
}
public String  _lv2_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(ba,"");
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(ba,"lbl1");
// The image goes at 4, 8 dip with a size of 82 by 85 dip. The label goes below it at 3, 99 dip
// with a size of 84 by 23 dip.
_holder.AddView((android.view.View)(_image.getObject()),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (82)),__c.DipToCurrent((int) (85)));
_holder.AddView((android.view.View)(_lblname.getObject()),__c.DipToCurrent((int) (3)),__c.DipToCurrent((int) (99)),__c.DipToCurrent((int) (84)),__c.DipToCurrent((int) (23)));
return "";
}
/**
 * Only shows a toast. It leaves _actquran._chekdonwload as it is, which _lblcansel_click has
 * already cleared before calling Unsubscribe.
 */
public String  _mddownload_oncancel() throws Exception{
if ((_starter._lang).equals("Fa")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f!"),__c.False);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0635\u0648\u062a!"),__c.False);
 };
return "";
}
public String  _mddownload_oncompleted() throws Exception{
// Empty. The unzip, flag reset and cleanup run in _mddownload_onsucess.
return "";
}
public String  _mddownload_onerror(String _error,int _responsecode) throws Exception{
// Clearing the flag lets the user start the download again. The toast uses the same two texts as
// _mddownload_oncancel.
_actquran._chekdonwload = __c.False;
if ((_starter._lang).equals("Fa")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f!"),__c.False);
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0635\u0648\u062a!"),__c.False);
 };
return "";
}
public String  _mddownload_onprogress(String _key,int _progress,long _downloaded,long _outof) throws Exception{
// Any exception from setProgress is stored as the last exception and logged instead of being
// passed on.
try { _progressbar1.setProgress(_progress);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("07667716",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * The flag is set here, when the download starts, and not in the click handler. The Arabic text
 * also switches the label back to the default typeface.
 */
public String  _mddownload_onstart(String _key) throws Exception{
if ((_starter._lang).equals("Fa")) { 
_lbldownloadmatn.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a"+"\n"+"\u0644\u0637\u0641\u0627\u064b \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0627\u0646\u0644\u0648\u062f\u060c \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f..."));
 }else {
_lbldownloadmatn.setTypeface(__c.Typeface.DEFAULT);
_lbldownloadmatn.setText(BA.ObjectToCharSequence("\u062c\u0627\u0631\u0649 \u0627\u0644\u062a\u062d\u0645\u064a\u0644"+"\n"+"\u0623\u0631\u062c\u0648 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631 ..."));
 };
_actquran._chekdonwload = __c.True;
_progressbar1.setVisible(__c.True);
return "";
}
public void  _mddownload_onsucess(String _key,String _path,String _name,long _filesize) throws Exception{
// Runs the resumable until its Sleep 0, after the unzip, unshow and toast have already happened.
ResumableSub_mdDownload_onSucess rsub = new ResumableSub_mdDownload_onSucess(this,_key,_path,_name,_filesize);
rsub.resume(ba, null);
}
public String  _otherapp() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
// Reads the file otherFa from the internal folder for both the Farsi and Arabic exit layouts. Its
// content must be a JSON array at the top level.
_js.Initialize(__c.File.ReadString(__c.File.getDirInternal(),"otherFa"));
_listdata.Initialize();
// The array returned by NextArray replaces the list that was initialized on the line above.
_listdata = _js.NextArray();
return "";
}
/**
 * Same close sequence as _lblok_click: a fade-out, then a 300 ms t5 timer that removes the cover.
 */
public String  _remove() throws Exception{
Timer _timer = null;
mycodes._animfadeoutscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlcover.getObject())));
_timer = new Timer();
_timer.Initialize(ba,"t5",(long) (300));
_timer.setEnabled(__c.True);
return "";
}
public String  _t5_tick() throws Exception{
((Timer) __c.Sender(ba)).setEnabled(__c.False);
// Removing the cover also removes the dialog panel, because that panel was added inside the cover.
_pnlcover.RemoveView();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and returns SubNotFound for every name, so no sub is run through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// swallows clicks so they do not reach the views below
public String  _pnlcover_click() throws Exception{
return "";
}
// swallows clicks so they do not reach the cover panel
public String  _pnldialog_click() throws Exception{
return "";
}
}
