/*
 * Builds dialogs over the current activity and shows them: two message boxes, a custom two-button
 * dialog, a delete confirmation, a success notice, a text-entry popup, and an upload dialog with
 * an animated circular progress ring. Each show method first calls _removeview(false) to clear the
 * previous dialog and disable the activity's views. It then adds the full-screen _pnlmain overlay,
 * builds the child views, and sizes and centres the dialog panel. Button clicks reach the *_click
 * handlers by event name; these fade the overlay out, re-enable the activity and call a sub on
 * _mcallback named by the _pnlmain tag plus a fixed suffix. _initialize must run before any show
 * method, since it sets that tag, the callback and the shared views, and the ring state is shared
 * by _uploaddialog, _drawvalue, _animatevalueto and the setupload_ methods.
 */
package MP.Dialogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance owns one overlay panel and the state of at most one visible dialog; showing any
 * dialog tears down whatever the overlay held before, so two dialogs from the same instance never
 * coexist.
 */
public class mp_dialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it through loadHtSubs, and later instances
     * hand the cached map to their new BA instead of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The ba null check creates the BA only once per instance, but the class-globals step below
     * runs on every call, so calling _initialize a second time resets every field to a fresh,
     * uninitialized wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "MP.Dialogs.mp_dialogs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection; otherwise it is raised as an
        // event on the BA. Either path ends in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mp_dialogs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _upload_button = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogressbar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Object whose subs receive dialog results; the sub names are built from the _pnlmain tag plus a
 * suffix such as "_MsgboxResult".
 */
public Object _mcallback = null;
public anywheresoftware.b4a.objects.LabelWrapper _micon = null;
public anywheresoftware.b4a.objects.LabelWrapper _mtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _mmessage = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mlbl = null;
/**
 * Centre of the progress ring in pixels, relative to _mbase; _cy is computed the same way from the
 * height.
 */
public float _cx = 0f;
public float _cy = 0f;
/**
 * Ring radius: the centre x minus 10dip, which leaves room for the stroke inside the panel edge.
 */
public float _radius = 0f;
/**
 * Ring stroke width in pixels; _uploaddialog converts 5dip, while
 * _setupload_setprogressstrokewidth stores its argument with no dip conversion.
 */
public float _stroke = 0f;
/**
 * Colors of the filled arc and of the background ring, read by _drawvalue on each draw, so a
 * change shows on the next frame.
 */
public int _clrfull = 0;
public int _clrempty = 0;
/**
 * Wraps _pnlprogressbar once _uploaddialog runs; the ring canvas and the percentage label live on
 * it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
/**
 * Target percentage of the ring. _animatevalueto sets it at the start of an animation, so during
 * an animation it holds the destination rather than the value on screen.
 */
public float _currentvalue = 0f;
/**
 * Milliseconds added for a full 0-to-100 change on top of a 1000 ms base; it stays 0 until
 * _uploaddialog sets it to 2000.
 */
public int _durationfromzeroto100 = 0;
/**
 * Returns a fixed multi-line text whose lines are separated by \n; it reads no state.
 */
public String _about() throws Exception{
return "\u0633\u0627\u0632\u0646\u062f\u0647 \u06a9\u062a\u0627\u0628\u200c\u062e\u0627\u0646\u0647 : Example Author\nTelegram ID: example_user\nTelegram Channel: Example_Channel\nTelegram Group : Example_Group\nInstagram ID: example.account\nPhone: +10000000000";
}
/**
 * Resolves the activity on every call: the Reflection target is the activity's BA, not this
 * class's ba. Show methods use the result to attach _pnlmain, and _removeview uses it to walk all
 * activity views.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _activity() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _ref.GetActivityBA(ba);
// The activity's root layout is read from the "vg" field of its BA.
return (anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ref.GetField("vg")));
}
/**
 * Starts the resumable animation and returns when it first sleeps, so callers do not wait for the
 * animation to finish. Several may be running at once; only the newest keeps drawing, because each
 * one checks _currentvalue after every sleep.
 */
public void  _animatevalueto(float _newvalue) throws Exception{
ResumableSub_AnimateValueTo rsub = new ResumableSub_AnimateValueTo(this,_newvalue);
rsub.resume(ba, null);
}
/**
 * State machine for the animation: 0 sets up, 1 tests the clock, 3 draws a frame and sleeps, 4
 * checks for a newer animation, 6 exits, 9 loops back, and 10 draws the final value; -1 means
 * finished.
 */
public static class ResumableSub_AnimateValueTo extends BA.ResumableSub {
public ResumableSub_AnimateValueTo(mp_dialogs parent,float _newvalue) {
this.parent = parent;
this._newvalue = _newvalue;
}
mp_dialogs parent;
float _newvalue;
/**
 * Start time in milliseconds from DateTime.getNow, and the animation's length; _start keeps the
 * ring value at the moment the animation began.
 */
long _n = 0L;
int _duration = 0;
float _start = 0f;
float _tempvalue = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_n = DateTime.getNow();
// Length grows with the distance to travel. With _durationfromzeroto100 at 2000, going from 30 to
// 80 gives 50/100*2000+1000 = 2000 ms; before _uploaddialog sets that field, every animation lasts
// 1000 ms.
_duration = (int) (parent.__c.Abs(parent._currentvalue-_newvalue)/(double)100*parent._durationfromzeroto100+1000);
_start = parent._currentvalue;
// The target is published before any frame is drawn, so the getter returns it at once and any
// older running animation sees the mismatch and stops.
parent._currentvalue = _newvalue;
_tempvalue = 0f;
break;

case 1:
this.state = 10;
// The loop runs until the elapsed time reaches _duration; then state 10 draws the exact target,
// because the last eased frame may stop short of it.
if (DateTime.getNow()<_n+_duration) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// Elapsed milliseconds are the easing time and the change may be negative: from 80 to 30 the
// change is -50, so the ring animates downward.
_tempvalue = parent._valuefromtimeeaseinout((float) (DateTime.getNow()-_n),_start,(float) (_newvalue-_start),_duration);
parent._drawvalue(_tempvalue);
// A 10 ms sleep yields to the message loop between frames; on resume the machine enters state 11
// and goes on to the newer-animation check.
parent.__c.Sleep(ba,this,(int) (10));
this.state = 11;
return;
case 11:
this.state = 4;
break;

case 4:
this.state = 9;
// Another animation has changed the target value; stop this one.
if (_newvalue!=parent._currentvalue) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
return;

case 9:
this.state = 1;
break;

case 10:
this.state = -1;
// No suspension happens between the check in state 4 and this draw, so _currentvalue still equals
// this animation's target here.
parent._drawvalue(parent._currentvalue);
break;

            }
        }
    }
}
/**
 * Recomputes the ring geometry for a new size. The base is forced square with side min(width,
 * height), but the centre comes from the full width and height: for 200 by 160 the centre is (100,
 * 80) and the base is 160 by 160.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_cx = (float) (_width/(double)2);
_cy = (float) (_height/(double)2);
_radius = (float) (_cx-__c.DipToCurrent((int) (10)));
_mbase.SetLayoutAnimated((int) (0),_mbase.getLeft(),_mbase.getTop(),(int) (__c.Min(_width,_height)),(int) (__c.Min(_width,_height)));
_cvs.Resize((float) (_width),(float) (_height));
// The percentage label is a 40dip band, full width, centred vertically on _cy.
_mlbl.SetLayoutAnimated((int) (0),(int) (0),(int) (_cy-__c.DipToCurrent((int) (20))),(int) (_width),__c.DipToCurrent((int) (40)));
_drawvalue(_currentvalue);
return "";
}
/**
 * Handles the shared "Button" event of both message boxes. The sender's tag is 1 or -1 from
 * _messagebox and 2 or -2 from _messagebox2. With tag "Dlg", pressing the right button of
 * _messagebox calls Dlg_MsgboxResult(1).
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
// The fade-out starts before the callback runs. If the callback shows another dialog at once, the
// parent check in the removal sub leaves that new dialog in place.
_removeview(__c.True);
// Calling only when the sub exists keeps a callback object without the sub from raising an error;
// in that case the click just closes the dialog.
if (_xui.SubExists(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_MsgboxResult",(int) (0))) { 
__c.CallSubNew2(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_MsgboxResult",(int) (BA.ObjectToNumber(_btn.getTag())));
 };
return "";
}
/**
 * Gives every field a fresh, uninitialized wrapper and zeroes the ring numbers; views must still
 * be initialized by _initialize or a show method before use.
 */
