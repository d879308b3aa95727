/*
 * Shows animated toast labels over the current activity in four independent styles:
 * bottom-centered, caller-positioned, sliding down from the top, and sliding up from the bottom.
 * Each style owns one label field and one list used as a first-in-first-out queue. A request that
 * arrives while that style's label is visible is stored in its list as a map. When the on-screen
 * label finishes and is removed, the matching queue method pops the oldest map and calls the show
 * method again. Each show runs as a resumable sub whose state steps 0, 1, 2 across two Sleep
 * calls: build, fade in and hold; slide out and wait; hide, remove and drain the queue.
 * `_initialize` must run first, because it sets `ba` and initializes the four lists.
 */
package MP.ToastMessage;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance can show up to four toasts at once, one per style, because each style checks and
 * queues only against its own label.
 */
public class mp_toastmessage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache from sub name to Method, shared by every instance. The first instance to
     * initialize fills it, and later instances pass the filled map into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs `_class_globals` so the label and list
     * fields exist before `_initialize` calls Initialize on the lists.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "MP.ToastMessage.mp_toastmessage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is invoked reflectively with a null argument; otherwise
        // it is raised as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mp_toastmessage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Each of the four labels is re-initialized as a new view at every show and removed from the
  * activity after its exit animation. Its visible flag is what marks that style as busy.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _toastlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _showabovelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _customlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _showfrombelowlbl = null;
/**
 * Pending requests for the bottom-centered style, stored as maps keyed Duration, Message, Color,
 * TextColor, TextSize, Font and LongDuration; `_queueshow` reads those same keys back.
 */
public anywheresoftware.b4a.objects.collections.List _queuelist = null;
/**
 * Pending requests for the top style. Same keys as the bottom-centered list, plus TextGravity.
 */
public anywheresoftware.b4a.objects.collections.List _showabovelist = null;
/**
 * Pending requests for the custom style, which adds Left, Top, Width and CornerRadius and stores
 * TextSize as a float.
 */
public anywheresoftware.b4a.objects.collections.List _customlist = null;
public anywheresoftware.b4a.objects.collections.List _showfrombelowlist = null;
/**
 * Target height for the slide-in animation of the bottom-centered and custom styles, set to 40 dip
 * in `_class_globals`; at a display density of 2.0 that is 80 px.
 */
public int _toastheight = 0;
/**
 * Returns a fixed multi-line contact text; its lines are joined with a newline character.
 */
public String _about() throws Exception{
String _nl = "";
_nl = "\n";
return "سازنده کتابخانه : نام نمونه"+_nl+"Telegram ID: example_dev"+_nl+"Instagram ID: example.dev"+_nl+"Phone: +10000000000";
}
/**
 * Uses Reflection to get the activity's BA from this class's BA and read its `vg` field, then
 * wraps that layout as an ActivityWrapper. Every toast view is added to this layout, and each call
 * builds a fresh wrapper.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _activity() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetActivityBA(ba);
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_r.GetField("vg")));
}
/**
 * Creates the wrapper objects only; none of the labels or lists is initialized here, so the lists
 * are not usable until `_initialize` runs.
 */
public String  _class_globals() throws Exception{
_toastlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_showabovelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_customlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_showfrombelowlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_queuelist = new anywheresoftware.b4a.objects.collections.List();
_showabovelist = new anywheresoftware.b4a.objects.collections.List();
_customlist = new anywheresoftware.b4a.objects.collections.List();
_showfrombelowlist = new anywheresoftware.b4a.objects.collections.List();
// DipToCurrent scales by screen density, so the height stays visually constant across devices.
_toastheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
return "";
}
/**
 * Starts the sub and returns as soon as state 0 reaches its first Sleep or queues the request; the
 * caller does not wait for the toast to finish.
 */
public void  _customtoast(final int _duration,final int _left,final int _top,final int _width,final String _message,final int _color,final float _cornerradius,final int _textcolor,final float _textsize,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,final boolean _longduration) throws Exception{
ResumableSub_CustomToast rsub = new ResumableSub_CustomToast(this,_duration,_left,_top,_width,_message,_color,_cornerradius,_textcolor,_textsize,_font,_longduration);
rsub.resume(ba, null);
}
/**
 * Holds the call arguments and the working locals as fields so they survive between resumes after
 * each Sleep.
 */