public String  _class_globals() throws Exception{
_upload_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprogressbar = new anywheresoftware.b4a.objects.PanelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mcallback = new Object();
_micon = new anywheresoftware.b4a.objects.LabelWrapper();
_mtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mlbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cx = 0f;
_cy = 0f;
_radius = 0f;
_stroke = 0f;
_clrfull = 0;
_clrempty = 0;
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_currentvalue = 0f;
_durationfromzeroto100 = 0;
return "";
}
/**
 * Result handler for _customdialog: both of its buttons raise "Custom", and the tag (1 right, -1
 * left) is passed to the tag+"_CustomDialog" sub.
 */
public String  _custom_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
_removeview(__c.True);
if (_xui.SubExists(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_CustomDialog",(int) (0))) { 
__c.CallSubNew2(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_CustomDialog",(int) (BA.ObjectToNumber(_btn.getTag())));
 };
return "";
}
/**
 * The caller supplies every color, text and typeface. The btn1 arguments style the right-hand
 * button, which has tag 1; the btn2 arguments style the left-hand button, which has tag -1.
 */
public String  _customdialog(int _panelcolor,String _title,int _titlecolor,String _supportingtxt,int _txtcolor,String _ic,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icontpe,anywheresoftware.b4a.objects.drawable.ColorDrawable _icnback,int _icntxtcolor,String _btn1txt,int _btn1backcolor,int _btn1txtcolor,String _btn2txt,int _btn2backcolor,int _btn2txtcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _texttype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _lblico = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsupporting = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback1 = null;
// This runs synchronously because the false path never sleeps. It detaches _pnlmain and disables
// every activity view while the overlay is detached, so the dialog views added next stay enabled.
_removeview(__c.False);
// The overlay covers 100%x by 100%y and catches touches aimed at the disabled views below it.
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The overlay color fades in over 300 ms from transparent to the fixed color value.
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
// The panel starts at 300 by 220dip and the next two lines centre it. On a 1080 by 1920 px screen
// at density 3 it is 900 by 660 px, so top = 960 - 330 = 630 and left = 540 - 450 = 90.
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (220)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument of ColorDrawable.Initialize is the corner radius, so the panel gets rounded
// corners.
_panelback.Initialize(_panelcolor,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_lblico = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsupporting = new anywheresoftware.b4a.objects.LabelWrapper();
_lblico.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lbltitle.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lblsupporting.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_dialog.AddView((android.view.View)(_lblico.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
// Centres the 50dip icon horizontally: in a 300dip dialog its left is (300 - 50) / 2 = 125dip.
_lblico.SetLayout((int) (_dialog.getWidth()/(double)2-_lblico.getWidth()/(double)2),_lblico.getTop(),_lblico.getWidth(),_lblico.getHeight());
_lblico.setBackground((android.graphics.drawable.Drawable)(_icnback.getObject()));
_lblico.setText(BA.ObjectToCharSequence(_ic));
_lblico.setTextSize((float) (24));
_lblico.setTextColor(_icntxtcolor);
_lblico.setGravity(__c.Gravity.CENTER);
_lblico.setTypeface((android.graphics.Typeface)(_icontpe.getObject()));
// The title spans the whole dialog width and starts 3dip below the icon.
_dialog.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (_lblico.getTop()+_lblico.getHeight()+__c.DipToCurrent((int) (3))),_dialog.getWidth(),__c.DipToCurrent((int) (30)));
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTextSize((float) (16));
_lbltitle.setTextColor(_titlecolor);
_lbltitle.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lbltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
// The supporting text is inset 23dip and is 45dip narrower than the dialog; its 30dip height is
// replaced by the measured height below.
_dialog.AddView((android.view.View)(_lblsupporting.getObject()),__c.DipToCurrent((int) (23)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+__c.DipToCurrent((int) (2))),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (30)));
_lblsupporting.setText(BA.ObjectToCharSequence(_supportingtxt));
_lblsupporting.setTextSize((float) (13));
_lblsupporting.setTextColor(_txtcolor);
_lblsupporting.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lblsupporting.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_su = new anywheresoftware.b4a.objects.StringUtils();
// Measuring happens after AddView because the multiline height depends on the label's width; the
// result fits every wrapped line.
_lblsupporting.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblsupporting.getObject()),BA.ObjectToCharSequence(_lblsupporting.getText())));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
// Both buttons raise the same "Custom" event, and _custom_click tells them apart only by the tags
// set next.
_btn.Initialize(ba,"Custom");
_btn1.Initialize(ba,"Custom");
_btn.setTag((Object)(1));
_btn1.setTag((Object)(-1));
// Both AddView tops are provisional and SetLayout replaces them, so only left, width and height
// take effect. In a 300dip dialog each button is 300/2 - 45 = 105dip wide: the left one spans 30
// to 135dip and the right one 165 to 270dip.
_dialog.AddView((android.view.View)(_btn1.getObject()),__c.DipToCurrent((int) (30)),(int) (_lblsupporting.getHeight()+_lblsupporting.getHeight()),(int) (_dialog.getWidth()/(double)2-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (50)));
_dialog.AddView((android.view.View)(_btn.getObject()),(int) (_btn1.getLeft()+_btn1.getWidth()+__c.DipToCurrent((int) (30))),(int) (_dialog.getTop()+_dialog.getHeight()),_btn1.getWidth(),__c.DipToCurrent((int) (50)));
// Both buttons sit in one row 15dip below the supporting text, whatever height that text measured.
_btn1.SetLayout(_btn1.getLeft(),(int) (_lblsupporting.getTop()+_lblsupporting.getHeight()+__c.DipToCurrent((int) (15))),_btn1.getWidth(),_btn1.getHeight());
_btn.SetLayout(_btn.getLeft(),_btn1.getTop(),_btn.getWidth(),_btn.getHeight());
// The dialog height then ends 15dip below the buttons, and the next line centres it vertically
// again because the height changed.
_dialog.setHeight((int) (_btn1.getTop()+_btn1.getHeight()+__c.DipToCurrent((int) (15))));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_btnback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback.Initialize(_btn1backcolor,(int) (25));
_btnback1.Initialize(_btn2backcolor,(int) (25));
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
// Each button is hidden first so that SetVisibleAnimated fades it in over 300 ms along with the
// panel.
_btn.setVisible(__c.False);
_btn.SetVisibleAnimated((int) (300),__c.True);
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setText(BA.ObjectToCharSequence(_btn1txt));
_btn.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_btn.setTextSize((float) (16));
_btn.setTextColor(_btn1txtcolor);
_btn1.setBackground((android.graphics.drawable.Drawable)(_btnback1.getObject()));
_btn1.setVisible(__c.False);
_btn1.SetVisibleAnimated((int) (300),__c.True);
_btn1.setText(BA.ObjectToCharSequence(_btn2txt));
_btn1.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_btn1.setTextSize((float) (16));
_btn1.setTextColor(_btn2txtcolor);
return "";
}
/**
 * Result handler for _deletedialog: the "Delete" buttons pass tag 1 (right) or -1 (left) to the
 * tag+"_DeleteDialog" sub.
 */
public String  _delete_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
_removeview(__c.True);
if (_xui.SubExists(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_DeleteDialog",(int) (0))) { 
__c.CallSubNew2(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_DeleteDialog",(int) (BA.ObjectToNumber(_btn.getTag())));
 };
return "";
}
/**
 * Same layout as _customdialog but with fixed colors; _btn1txt labels the right button, which has
 * tag 1, and _btn2txt the left button, which has tag -1.
 */
public String  _deletedialog(String _title,String _supportingtxt,String _ic,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icontpe,String _btn1txt,String _btn2txt,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _texttype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _lblico = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsupporting = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _iconback = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback1 = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (220)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panelback.Initialize(__c.Colors.White,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_lblico = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsupporting = new anywheresoftware.b4a.objects.LabelWrapper();
_lblico.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lbltitle.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lblsupporting.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_dialog.AddView((android.view.View)(_lblico.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lblico.SetLayout((int) (_dialog.getWidth()/(double)2-_lblico.getWidth()/(double)2),_lblico.getTop(),_lblico.getWidth(),_lblico.getHeight());
_iconback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Initialize2 takes color, corner radius, border width and border color, giving the icon label a
// bordered rounded background.
_iconback.Initialize2((int) (-77613),(int) (360),(int) (13),(int) (-70422));
_lblico.setBackground((android.graphics.drawable.Drawable)(_iconback.getObject()));
_lblico.setText(BA.ObjectToCharSequence(_ic));
_lblico.setTextSize((float) (24));
_lblico.setTextColor((int) (-907737));
_lblico.setGravity(__c.Gravity.CENTER);
_lblico.setTypeface((android.graphics.Typeface)(_icontpe.getObject()));
_dialog.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (_lblico.getTop()+_lblico.getHeight()+__c.DipToCurrent((int) (3))),_dialog.getWidth(),__c.DipToCurrent((int) (30)));
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTextSize((float) (16));
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lbltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_dialog.AddView((android.view.View)(_lblsupporting.getObject()),__c.DipToCurrent((int) (23)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+__c.DipToCurrent((int) (2))),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (30)));
_lblsupporting.setText(BA.ObjectToCharSequence(_supportingtxt));
_lblsupporting.setTextSize((float) (13));
_lblsupporting.setTextColor((int) (-11513776));
_lblsupporting.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lblsupporting.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lblsupporting.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblsupporting.getObject()),BA.ObjectToCharSequence(_lblsupporting.getText())));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"Delete");
_btn1.Initialize(ba,"Delete");
_btn.setTag((Object)(1));
_btn1.setTag((Object)(-1));
_dialog.AddView((android.view.View)(_btn1.getObject()),__c.DipToCurrent((int) (30)),(int) (_lblsupporting.getHeight()+_lblsupporting.getHeight()),(int) (_dialog.getWidth()/(double)2-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (50)));
_dialog.AddView((android.view.View)(_btn.getObject()),(int) (_btn1.getLeft()+_btn1.getWidth()+__c.DipToCurrent((int) (30))),(int) (_dialog.getTop()+_dialog.getHeight()),_btn1.getWidth(),__c.DipToCurrent((int) (50)));
_btn1.SetLayout(_btn1.getLeft(),(int) (_lblsupporting.getTop()+_lblsupporting.getHeight()+__c.DipToCurrent((int) (15))),_btn1.getWidth(),_btn1.getHeight());
_btn.SetLayout(_btn.getLeft(),_btn1.getTop(),_btn.getWidth(),_btn.getHeight());
_dialog.setHeight((int) (_btn1.getTop()+_btn1.getHeight()+__c.DipToCurrent((int) (15))));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_btnback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback.Initialize((int) (-899514),(int) (25));
_btnback1.Initialize((int) (-986896),(int) (25));
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setVisible(__c.False);
_btn.SetVisibleAnimated((int) (300),__c.True);
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setText(BA.ObjectToCharSequence(_btn1txt));
_btn.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_btn.setTextSize((float) (16));
_btn.setTextColor(__c.Colors.White);
_btn1.setBackground((android.graphics.drawable.Drawable)(_btnback1.getObject()));
_btn1.setVisible(__c.False);
_btn1.SetVisibleAnimated((int) (300),__c.True);
_btn1.setText(BA.ObjectToCharSequence(_btn2txt));
_btn1.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_btn1.setTextSize((float) (16));
_btn1.setTextColor(__c.Colors.Black);
return "";
}
/**
 * Redraws the whole ring from scratch on every call: it clears the canvas, draws the background
 * ring, updates the label, then paints the filled arc over it.
 */
public String  _drawvalue(float _value) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
_cvs.ClearRect(_cvs.getTargetRect());
_cvs.DrawCircle(_cx,_cy,_radius,_clrempty,__c.False,_stroke);
// The label shows the value formatted with the "1.0" number pattern, followed by a percent sign.
_mlbl.setText(BA.ObjectToCharSequence(__c.SmartStringFormatter("1.0",(Object)(_value))+"%"));
// Maps the percentage to a sweep angle: 25 gives 90 degrees and 62.5 gives 225 degrees.
float _angle = (float) (_value/(double)100*360);
if (_value<100) { 
// Only the arc up to the current angle is drawn in the full color.
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
// The arc starts at -90 degrees, the top of the circle, and sweeps clockwise by the angle. Its
// radius reaches radius + stroke + 1dip, so the clip covers the full thickness of the ring.
_path.InitializeArc(_cx,_cy,(float) (_radius+_stroke+__c.DipToCurrent((int) (1))),(float) (-90),_angle);
_cvs.ClipPath(_path);
// The filled circle is 1dip thicker than the background ring, which hides the background ring's
// edge under the filled part.
_cvs.DrawCircle(_cx,_cy,(float) (_radius-__c.DipToCurrent((int) (0))),_clrfull,__c.False,(float) (_stroke+__c.DipToCurrent((int) (1))));
_cvs.RemoveClip();
 }else {
// At 100 or more there is no clip and the whole ring is filled; a value such as 120 fills the ring
// while the label reads 120%.
_cvs.DrawCircle(_cx,_cy,(float) (_radius-__c.DipToCurrent((int) (0))),_clrfull,__c.False,(float) (_stroke+__c.DipToCurrent((int) (1))));
 };