public static class ResumableSub_CustomToast extends BA.ResumableSub {
public ResumableSub_CustomToast(MP.ToastMessage.mp_toastmessage parent,int _duration,int _left,int _top,int _width,String _message,int _color,float _cornerradius,int _textcolor,float _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,boolean _longduration) {
this.parent = parent;
this._duration = _duration;
this._left = _left;
this._top = _top;
this._width = _width;
this._message = _message;
this._color = _color;
this._cornerradius = _cornerradius;
this._textcolor = _textcolor;
this._textsize = _textsize;
this._font = _font;
this._longduration = _longduration;
}
MP.ToastMessage.mp_toastmessage parent;
int _duration;
int _left;
int _top;
int _width;
String _message;
int _color;
float _cornerradius;
int _textcolor;
float _textsize;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
boolean _longduration;
/**
 * Off-screen Y where the label starts and where it returns when it slides out; chosen from the
 * requested top in state 0.
 */
int _settop = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _textwidth = 0;
int _mylongduration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each resume runs the case for the current state. A case either sets the next state after
// scheduling a Sleep, or leaves -1 so the next pass returns.
while (true) {
switch (state) {
case -1:
return;
case 0:
// Setting -1 first means any early return, such as the queue branch, ends the sub for good.
state = -1;
// While a custom toast is on screen, the request is queued and shown later
if (parent._customlbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent._customlbl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// The keys must match those read in `_queuecustom`. The font is stored as the raw Typeface, which
// `_queuecustom` wraps again.
parent._customlist.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Duration"),(Object)(_duration),(Object)("Left"),(Object)(_left),(Object)("Top"),(Object)(_top),(Object)("Width"),(Object)(_width),(Object)("Message"),(Object)(_message),(Object)("Color"),(Object)(_color),(Object)("CornerRadius"),(Object)(_cornerradius),(Object)("TextColor"),(Object)(_textcolor),(Object)("TextSize"),(Object)(_textsize),(Object)("Font"),(Object)(_font.getObject()),(Object)("LongDuration"),(Object)(_longduration)}).getObject());
return;
 };
// A new label view is created here; the previous one was removed in state 2, so there is never
// more than one custom label in the layout.
parent._customlbl.Initialize(ba,"");
parent._customlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settop = (int) (0);
// Requests in the upper half start above the screen and the lower half below it. When top equals
// exactly 50%y both tests pass and the second wins. With a 2000 px tall screen, top 300 gives
// -1000 and top 1200 gives 3000.
if (_top<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)) { 
_settop = (int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
 };
if (_top>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)) { 
_settop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),ba));
 };
// Added off-screen at the chosen start Y, then animated to the requested top over `_duration` ms.
parent._activity().AddView((android.view.View)(parent._customlbl.getObject()),_left,_settop,_width,parent._toastheight);
parent._customlbl.SetLayoutAnimated(_duration,_left,_top,_width,parent._toastheight);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The float radius is truncated to an int, so 12.7 becomes 12.
_cd.Initialize(_color,(int) (_cornerradius));
parent._customlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._customlbl.setText(BA.ObjectToCharSequence(_message));
parent._customlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._customlbl.setTextSize(_textsize);
parent._customlbl.setTextColor(_textcolor);
parent._customlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent._customlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
// The fade-in always takes 500 ms, independent of the slide duration.
parent._customlbl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_su = new anywheresoftware.b4a.objects.StringUtils();
// Height is the measured multi-line text height plus 2%y of padding. With 60 px of text on a 2000
// px screen, that is 60 + 40 = 100.
parent._customlbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(parent._customlbl.getObject()),BA.ObjectToCharSequence(parent._customlbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.TextView)(parent._customlbl.getObject()));
// Measure the rendered text width with the label's Paint
_textwidth = (int)(BA.ObjectToNumber(_jo.RunMethodJO("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("measureText",new Object[]{(Object)(parent._customlbl.getText())})));
// Shrinks the label to the text width plus 4%x when the text is narrower than 60%x of the screen;
// otherwise the caller's width stays. On a 1000 px wide screen, text 300 px wide gives a width of
// 340.
if (_textwidth<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)) { 
parent._customlbl.setWidth((int) (_textwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
 };
// Hold time is 3500 ms for a long toast and 2000 ms otherwise.
_mylongduration = 0;
_mylongduration = (int) (3500);
if (anywheresoftware.b4a.keywords.Common.Not(_longduration)) { 
_mylongduration = (int) (2000);};
// Sleep only schedules the next resume. state is set to 1 before returning, so the later resume
// enters case 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_mylongduration);
state = 1;
return;
case 1:
state = -1;
// Slides back to the same off-screen Y it came from, keeping the width and height set in state 0.
parent._customlbl.SetLayoutAnimated(_duration,_left,_settop,parent._customlbl.getWidth(),parent._customlbl.getHeight());
// Waits a fixed 500 ms, whatever `_duration` is, before the label is hidden and removed.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
state = 2;
return;
case 2:
state = -1;
// The label must be invisible before the queue is drained. Otherwise the dequeued request would
// see a busy label and go straight back into the list.
parent._customlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._customlbl.RemoveView();
// Shows the next pending custom toast, if any; with an empty list this does nothing.
parent._queuecustom();
return;
}
}
}
}
/**
 * Must be called before any show method, because `ba` and the lists used by the queue branches are
 * only ready after this.
 */
public String  _initialize(final anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_queuelist.Initialize();
_showabovelist.Initialize();
_customlist.Initialize();
_showfrombelowlist.Initialize();
return "";
}
/**
 * Pops the oldest stored request (index 0) and replays it through `_customtoast`. When the label
 * is now hidden, it shows at once. An uninitialized or empty list makes this a no-op.
 */
public String  _queuecustom() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_customlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _customlist.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
// The stored object is a plain java.util.Map and is wrapped again to read the values by key.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_customlist.Get((int) (0))));
_customlist.RemoveAt((int) (0));
// Numbers come back through ObjectToNumber and are cast to the parameter types, so the float
// CornerRadius and TextSize keep their fractional parts.
_customtoast((int)(BA.ObjectToNumber(_m.Get((Object)("Duration")))),(int)(BA.ObjectToNumber(_m.Get((Object)("Left")))),(int)(BA.ObjectToNumber(_m.Get((Object)("Top")))),(int)(BA.ObjectToNumber(_m.Get((Object)("Width")))),BA.ObjectToString(_m.Get((Object)("Message"))),(int)(BA.ObjectToNumber(_m.Get((Object)("Color")))),(float)(BA.ObjectToNumber(_m.Get((Object)("CornerRadius")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextColor")))),(float)(BA.ObjectToNumber(_m.Get((Object)("TextSize")))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get((Object)("Font"))))),BA.ObjectToBoolean(_m.Get((Object)("LongDuration"))));
 };
return "";
}
/**
 * Same FIFO replay for the bottom-centered style. TextSize is read back as a String because
 * `_show` takes it as text.
 */
public String  _queueshow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_queuelist.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _queuelist.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_queuelist.Get((int) (0))));
_queuelist.RemoveAt((int) (0));
_show((int)(BA.ObjectToNumber(_m.Get((Object)("Duration")))),BA.ObjectToString(_m.Get((Object)("Message"))),(int)(BA.ObjectToNumber(_m.Get((Object)("Color")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextColor")))),BA.ObjectToString(_m.Get((Object)("TextSize"))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get((Object)("Font"))))),BA.ObjectToBoolean(_m.Get((Object)("LongDuration"))));
 };
return "";
}
/**
 * Same FIFO replay for the top style, including the TextGravity key.
 */
public String  _queueshowfromabove() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_showabovelist.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _showabovelist.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_showabovelist.Get((int) (0))));
_showabovelist.RemoveAt((int) (0));
_showfromabove((int)(BA.ObjectToNumber(_m.Get((Object)("Duration")))),BA.ObjectToString(_m.Get((Object)("Message"))),(int)(BA.ObjectToNumber(_m.Get((Object)("Color")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextColor")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextSize")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextGravity")))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get((Object)("Font"))))),BA.ObjectToBoolean(_m.Get((Object)("LongDuration"))));
 };
return "";
}
/**
 * Same FIFO replay for the bottom style, including the TextGravity key.
 */
public String  _queueshowfrombelow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_showfrombelowlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _showfrombelowlist.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_showfrombelowlist.Get((int) (0))));
_showfrombelowlist.RemoveAt((int) (0));
_showfrombelow((int)(BA.ObjectToNumber(_m.Get((Object)("Duration")))),BA.ObjectToString(_m.Get((Object)("Message"))),(int)(BA.ObjectToNumber(_m.Get((Object)("Color")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextColor")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextSize")))),(int)(BA.ObjectToNumber(_m.Get((Object)("TextGravity")))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_m.Get((Object)("Font"))))),BA.ObjectToBoolean(_m.Get((Object)("LongDuration"))));
 };