_cvs.Invalidate();
return "";
}
/**
 * Returns the target set by the last animation call, which during an animation differs from the
 * value on screen.
 */
public float  _getupload_setprogressvalue() throws Exception{
return _currentvalue;
}
/**
 * Closes whatever dialog is shown and re-enables the activity without calling any callback.
 */
public String  _hidedialogs() throws Exception{
_removeview(__c.True);
return "";
}
/**
 * Must run before any show method. The event name becomes the _pnlmain tag, the tag becomes the
 * event name of each child view, and it prefixes every callback sub: with "Dlg" the message boxes
 * call Dlg_MsgboxResult.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_pnlmain.Initialize(ba,_eventname);
_pnlmain.setTag((Object)(_eventname));
_edittext.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_mcallback = _callback;
// A 5dip elevation draws the overlay above sibling views that have lower elevation.
_pnlmain.setElevation((float) (__c.DipToCurrent((int) (5))));
_mtitle.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_mmessage.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
// This button raises "Upload", which _upload_click handles; _uploaddialog initializes it again
// each time it runs.
_upload_button.Initialize(ba,"Upload");
return "";
}
/**
 * _duration drives both the overlay color fade and the fade-in of the label and buttons. _btntxt1
 * goes on the right button, which has tag 1, and _btntxt2 on the left button, which has tag -1;
 * both raise "Button".
 */
public String  _messagebox(int _duration,String _supotingtxt,String _btntxt1,String _btntxt2,int _backcolor,int _txtcolor,float _txtsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tpe) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _tx = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bcd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bcd1 = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated(_duration,__c.Colors.Transparent,(int) (0x46000000));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
// The message label starts at 80%x by 20%y; its top is centred on the next line, and its width and
// height are corrected further down.
_pnlmain.AddView((android.view.View)(_label.getObject()),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (20),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (20),ba));
_label.SetLayout(_label.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_label.getHeight()/(double)2),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (20),ba));
_label.setVisible(__c.False);
_label.SetVisibleAnimated(_duration,__c.True);
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back.Initialize(_backcolor,(int) (35));
_label.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
// The leading CRLF adds an empty first line above the message; it is counted in the measured
// height below, which also gets 7%y of padding.
_label.setText(BA.ObjectToCharSequence(""+__c.CRLF+_supotingtxt));
_label.setTextColor(_txtcolor);
_label.setTextSize(_txtsize);
_label.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_label.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_label.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText()))+__c.PerYToCurrent((float) (7),ba)));
// Measure the text width with the label's paint to size the box.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_label.getObject()));
// measureText sizes the whole text as a single unwrapped line, including the leading line break.
_tx = (int)(BA.ObjectToNumber(_jo.RunMethodJO("getPaint",(Object[])(__c.Null)).RunMethod("measureText",new Object[]{(Object)(_label.getText())})));
// On a 1080 px wide screen 60%x is 648: a text 300 px wide gives 300 + 216 = 516, and a text 700
// px wide keeps the 80%x width from before.
if (_tx<__c.PerXToCurrent((float) (60),ba)) { 
_label.setWidth((int) (_tx+__c.PerXToCurrent((float) (20),ba)));};
// A width of at most 570 px is raised to 54%x: 516 becomes 583 on a 1080 px screen, while 716
// stays as it is.
if (_label.getWidth()<=570) { 
_label.setWidth(__c.PerXToCurrent((float) (54),ba));};
// Centres the label horizontally using its final width.
_label.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_label.getWidth()/(double)2));
_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn1.Initialize(ba,"Button");
_btn2.Initialize(ba,"Button");
_btn1.setTag((Object)(1));
_btn2.setTag((Object)(-1));
_bcd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bcd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bcd2.Initialize(__c.Colors.White,(int) (100));
_bcd1.Initialize((int) (-10318593),(int) (100));
_btn2.setBackground((android.graphics.drawable.Drawable)(_bcd2.getObject()));
_btn1.setBackground((android.graphics.drawable.Drawable)(_bcd1.getObject()));
// The left button is inset 3%x from the label's left edge; the right button's left is set again
// below to sit 3%x inside the right edge.
_pnlmain.AddView((android.view.View)(_btn2.getObject()),(int) (__c.PerXToCurrent((float) (3),ba)+_label.getLeft()),(int) (_label.getTop()+_label.getHeight()),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (50)));
_pnlmain.AddView((android.view.View)(_btn1.getObject()),(int) (_label.getLeft()+_label.getWidth()),(int) (_label.getTop()+_label.getHeight()),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (50)));
// Both buttons straddle the label's bottom edge: with the label ending at 1100 px and 150 px
// buttons, each top becomes 1100 - 75 = 1025.
_btn2.SetLayout(_btn2.getLeft(),(int) ((_label.getTop()+_label.getHeight())-_btn2.getHeight()/(double)2),_btn2.getWidth(),_btn2.getHeight());
_btn1.SetLayout((int) (_label.getLeft()+_label.getWidth()-_btn1.getWidth()-__c.PerXToCurrent((float) (3),ba)),(int) ((_label.getTop()+_label.getHeight())-_btn1.getHeight()/(double)2),_btn1.getWidth(),_btn1.getHeight());
_btn1.setVisible(__c.False);
_btn2.setVisible(__c.False);
_btn1.SetVisibleAnimated(_duration,__c.True);
_btn2.SetVisibleAnimated(_duration,__c.True);
_btn1.setText(BA.ObjectToCharSequence(_btntxt1));
_btn1.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_btn1.setTextSize((float) (15));
_btn1.setTextColor(__c.Colors.White);
_btn2.setText(BA.ObjectToCharSequence(_btntxt2));
_btn2.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_btn2.setTextSize((float) (15));
return "";
}
/**
 * Right button tag 2 and left tag -2, both through "Button" to _button_click, which passes them to
 * the tag+"_MsgboxResult" sub. _isrighttoleft only picks the text gravity.
 */