return "";
}
/**
 * Bottom-centered toast. Unlike the other styles, the text size arrives as a String and is parsed
 * during state 0.
 */
public void  _show(final int _duration,final String _message,final int _color,final int _textcolor,final String _textsize,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,final boolean _longduration) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_duration,_message,_color,_textcolor,_textsize,_font,_longduration);
rsub.resume(ba, null);
}
/**
 * Holds the arguments and locals across the two Sleeps of the bottom-centered sequence.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(MP.ToastMessage.mp_toastmessage parent,int _duration,String _message,int _color,int _textcolor,String _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,boolean _longduration) {
this.parent = parent;
this._duration = _duration;
this._message = _message;
this._color = _color;
this._textcolor = _textcolor;
this._textsize = _textsize;
this._font = _font;
this._longduration = _longduration;
}
MP.ToastMessage.mp_toastmessage parent;
int _duration;
String _message;
int _color;
int _textcolor;
String _textsize;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
boolean _longduration;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _textwidth = 0;
int _mylongduration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
state = -1;
// While a toast is on screen, the request is queued and shown later
if (parent._toastlbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent._toastlbl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
parent._queuelist.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Duration"),(Object)(_duration),(Object)("Message"),(Object)(_message),(Object)("Color"),(Object)(_color),(Object)("TextColor"),(Object)(_textcolor),(Object)("TextSize"),(Object)(_textsize),(Object)("Font"),(Object)(_font.getObject()),(Object)("LongDuration"),(Object)(_longduration)}).getObject());
return;
 };
parent._toastlbl.Initialize(ba,"");
parent._toastlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Starts below the screen at 110%y, 20%x from the left, 60%x wide and 10%y tall, then animates up
// to 80%y with the fixed toast height.
parent._activity().AddView((android.view.View)(parent._toastlbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (110),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
parent._toastlbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),parent._toastheight);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius is fixed at 30 for this style.
_cd.Initialize(_color,(int) (30));
parent._toastlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._toastlbl.setText(BA.ObjectToCharSequence(_message));
parent._toastlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Parses the size text, so "16" gives 16.0. A non-numeric string throws NumberFormatException out
// of the sub after the label has already been added to the layout.
parent._toastlbl.setTextSize((float)(Double.parseDouble(_textsize)));
parent._toastlbl.setTextColor(_textcolor);
parent._toastlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent._toastlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
parent._toastlbl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_su = new anywheresoftware.b4a.objects.StringUtils();
// Uses 1%y of padding, less than the other styles.
parent._toastlbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(parent._toastlbl.getObject()),BA.ObjectToCharSequence(parent._toastlbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.TextView)(parent._toastlbl.getObject()));
// Measure the rendered text width with the label's Paint
_textwidth = (int)(BA.ObjectToNumber(_jo.RunMethodJO("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("measureText",new Object[]{(Object)(parent._toastlbl.getText())})));
if (_textwidth<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)) { 
parent._toastlbl.setWidth((int) (_textwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
 };
// Places the bottom edge at 92.8%y. On a 2000 px screen with an 80 px label, top = 1856 - 80 =
// 1776.
parent._toastlbl.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.8),ba)-parent._toastlbl.getHeight()));
// Centers the label horizontally. On a 1000 px wide screen with a 340 px label, left = 500 - 170 =
// 330.
parent._toastlbl.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-(parent._toastlbl.getWidth()/(double)2)));
_mylongduration = 0;
_mylongduration = (int) (3500);
if (anywheresoftware.b4a.keywords.Common.Not(_longduration)) { 
_mylongduration = (int) (2000);};
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_mylongduration);
state = 1;
return;
case 1:
state = -1;
// Slides down to 150%y and restores the width to 60%x while keeping the measured height.
parent._toastlbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),parent._toastlbl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
state = 2;
return;
case 2:
state = -1;
parent._toastlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._toastlbl.RemoveView();
// Same order as the custom style: hide, remove, then drain, so a queued request finds the label
// invisible.
parent._queueshow();
return;
}
}
}
}
/**
 * Top toast. `_textgravity` is a Gravity value that sets horizontal alignment; vertical centering
 * is added inside.
 */
public void  _showfromabove(final int _duration,final String _message,final int _color,final int _textcolor,final int _textsize,final int _textgravity,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,final boolean _longduration) throws Exception{
ResumableSub_ShowFromAbove rsub = new ResumableSub_ShowFromAbove(this,_duration,_message,_color,_textcolor,_textsize,_textgravity,_font,_longduration);
rsub.resume(ba, null);
}
/**
 * Holds the arguments and locals across the two Sleeps of the top sequence.
 */
public static class ResumableSub_ShowFromAbove extends BA.ResumableSub {
public ResumableSub_ShowFromAbove(MP.ToastMessage.mp_toastmessage parent,int _duration,String _message,int _color,int _textcolor,int _textsize,int _textgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,boolean _longduration) {
this.parent = parent;
this._duration = _duration;
this._message = _message;
this._color = _color;
this._textcolor = _textcolor;
this._textsize = _textsize;
this._textgravity = _textgravity;
this._font = _font;
this._longduration = _longduration;
}
MP.ToastMessage.mp_toastmessage parent;
int _duration;
String _message;
int _color;
int _textcolor;
int _textsize;
int _textgravity;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
boolean _longduration;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _mylongduration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
state = -1;
// While a toast from above is on screen, the request is queued and shown later
if (parent._showabovelbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent._showabovelbl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
parent._showabovelist.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Duration"),(Object)(_duration),(Object)("Message"),(Object)(_message),(Object)("Color"),(Object)(_color),(Object)("TextColor"),(Object)(_textcolor),(Object)("TextSize"),(Object)(_textsize),(Object)("TextGravity"),(Object)(_textgravity),(Object)("Font"),(Object)(_font.getObject()),(Object)("LongDuration"),(Object)(_longduration)}).getObject());
return;
 };
parent._showabovelbl.Initialize(ba,"");
parent._showabovelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Starts just above the screen at -10%y, 10%x from the left and 80%x wide.
parent._activity().AddView((android.view.View)(parent._showabovelbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
// The animation's target height is 20%x, so it scales with screen width rather than height.
parent._showabovelbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius is fixed at 25 for this style and the bottom style.
_cd.Initialize(_color,(int) (25));
parent._showabovelbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._showabovelbl.setText(BA.ObjectToCharSequence(_message));
// Pad the text on the side away from the edge it is aligned to
if (_textgravity==anywheresoftware.b4a.keywords.Common.Gravity.LEFT) { 
parent._showabovelbl.setText(BA.ObjectToCharSequence(_message+"   "));
 };
if (_textgravity==anywheresoftware.b4a.keywords.Common.Gravity.RIGHT) { 
parent._showabovelbl.setText(BA.ObjectToCharSequence("   "+_message));
 };
// Addition gives the same result as bitwise OR only when `_textgravity` carries no vertical bits.
// LEFT (3) plus CENTER_VERTICAL (16) gives 19.
parent._showabovelbl.setGravity((int) (_textgravity+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._showabovelbl.setTextSize((float) (_textsize));
parent._showabovelbl.setTextColor(_textcolor);
parent._showabovelbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent._showabovelbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
parent._showabovelbl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_su = new anywheresoftware.b4a.objects.StringUtils();
// Height is the measured text height plus 3%y.
parent._showabovelbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(parent._showabovelbl.getObject()),BA.ObjectToCharSequence(parent._showabovelbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
// Sets top to half the label's own height, so a 120 px label sits at y = 60.
parent._showabovelbl.setTop((int) (parent._showabovelbl.getHeight()/(double)2));
_mylongduration = 0;
_mylongduration = (int) (3500);
if (anywheresoftware.b4a.keywords.Common.Not(_longduration)) { 
_mylongduration = (int) (2000);};
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_mylongduration);
state = 1;
return;
case 1:
state = -1;
// Slides up to -50%y, keeping the current width and height.
parent._showabovelbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)),parent._showabovelbl.getWidth(),parent._showabovelbl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
state = 2;
return;
case 2:
state = -1;
parent._showabovelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._showabovelbl.RemoveView();
// Drains this style's queue only after the label is hidden and removed.
parent._queueshowfromabove();
return;
}
}
}
}
/**
 * Bottom toast. Parameters and queueing mirror the top style, but it enters and leaves through the
 * bottom edge.
 */