public String  _messagebox2(String _title,String _message,String _txtbtnright,String _txtbtnleft,int _txtcolor,int _messagecolor,float _txtsize,boolean _isrighttoleft,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tpe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _message2 = null;
anywheresoftware.b4a.objects.LabelWrapper _titlecustom = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnright = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnleft = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (190)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panelback.Initialize(__c.Colors.White,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_titlecustom = new anywheresoftware.b4a.objects.LabelWrapper();
_message2 = new anywheresoftware.b4a.objects.LabelWrapper();
_titlecustom.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_message2.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_dialog.AddView((android.view.View)(_titlecustom.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (10)),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (35))),__c.DipToCurrent((int) (35)));
_dialog.AddView((android.view.View)(_message2.getObject()),__c.DipToCurrent((int) (12)),(int) (_titlecustom.getTop()+_titlecustom.getHeight()+__c.PerXToCurrent((float) (1),ba)),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (35))),__c.DipToCurrent((int) (100)));
_titlecustom.setText(BA.ObjectToCharSequence(_title));
// The title is 4 points larger than the message text, and the buttons below are 3 points larger.
_titlecustom.setTextSize((float) (4+_txtsize));
_titlecustom.setTextColor(_txtcolor);
_titlecustom.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
// Exactly one of these two checks applies, so the title gets right or left gravity depending on
// the flag; the message label below follows the same rule.
if (_isrighttoleft) { 
_titlecustom.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.TOP));};
if (__c.Not(_isrighttoleft)) { 
_titlecustom.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));};
_message2.setText(BA.ObjectToCharSequence(_message));
_message2.setTextSize(_txtsize);
_message2.setTextColor(_messagecolor);
_message2.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
if (_isrighttoleft) { 
_message2.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.TOP));};
if (__c.Not(_isrighttoleft)) { 
_message2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.TOP));};
_su = new anywheresoftware.b4a.objects.StringUtils();
_message2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_message2.getObject()),BA.ObjectToCharSequence(_message2.getText())));
// The panel is resized to the measured message height plus 100dip for the title above and the
// button row below, then centred vertically again.
_dialog.setHeight((int) (_message2.getHeight()+__c.DipToCurrent((int) (100))));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_btnright = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnleft = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnright.Initialize(ba,"Button");
_btnleft.Initialize(ba,"Button");
_btnright.setTag((Object)(2));
_btnleft.setTag((Object)(-2));
_btnback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback.Initialize(__c.Colors.Transparent,(int) (0));
_btnleft.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btnright.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
// These positions are provisional; the SetLayout calls below place both buttons directly under the
// message.
_dialog.AddView((android.view.View)(_btnleft.getObject()),(int) (_dialog.getWidth()/(double)2),(int) (_message2.getTop()+_message2.getHeight()),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (50)));
_dialog.AddView((android.view.View)(_btnright.getObject()),(int) (_dialog.getLeft()+_dialog.getWidth()),(int) (_dialog.getTop()+_dialog.getHeight()),__c.DipToCurrent((int) (75)),__c.DipToCurrent((int) (50)));
// The left button starts a quarter of its width left of the panel centre: in a 300dip panel with
// 75dip buttons that is 150 - 18.75 = 131.25dip; the right button follows 3%x after it.
_btnleft.SetLayout((int) (_dialog.getWidth()/(double)2-_btnleft.getWidth()/(double)4),(int) (_message2.getTop()+_message2.getHeight()),_btnleft.getWidth(),_btnleft.getHeight());
_btnright.SetLayout((int) (_btnleft.getLeft()+_btnleft.getWidth()+__c.PerXToCurrent((float) (3),ba)),(int) (_message2.getTop()+_message2.getHeight()),_btnright.getWidth(),_btnright.getHeight());
_btnright.setVisible(__c.False);
_btnleft.setVisible(__c.False);
_btnright.SetVisibleAnimated((int) (300),__c.True);
_btnleft.SetVisibleAnimated((int) (300),__c.True);
_btnright.setText(BA.ObjectToCharSequence(_txtbtnright));
_btnright.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_btnright.setTextSize((float) (3+_txtsize));
_btnright.setTextColor(_txtcolor);
_btnleft.setText(BA.ObjectToCharSequence(_txtbtnleft));
_btnleft.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_btnleft.setTextSize((float) (3+_txtsize));
_btnleft.setTextColor(_txtcolor);
return "";
}
/**
 * Passes the entered text and the button tag (1 confirm, -1 close) to the tag+"_PopUpEditText"
 * sub, then clears the shared EditText so the next popup opens empty, even when no callback sub
 * exists.
 */
public String  _popup_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
_removeview(__c.True);
if (_xui.SubExists(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_PopUpEditText",(int) (0))) { 
__c.CallSubNew3(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_PopUpEditText",(Object)(_edittext.getText()),(int) (BA.ObjectToNumber(_btn.getTag())));
 };
_edittext.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * _txtsize is a string parsed with Double.parseDouble; a non-numeric value throws
 * NumberFormatException there, after the overlay is attached and the activity's views are
 * disabled.
 */
public String  _popupedittext(String _title,int _titlecolor,String _ic,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icontpe,int _backcolor,String _hint,int _hintcolor,String _btntxt,int _btncolor,String _txtsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tpe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _titlecustom = null;
anywheresoftware.b4a.objects.LabelWrapper _iconn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _iconcolr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback1 = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pp.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (220)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panelback.Initialize(__c.Colors.White,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_titlecustom = new anywheresoftware.b4a.objects.LabelWrapper();
_iconn = new anywheresoftware.b4a.objects.LabelWrapper();
_titlecustom.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_iconn.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_dialog.AddView((android.view.View)(_titlecustom.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (35))),__c.DipToCurrent((int) (35)));
_titlecustom.setText(BA.ObjectToCharSequence(_title));
_titlecustom.setTextSize((float) (Double.parseDouble(_txtsize)+3));
_titlecustom.setTextColor(_titlecolor);
_titlecustom.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_titlecustom.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.TOP));
_dialog.AddView((android.view.View)(_pp.getObject()),__c.DipToCurrent((int) (18)),(int) (_titlecustom.getTop()+_titlecustom.getHeight()+__c.PerXToCurrent((float) (5),ba)),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (35))),__c.DipToCurrent((int) (57)));
_iconcolr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The input frame has a transparent fill (color 0), corner radius 90 and a 7 px border in
// _backcolor; the icon text uses the same color.
_iconcolr.Initialize2((int) (0),(int) (90),(int) (7),_backcolor);
_pp.setBackground((android.graphics.drawable.Drawable)(_iconcolr.getObject()));
// The same EditText field serves every popup, and a view can have only one parent, so it is
// detached from the previous dialog before it is added to this one.
_edittext.RemoveView();
// The field is a child of the dialog placed over the frame, offset 5dip right and 4dip down, and
// 60dip narrower than the frame so the icon fits at its right end.
_dialog.AddView((android.view.View)(_edittext.getObject()),(int) (_pp.getLeft()+__c.DipToCurrent((int) (5))),(int) (_pp.getTop()+__c.DipToCurrent((int) (4))),(int) (_pp.getWidth()-__c.DipToCurrent((int) (60))),_pp.getHeight());
_edittext.setVisible(__c.True);
_edittext.setHint(_hint);
_edittext.setHintColor(_hintcolor);
_edittext.setColor(__c.Colors.Transparent);
_edittext.setTextSize((float) (Double.parseDouble(_txtsize)));
_edittext.setSingleLine(__c.True);
_edittext.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_edittext.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.TOP));
// The icon label is a child of the frame, positioned near the right end of the text field.
_pp.AddView((android.view.View)(_iconn.getObject()),(int) (_edittext.getLeft()+_edittext.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.DipToCurrent((int) (14)),(int) (_edittext.getWidth()+_pp.getWidth()),_pp.getHeight());
_iconn.setText(BA.ObjectToCharSequence(_ic));
_iconn.setTextSize((float) (24));
_iconn.setTextColor(_backcolor);
_iconn.setTypeface((android.graphics.Typeface)(_icontpe.getObject()));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
// Both buttons raise "PopUp"; _popup_click reads tag 1 as confirm and -1 as close.
_btn.Initialize(ba,"PopUp");
_btnclose.Initialize(ba,"PopUp");
_btn.setTag((Object)(1));
_btnclose.setTag((Object)(-1));
_btnback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback.Initialize(_btncolor,(int) (150));
_btnback1.Initialize(__c.Colors.Transparent,(int) (0));
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_dialog.AddView((android.view.View)(_btn.getObject()),(int) (_pp.getLeft()+__c.PerXToCurrent((float) (10),ba)),(int) (_pp.getTop()+_pp.getHeight()+__c.DipToCurrent((int) (10))),(int) (_pp.getWidth()/(double)2+__c.PerXToCurrent((float) (6),ba)),__c.DipToCurrent((int) (56)));
// Centres the confirm button under the frame. The panel height is still the initial 220dip here:
// with a 57dip frame and a 56dip button, top = 57 + 110 - 28 + 5 = 144dip.
_btn.SetLayout((int) (_pp.getLeft()+_pp.getWidth()/(double)2-_btn.getWidth()/(double)2),(int) (_pp.getHeight()+_dialog.getHeight()/(double)2-_btn.getHeight()/(double)2+__c.DipToCurrent((int) (5))),_btn.getWidth(),_btn.getHeight());
// The 50dip close button sits at the top left, just outside the frame's left edge and slightly
// above the title.
_dialog.AddView((android.view.View)(_btnclose.getObject()),(int) (_pp.getLeft()-__c.PerXToCurrent((float) (3),ba)),(int) (_titlecustom.getTop()-__c.PerXToCurrent((float) (1.5),ba)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_btn.setVisible(__c.False);
_btn.SetVisibleAnimated((int) (300),__c.True);
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setText(BA.ObjectToCharSequence(_btntxt));
_btn.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_btn.setTextSize((float) (Double.parseDouble(_txtsize)+3));
_btn.setTextColor(__c.Colors.White);
_btnclose.setBackground((android.graphics.drawable.Drawable)(_btnback1.getObject()));
_btnclose.setVisible(__c.False);
_btnclose.SetVisibleAnimated((int) (300),__c.True);
_btnclose.setTypeface((android.graphics.Typeface)(_icontpe.getObject()));
// The close glyph is a single character drawn with the icon typeface rather than the text
// typeface.
_btnclose.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf057))));
_btnclose.setTextSize((float) (27));
_btnclose.setTextColor((int) (-9276814));
return "";
}
/**
 * True fades the dialog out and re-enables the activity; false removes it at once and disables the
 * activity. Only the true path sleeps, so a false call finishes before this method returns.
 */