public void  _showfrombelow(final int _duration,final String _message,final int _color,final int _textcolor,final int _textsize,final int _textgravity,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,final boolean _longduration) throws Exception{
ResumableSub_ShowFromBelow rsub = new ResumableSub_ShowFromBelow(this,_duration,_message,_color,_textcolor,_textsize,_textgravity,_font,_longduration);
rsub.resume(ba, null);
}
/**
 * Holds the arguments and locals across the two Sleeps of the bottom sequence.
 */
public static class ResumableSub_ShowFromBelow extends BA.ResumableSub {
public ResumableSub_ShowFromBelow(MP.ToastMessage.mp_toastmessage parent,int _duration,String _message,int _color,int _textcolor,int _textsize,int _textgravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,boolean _longduration) {
this.parent = parent;
this._duration = _duration;
this._message = _message;
this._color = _color;
this._textcolor = _textcolor;
this._textsize = _textsize;
this._textgravity = _textgravity;
this._font = _font;
this._longduration = _longduration;
}
MP.ToastMessage.mp_toastmessage parent;
int _duration;
String _message;
int _color;
int _textcolor;
int _textsize;
int _textgravity;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font;
boolean _longduration;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _mylongduration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
state = -1;
// While a toast from below is on screen, the request is queued and shown later
if (parent._showfrombelowlbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent._showfrombelowlbl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
parent._showfrombelowlist.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Duration"),(Object)(_duration),(Object)("Message"),(Object)(_message),(Object)("Color"),(Object)(_color),(Object)("TextColor"),(Object)(_textcolor),(Object)("TextSize"),(Object)(_textsize),(Object)("TextGravity"),(Object)(_textgravity),(Object)("Font"),(Object)(_font.getObject()),(Object)("LongDuration"),(Object)(_longduration)}).getObject());
return;
 };
parent._showfrombelowlbl.Initialize(ba,"");
parent._showfrombelowlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Starts far below the screen at 150%y, 10%x from the left and 80%x wide.
parent._activity().AddView((android.view.View)(parent._showfrombelowlbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
parent._showfrombelowlbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,(int) (25));
parent._showfrombelowlbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._showfrombelowlbl.setText(BA.ObjectToCharSequence(_message));
// Pad the text on the side away from the edge it is aligned to
if (_textgravity==anywheresoftware.b4a.keywords.Common.Gravity.LEFT) { 
parent._showfrombelowlbl.setText(BA.ObjectToCharSequence(_message+"   "));
 };
if (_textgravity==anywheresoftware.b4a.keywords.Common.Gravity.RIGHT) { 
parent._showfrombelowlbl.setText(BA.ObjectToCharSequence("   "+_message));
 };
parent._showfrombelowlbl.setGravity((int) (_textgravity+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._showfrombelowlbl.setTextSize((float) (_textsize));
parent._showfrombelowlbl.setTextColor(_textcolor);
parent._showfrombelowlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent._showfrombelowlbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
parent._showfrombelowlbl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_su = new anywheresoftware.b4a.objects.StringUtils();
parent._showfrombelowlbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(parent._showfrombelowlbl.getObject()),BA.ObjectToCharSequence(parent._showfrombelowlbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
// Bottom edge ends 5%y above the activity's bottom. With an activity 2000 px tall and a 120 px
// label, top = 2000 - 120 - 100 = 1780.
parent._showfrombelowlbl.setTop((int) (parent._activity().getHeight()-parent._showfrombelowlbl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
_mylongduration = 0;
_mylongduration = (int) (3500);
if (anywheresoftware.b4a.keywords.Common.Not(_longduration)) { 
_mylongduration = (int) (2000);};
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_mylongduration);
state = 1;
return;
case 1:
state = -1;
// Slides back down to 150%y, keeping the current size.
parent._showfrombelowlbl.SetLayoutAnimated(_duration,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (150),ba),parent._showfrombelowlbl.getWidth(),parent._showfrombelowlbl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
state = 2;
return;
case 2:
state = -1;
parent._showfrombelowlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._showfrombelowlbl.RemoveView();
// Drains this style's queue after the label is hidden and removed.
parent._queueshowfrombelow();
return;
}
}
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