public void  _removeview(boolean _enabled) throws Exception{
ResumableSub_RemoveView rsub = new ResumableSub_RemoveView(this,_enabled);
rsub.resume(ba, null);
}
// Optionally fades out and removes the dialog, then enables or disables every view of the activity.
// Without the fade, the previous dialog is removed at once.
public static class ResumableSub_RemoveView extends BA.ResumableSub {
public ResumableSub_RemoveView(mp_dialogs parent,boolean _enabled) {
this.parent = parent;
this._enabled = _enabled;
}
mp_dialogs parent;
boolean _enabled;
/**
 * _view walks the overlay's views during the fade and _v walks the activity's views when they are
 * enabled or disabled.
 */
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList panelViews;
BA.IterableList activityViews;
int panelViewCount ,activityViewCount ;
int panelIndex ,activityIndex ;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// The true path goes through the fade and delayed removal in states 3 to 14; the false path
// detaches everything right away and goes straight to the enable loop.
if (_enabled) { 
this.state = 3;
}else {
// a new dialog replaces the one still shown or fading out
parent._pnlmain.RemoveAllViews();
parent._pnlmain.RemoveView();
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The views are collected recursively, so nested children fade one by one as well as the dialog
// panel.
panelViews = parent._pnlmain.GetAllViewsRecursive();
panelIndex = 0;
panelViewCount = panelViews.getSize();
this.state = 12;
break;

case 6:
this.state = 13;
// Each view fades out over 500 ms; the loop only starts the fades and does not wait for them.
_view.SetVisibleAnimated((int) (500),parent.__c.False);
break;

case 7:
this.state = 8;
// Removal follows 200 ms later, while the 500 ms fades are still running.
parent.__c.Sleep(ba,this,(int) (200));
this.state = 14;
return;

case 8:
this.state = 11;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The activity views are collected after the overlay has been detached, so the overlay's own views
// are never enabled or disabled here.
activityViews = parent._activity().GetAllViewsRecursive();
activityIndex = 0;
activityViewCount = activityViews.getSize();
this.state = 15;
break;

case 10:
this.state = 16;
// Every activity view gets the same state: enabled after a fade-out, disabled before a new dialog
// is built.
_v.setEnabled(_enabled);
break;

case 11:
this.state = -1;
break;

case 12:
this.state = 7;
if (panelIndex < panelViewCount) {
this.state = 6;
_view = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(panelViews.Get(panelIndex)));
}
break;

case 13:
this.state = 12;
panelIndex++;
break;

case 14:
this.state = 8;
// a dialog shown during the fade has already replaced these views: it stays
if (panelViewCount>0 && ((android.view.View)(panelViews.Get(0))).getParent()==null) {
this.state = -1;
break;
}
parent._pnlmain.RemoveAllViews();
parent._pnlmain.RemoveView();
break;

case 15:
this.state = 11;
if (activityIndex < activityViewCount) {
this.state = 10;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(activityViews.Get(activityIndex)));
}
break;

case 16:
this.state = 15;
activityIndex++;
break;

            }
        }
    }
}
/**
 * Changes the message text of the current upload dialog; the label height measured in
 * _uploaddialog is not updated.
 */
public String  _setupload_newmessage(String _str) throws Exception{
_mmessage.setText(BA.ObjectToCharSequence(_str));
return "";
}
/**
 * Changes the title text of the current upload dialog.
 */
public String  _setupload_newtitle(String _str) throws Exception{
_mtitle.setText(BA.ObjectToCharSequence(_str));
return "";
}
public String  _setupload_setprogresscolorempty(int _color) throws Exception{
_clrempty = _color;
return "";
}
public String  _setupload_setprogresscolorfull(int _color) throws Exception{
_clrfull = _color;
return "";
}
/**
 * The width is stored as given, in pixels, and used from the next _drawvalue.
 */
public String  _setupload_setprogressstrokewidth(int _wi) throws Exception{
_stroke = _wi;
return "";
}
/**
 * The ring animates to the new value; values above 100 draw a full ring and show that value in the
 * label.
 */
public String  _setupload_setprogressvalue(float _v) throws Exception{
_animatevalueto(_v);
return "";
}
/**
 * The icon and the ring share the same 80dip box, and this swaps which of the two is visible.
 */
public String  _setupload_showsuccessicon(boolean _success) throws Exception{
if (_success) { 
_pnlprogressbar.setVisible(__c.False);
_micon.setVisible(__c.True);}
else {
_micon.setVisible(__c.False);
_pnlprogressbar.setVisible(__c.True);};
return "";
}
/**
 * Renders the text in black, bold size 20, into a 24dip square bitmap. It reassigns _cvs, the
 * canvas field that _drawvalue also uses, until _uploaddialog initializes it again on the ring.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _stringtobitmap(String _string) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(ba,"").getObject()));
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.DipToCurrent((int) (24)),__c.DipToCurrent((int) (24)));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_pnl.getObject()))));
_cvs.ClearRect(_cvs.getTargetRect());
// The text is centred horizontally on the middle x, and its baseline sits 5dip above the bottom
// edge.
_cvs.DrawText(ba,_string,(float) (_cvs.getTargetRect().getWidth()/(double)2),(float) (_cvs.getTargetRect().getHeight()-__c.DipToCurrent((int) (5))),_xui.CreateDefaultBoldFont((float) (20)),__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvs.Invalidate();
_cvs.Release();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_cvs.CreateBitmap().getObject()));
return _bmp;
}
/**
 * The single "Success" button only closes the dialog; it calls no callback.
 */
public String  _success_click() throws Exception{
_removeview(__c.True);
return "";
}
public String  _successdialog(String _title,String _supportingtxt,String _ic,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icontpe,String _btntxt,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _texttype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _lblico = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsupporting = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _iconback = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnback = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (220)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panelback.Initialize(__c.Colors.White,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_lblico = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsupporting = new anywheresoftware.b4a.objects.LabelWrapper();
_lblico.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lbltitle.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_lblsupporting.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_dialog.AddView((android.view.View)(_lblico.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lblico.SetLayout((int) (_dialog.getWidth()/(double)2-_lblico.getWidth()/(double)2),_lblico.getTop(),_lblico.getWidth(),_lblico.getHeight());
_iconback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_iconback.Initialize2((int) (-4001830),(int) (360),(int) (13),(int) (-1508879));
_lblico.setBackground((android.graphics.drawable.Drawable)(_iconback.getObject()));
_lblico.setText(BA.ObjectToCharSequence(_ic));
_lblico.setTextSize((float) (24));
_lblico.setTextColor((int) (-14565767));
_lblico.setGravity(__c.Gravity.CENTER);
_lblico.setTypeface((android.graphics.Typeface)(_icontpe.getObject()));
_dialog.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (_lblico.getTop()+_lblico.getHeight()+__c.DipToCurrent((int) (3))),_dialog.getWidth(),__c.DipToCurrent((int) (30)));
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_lbltitle.setTextSize((float) (16));
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lbltitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_dialog.AddView((android.view.View)(_lblsupporting.getObject()),__c.DipToCurrent((int) (23)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+__c.DipToCurrent((int) (2))),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (30)));
_lblsupporting.setText(BA.ObjectToCharSequence(_supportingtxt));
_lblsupporting.setTextSize((float) (13));
_lblsupporting.setTextColor((int) (-11513776));
_lblsupporting.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_lblsupporting.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lblsupporting.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblsupporting.getObject()),BA.ObjectToCharSequence(_lblsupporting.getText())));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"Success");
_btn.setTag((Object)(1));
_dialog.AddView((android.view.View)(_btn.getObject()),__c.DipToCurrent((int) (30)),(int) (_lblsupporting.getHeight()+_lblsupporting.getHeight()),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (50)));
_btn.SetLayout(_btn.getLeft(),(int) (_lblsupporting.getTop()+_lblsupporting.getHeight()+__c.DipToCurrent((int) (15))),_btn.getWidth(),_btn.getHeight());
_dialog.setHeight((int) (_btn.getTop()+_btn.getHeight()+__c.DipToCurrent((int) (15))));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_btnback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnback.Initialize((int) (-14565767),(int) (25));
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setVisible(__c.False);
_btn.SetVisibleAnimated((int) (300),__c.True);
_btn.setBackground((android.graphics.drawable.Drawable)(_btnback.getObject()));
_btn.setText(BA.ObjectToCharSequence(_btntxt));
_btn.setTypeface((android.graphics.Typeface)(_texttype.getObject()));
_btn.setTextSize((float) (16));
_btn.setTextColor(__c.Colors.White);
return "";
}
/**
 * Sends two values to the tag+"_UploadDialog" sub: whether the ring had passed 99, and the
 * button's tag. At 100 that is (true, 1); at 50 the tag has just been set to -1, giving (false,
 * -1).
 */
public String  _upload_click() throws Exception{
boolean _ok = false;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
try {
_ok = __c.False;
if (_currentvalue>99) { 
_ok = __c.True;}
else {
// The -1 tag stays on the button until the next _uploaddialog resets it to 1.
_upload_button.setTag((Object)(-1));};
_removeview(__c.True);
if (_xui.SubExists(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_UploadDialog",(int) (0))) { 
// The clicked button is read from Sender only when the callback sub exists.
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
__c.CallSubNew3(ba,_mcallback,BA.ObjectToString(_pnlmain.getTag())+"_UploadDialog",(Object)(_ok),_btn.getTag());
 };
 } 
       catch (Exception e7) {
			// Any exception is recorded and logged, not rethrown; the fade-out may already have
			// started.
			ba.setLastException(e7);
__c.LogImpl("13670028",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Besides the dialog, this sets up all the ring state that _drawvalue and _animatevalueto use,
 * starts the ring at 0%, and hides the success icon behind it.
 */
public String  _uploaddialog(String _title,String _bodytext,String _ic,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _icotpe,String _btntxt,int _btnback,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tpe) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dialog = null;
anywheresoftware.b4a.objects.LabelWrapper _titledialog = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _panelback = null;
anywheresoftware.b4a.objects.collections.Map _props = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _iconback = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnbackground = null;
_removeview(__c.False);
_activity().AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlmain.SetColorAnimated((int) (300),__c.Colors.Transparent,(int) (0x46000000));
_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_dialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
// The progress panel is initialized again on each call, so every dialog gets a fresh ring panel.
_pnlprogressbar.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_pnlmain.AddView((android.view.View)(_dialog.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (20),ba),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (220)));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_dialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_dialog.getWidth()/(double)2));
_dialog.setVisible(__c.False);
_dialog.SetVisibleAnimated((int) (300),__c.True);
_panelback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panelback.Initialize(__c.Colors.White,(int) (55));
_dialog.setBackground((android.graphics.drawable.Drawable)(_panelback.getObject()));
_titledialog = new anywheresoftware.b4a.objects.LabelWrapper();
_titledialog.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_titledialog.setTextColor(__c.Colors.Black);
_titledialog.setTextSize((float) (16));
_titledialog.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_dialog.AddView((android.view.View)(_pnlprogressbar.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (80)));
_pnlprogressbar.SetLayout((int) (_dialog.getWidth()/(double)2-_pnlprogressbar.getWidth()/(double)2),_pnlprogressbar.getTop(),_pnlprogressbar.getWidth(),_pnlprogressbar.getHeight());
// Progress ring settings.
_props = new anywheresoftware.b4a.objects.collections.Map();
_props.Initialize();
// The map holds the ring colors and the stroke width, which are converted to fields below.
_props.Put((Object)("ColorFull"),(Object)(-16320149));
_props.Put((Object)("ColorEmpty"),(Object)(-7960954));
_props.Put((Object)("StrokeWidth"),(Object)(5));
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_pnlprogressbar.getObject()));
// Makes the ring panel square with side min(width, height); at 80 by 80dip it is unchanged.
_mbase.SetLayoutAnimated((int) (0),_mbase.getLeft(),_mbase.getTop(),(int) (__c.Min(_mbase.getWidth(),_mbase.getHeight())),(int) (__c.Min(_mbase.getWidth(),_mbase.getHeight())));
_clrfull = _xui.PaintOrColorToColor(_props.Get((Object)("ColorFull")));
_clrempty = _xui.PaintOrColorToColor(_props.Get((Object)("ColorEmpty")));
// The 5 in the map is a dip value and becomes pixels here.
_stroke = (float) (__c.DipToCurrent((int)(BA.ObjectToNumber(_props.Get((Object)("StrokeWidth"))))));
_durationfromzeroto100 = (int) (2000);
// The title label created above becomes the percentage label in the ring's centre, not a title of
// the dialog.
_mlbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_titledialog.getObject()));
_cx = (float) (_mbase.getWidth()/(double)2);
_cy = (float) (_mbase.getHeight()/(double)2);
_radius = (float) (_cx-__c.DipToCurrent((int) (10)));
_cvs.Initialize(_mbase);
_mlbl.SetTextAlignment("CENTER","CENTER");
// The ring panel's children are cleared before the percentage label is added, so a reused panel
// never holds two labels.
_mbase.RemoveAllViews();
_mbase.AddView((android.view.View)(_mlbl.getObject()),(int) (0),(int) (_cy-__c.DipToCurrent((int) (20))),_mbase.getWidth(),__c.DipToCurrent((int) (40)));
_cvs.Initialize(_mbase);
// each upload starts at 0%
_currentvalue = 0f;
// Draws the empty ring with the label at 0% before the dialog appears.
_drawvalue(_currentvalue);
_micon.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_mtitle.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
_mmessage.Initialize(ba,BA.ObjectToString(_pnlmain.getTag()));
// The success icon takes the same 80dip box as the ring and stays hidden until
// _setupload_showsuccessicon(true).
_dialog.AddView((android.view.View)(_micon.getObject()),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (80)));
_micon.SetLayout((int) (_dialog.getWidth()/(double)2-_micon.getWidth()/(double)2),_micon.getTop(),_micon.getWidth(),_micon.getHeight());
_iconback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_iconback.Initialize2((int) (-4001830),(int) (360),(int) (16),(int) (-1508879));
_micon.setBackground((android.graphics.drawable.Drawable)(_iconback.getObject()));
_micon.setVisible(__c.False);
_micon.setText(BA.ObjectToCharSequence(_ic));
_micon.setTextSize((float) (50));
_micon.setTextColor((int) (-14565767));
_micon.setGravity(__c.Gravity.CENTER);
_micon.setTypeface((android.graphics.Typeface)(_icotpe.getObject()));
_dialog.AddView((android.view.View)(_mtitle.getObject()),(int) (0),(int) (_pnlprogressbar.getTop()+_pnlprogressbar.getHeight()+__c.DipToCurrent((int) (3))),_dialog.getWidth(),__c.DipToCurrent((int) (30)));
_mtitle.setText(BA.ObjectToCharSequence(_title));
_mtitle.setTextSize((float) (16));
_mtitle.setTextColor(__c.Colors.Black);
_mtitle.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_mtitle.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_dialog.AddView((android.view.View)(_mmessage.getObject()),__c.DipToCurrent((int) (23)),(int) (_mtitle.getTop()+_mtitle.getHeight()+__c.DipToCurrent((int) (2))),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (30)));
_mmessage.setText(BA.ObjectToCharSequence(_bodytext));
_mmessage.setTextSize((float) (13));
_mmessage.setTextColor((int) (-11513776));
_mmessage.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_mmessage.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.TOP));
_su = new anywheresoftware.b4a.objects.StringUtils();
// Measured after AddView, so the wrapped text height matches the label's width.
_mmessage.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_mmessage.getObject()),BA.ObjectToCharSequence(_mmessage.getText())));
_upload_button.Initialize(ba,"Upload");
// Resets the tag that a previous early click may have set to -1.
_upload_button.setTag((Object)(1));
_dialog.AddView((android.view.View)(_upload_button.getObject()),__c.DipToCurrent((int) (30)),(int) (_mmessage.getHeight()+_mmessage.getHeight()),(int) (_dialog.getWidth()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (50)));
_upload_button.SetLayout(_upload_button.getLeft(),(int) (_mmessage.getTop()+_mmessage.getHeight()+__c.DipToCurrent((int) (15))),_upload_button.getWidth(),_upload_button.getHeight());
// The dialog ends 15dip below the upload button and is centred vertically again.
_dialog.setHeight((int) (_upload_button.getTop()+_upload_button.getHeight()+__c.DipToCurrent((int) (15))));
_dialog.SetLayout(_dialog.getLeft(),(int) (_pnlmain.getHeight()/(double)2-_dialog.getHeight()/(double)2),_dialog.getWidth(),_dialog.getHeight());
_btnbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnbackground.Initialize(_btnback,(int) (25));
_upload_button.setBackground((android.graphics.drawable.Drawable)(_btnbackground.getObject()));
_upload_button.setVisible(__c.False);
_upload_button.SetVisibleAnimated((int) (300),__c.True);
_upload_button.setBackground((android.graphics.drawable.Drawable)(_btnbackground.getObject()));
_upload_button.setText(BA.ObjectToCharSequence(_btntxt));
_upload_button.setTypeface((android.graphics.Typeface)(_tpe.getObject()));
_upload_button.setTextSize((float) (16));
_upload_button.setTextColor(__c.Colors.White);
return "";
}
// Quartic ease-in-out: value at the given time between the begin value and begin + change.
public float  _valuefromtimeeaseinout(float _currenttime,float _beginvalue,float _changevalue,int _duration) throws Exception{
// Time is scaled so that 0 to 2 covers the whole duration. With begin 0, change 100 and duration
// 2000: at 500 ms t = 0.5 gives 50 * 0.0625 = 3.125, and at 1500 ms t becomes -0.5, giving -50 *
// (0.0625 - 2) = 96.875. _animatevalueto always passes at least 1000, so this never divides by
// zero.
_currenttime = (float) (_currenttime/(double)(_duration/(double)2));
if (_currenttime<1) { 
return (float) (_changevalue/(double)2*_currenttime*_currenttime*_currenttime*_currenttime+_beginvalue);
 }
// The second half mirrors the first around the midpoint: at 1000 ms t = 1 gives 50, and at 2000 ms
// t = 0 gives 100.
_currenttime = (float) (_currenttime-2);
return (float) (-_changevalue/(double)2*(_currenttime*_currenttime*_currenttime*_currenttime-2)+_beginvalue);
}
/**
 * Records the sender in BA.senderHolder and reports every sub as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
