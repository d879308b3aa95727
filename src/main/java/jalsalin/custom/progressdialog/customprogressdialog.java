package jalsalin.custom.progressdialog;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Overlay progress dialog with two independent layouts. The full dialog is a dimmed dummypanel
 * under containerpanel, which holds a title and an animation. The simple one is DummyPanelSimple,
 * with a centred spinner and a percentage label. AnimType selects the full dialog's animation:
 * LASER, BOUNCE, DOMINO, HOLO, PROGRESS, or, for any other value, a spinner beside the title.
 */
public class customprogressdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	//ctor
	public customprogressdialog()
	{
	}

	/**
	 * Shared by all instances and filled once by innerInitialize.
	 */
	private static HashMap<String, Method> htSubs;

	public Common __c = null;
	/**
	 * Set to 40 ms in Initialize. Its ticks run AnimationTimer_Tick.
	 */
	public Timer _animationtimer = null;
	public PanelWrapper _dummypanel = null;
	/**
	 * Holds the pixel x position for LASER, BOUNCE and DOMINO, and the frame index 0 to 7 for
	 * HOLO.
	 */
	public int _counter = 0;
	public PanelWrapper _containerpanel = null;
	public anywheresoftware.b4a.objects.drawable.ColorDrawable _proundcorners = null;
	public LabelWrapper _title = null;
	public ProgressBarWrapper _animspinner = null;
	public PanelWrapper _animbar = null;
	public CanvasWrapper _animbarcursor = null;
	public ProgressBarWrapper _pbar = null;
	/**
	 * LASER alternates this between animcolor and Transparent; BOUNCE draws with whatever it holds.
	 */
	public int _flipcolor = 0;
	/**
	 * BOUNCE direction: False moves right and True moves left.
	 */
	public boolean _flag = false;
	/**
	 * Stored upper-cased, so the animation type is matched without regard to case.
	 */
	public String _animtype = "";
	public CanvasWrapper.RectWrapper _square = null;
	public int _animcolor = 0;
	public PanelWrapper _dummypanelsimple = null;
	public ProgressBarWrapper _spingraph = null;
	public LabelWrapper _simplecounter = null;
	/**
	 * Set True by every Show variant and cleared only by Hide.
	 */
	public boolean _isshow = false;
	/**
	 * True after ShowSimplePageLoad and False after ShowPageLoad. It tells
	 * WebViewEx_ProgressChanged which overlay to reveal.
	 */
	public boolean _activedummy = false;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	/**
	 * Keeps the top argument as given. When it is -1, Show re-centres the dialog after the real
	 * height is known.
	 */
	public double _dlgtop = 0;
	public ImageViewWrapper _holobar = null;
	public jalsalin.custom.progressdialog.jarfileloader _jfl = null;
	/**
	 * Eight animation frames. They stay uninitialised bitmaps until Initialize loads them from the
	 * jar.
	 */
	public CanvasWrapper.BitmapWrapper[] _holographs = null;

/**
 * Sets up this instance's BA once and raises Class_Globals on every call.
 */
private void innerInitialize(BA _ba) throws Exception{
// ba is created only on the first call, so later Initialize calls reuse the same event context.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "jalsalin.custom.progressdialog.customprogressdialog");
// htSubs is static, so the sub table is built by reflection only once and then shared by every
// instance of this class.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
// In shell mode, only CREATE is raised and the method returns before class_globals runs.
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "jalsalin.custom.progressdialog.customprogressdialog", ba);
return;
}
}
// This runs on every call, including repeat calls of Initialize. It replaces every view, the timer
// and the bitmap array with new objects.
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Animation step, run every 40 ms while the timer is enabled. Exactly one of the AnimType branches
 * can match, and PROGRESS or any unknown type matches none. LASER draws a line from 0 to
 * counter+50dip and grows it by 50dip per tick. Once counter passes the title width, flipcolor
 * toggles between animcolor and Transparent, so the next sweep erases what the previous sweep
 * drew. For a 240 px title at density 1, counter goes 50, 100, …, 250, and the 5th tick flips the
 * colour. BOUNCE draws a 100dip segment at counter, clears 100dip on either side of it and moves
 * 40dip per tick. It turns back once counter passes width-80dip, and turns forward again only
 * after counter goes below 0, so counter can reach -40dip. DOMINO redraws the base row, erases the
 * previous raised square and draws the next one 20dip further on. It restarts from 0 after passing
 * width+20dip.
 */
public String  _animationtimer_tick() throws Exception{
 //BA.debugLineNum = 97;BA.debugLine="Sub AnimationTimer_Tick";
 //BA.debugLineNum = 99;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 //BA.debugLineNum = 101;BA.debugLine="If AnimType = \"LASER\"  Then";
if ((_animtype).equals("LASER")) { 
 //BA.debugLineNum = 104;BA.debugLine="animbarcursor.DrawLine(0dip,10dip,counter+50dip,10dip,flipcolor,5dip)";
_animbarcursor.DrawLine((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_flipcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 105;BA.debugLine="animbar.Invalidate";
_animbar.Invalidate();
 //BA.debugLineNum = 106;BA.debugLine="counter = counter + 50dip";
_counter = (int) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 108;BA.debugLine="If counter > title.Width Then";
if (_counter>_title.getWidth()) { 
 //BA.debugLineNum = 110;BA.debugLine="If flipcolor = animcolor Then";
if (_flipcolor==_animcolor) { 
 //BA.debugLineNum = 111;BA.debugLine="flipcolor = Colors.Transparent";
_flipcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
 }else {
 //BA.debugLineNum = 113;BA.debugLine="flipcolor = animcolor";
_flipcolor = _animcolor;
 };
 //BA.debugLineNum = 115;BA.debugLine="counter = 0";
_counter = (int) (0);
 };
 };
 //BA.debugLineNum = 119;BA.debugLine="If AnimType = \"BOUNCE\" Then";
if ((_animtype).equals("BOUNCE")) { 
 //BA.debugLineNum = 121;BA.debugLine="animbarcursor.DrawLine(counter-100dip,10dip,counter+200dip,10dip,Colors.Transparent,5dip) 'clean";
_animbarcursor.DrawLine((float) (_counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 122;BA.debugLine="animbarcursor.DrawLine(counter,10dip,counter+100dip,10dip,flipcolor,5dip)";
_animbarcursor.DrawLine((float) (_counter),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_flipcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 123;BA.debugLine="animbarcursor.DrawLine(counter+100dip,10dip,counter+200dip,10dip,Colors.Transparent,5dip)";
_animbarcursor.DrawLine((float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 124;BA.debugLine="animbar.Invalidate";
_animbar.Invalidate();
 //BA.debugLineNum = 125;BA.debugLine="If flag = False Then";
if (_flag==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 126;BA.debugLine="counter = counter + 40dip";
_counter = (int) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
 //BA.debugLineNum = 128;BA.debugLine="counter = counter - 40dip";
_counter = (int) (_counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
 //BA.debugLineNum = 131;BA.debugLine="If counter > title.Width - 80dip   Then";
if (_counter>_title.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))) { 
 //BA.debugLineNum = 133;BA.debugLine="flag = True";
_flag = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 136;BA.debugLine="If counter < 0 Then";
if (_counter<0) { 
 //BA.debugLineNum = 137;BA.debugLine="flag = False";
_flag = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 //BA.debugLineNum = 140;BA.debugLine="If AnimType = \"DOMINO\"  Then";
if ((_animtype).equals("DOMINO")) { 
 //BA.debugLineNum = 143;BA.debugLine="For i = 0 To animbar.Width Step 20dip";
{
// The step is converted to pixels once, before the loop. At density 1.5, 20dip becomes 30 px.
final int step4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The limit is read once, so a resize during the loop does not change how many squares are drawn.
// For a 200 px bar with a 20 px step, i takes the values 0, 20, …, 200, which draws 11 squares
// including the right edge.
final int limit4 = _animbar.getWidth();
// The loop runs upward while the step is positive and downward while it is negative. A zero step
// satisfies neither test, so the loop body never runs.
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLineNum = 145;BA.debugLine="square.Initialize(i,19dip,i+10dip ,15dip )";
_square.Initialize(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),(int) (_i+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 //BA.debugLineNum = 146;BA.debugLine="animbarcursor.DrawRect(square.Object,animcolor, True,1dip)";
_animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),_animcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }
};
 //BA.debugLineNum = 150;BA.debugLine="square.Initialize(counter-20dip,0dip,counter+10dip,15dip)";
_square.Initialize((int) (_counter-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 //BA.debugLineNum = 152;BA.debugLine="animbarcursor.DrawRect(square.Object, Colors.Transparent, True,1dip)";
_animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //BA.debugLineNum = 154;BA.debugLine="square.Initialize(counter,5dip,counter+10dip,20dip)'draw next square from left to right";
_square.Initialize(_counter,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 155;BA.debugLine="animbarcursor.DrawRect(square.Object,animcolor, True,1dip)";
_animbarcursor.DrawRect((android.graphics.Rect)(_square.getObject()),_animcolor,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //BA.debugLineNum = 156;BA.debugLine="animbar.Invalidate";
_animbar.Invalidate();
 //BA.debugLineNum = 157;BA.debugLine="counter = counter + 20dip";
_counter = (int) (_counter+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 158;BA.debugLine="If counter > animbar.Width + 20dip Then ' -------  start all again  -------";
if (_counter>_animbar.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
 //BA.debugLineNum = 159;BA.debugLine="counter = 0";
_counter = (int) (0);
 };
 };
 //BA.debugLineNum = 163;BA.debugLine="If AnimType = \"HOLO\" Then";
if ((_animtype).equals("HOLO")) { 
// For HOLO, counter is a frame index into holographs, not a pixel position. Show and ShowPageLoad
// both set it to 0 before enabling the timer, so the first tick reads frame 0 rather than a pixel
// value left over from another mode.
_holobar.SetBackgroundImage((android.graphics.Bitmap)(_holographs[_counter].getObject()));
 //BA.debugLineNum = 165;BA.debugLine="counter = counter + 1";
_counter = (int) (_counter+1);
 //BA.debugLineNum = 166;BA.debugLine="If counter > 7 Then counter = 0";
if (_counter>7) { 
// Wrapping after 7 keeps the index within the eight slots of holographs. At the 40 ms timer
// interval, one full cycle takes 8 × 40 = 320 ms.
_counter = (int) (0);};
 };
 //BA.debugLineNum = 168;BA.debugLine="End Sub";
return "";
}
/**
 * Creates a fresh wrapper for every field, so each call discards any previously built views.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 83;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 84;BA.debugLine="Private AnimationTimer As Timer";
_animationtimer = new Timer();
 //BA.debugLineNum = 85;BA.debugLine="Private dummypanel,DummyPanelSimple As Panel";
_dummypanel = new PanelWrapper();
_dummypanelsimple = new PanelWrapper();
 //BA.debugLineNum = 86;BA.debugLine="Dim counter As Int"; //count animation counter;
_counter = 0;
 //BA.debugLineNum = 87;BA.debugLine="Private containerpanel As Panel";
_containerpanel = new PanelWrapper();
 //BA.debugLineNum = 88;BA.debugLine="Private pRoundCorners As ColorDrawable";
_proundcorners = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLineNum = 89;BA.debugLine="Private title, SimpleCounter As Label";
_title = new LabelWrapper();
_simplecounter = new LabelWrapper();
 //BA.debugLineNum = 90;BA.debugLine="Private AnimSpinner, spingraph As ProgressBar";
_animspinner = new ProgressBarWrapper();
_spingraph = new ProgressBarWrapper();
 //BA.debugLineNum = 91;BA.debugLine="Private animbar As Panel,animbarcursor As Canvas,pbar  As ProgressBar";
_animbar = new PanelWrapper();
_animbarcursor = new CanvasWrapper();
_pbar = new ProgressBarWrapper();
 //BA.debugLineNum = 92;BA.debugLine="Private flipcolor  As Int,flag As Boolean , AnimType As String";
_flipcolor = 0;
_flag = false;
_animtype = "";
 //BA.debugLineNum = 93;BA.debugLine="Private square As 	Rect";
_square = new CanvasWrapper.RectWrapper();
 //BA.debugLineNum = 94;BA.debugLine="Dim animcolor As Int";
_animcolor = 0;
 //BA.debugLineNum = 96;BA.debugLine="Private isshow  		As Boolean  : isshow = False ";
_isshow = false;
 //BA.debugLineNum = 97;BA.debugLine="Private activedummy 	As Boolean  : activedummy = False";
_activedummy = false;
 //BA.debugLineNum = 98;BA.debugLine="Private su  			As StringUtils ";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 99;BA.debugLine="Private dlgtop    		As Double";
_dlgtop = 0;
 //BA.debugLineNum = 100;BA.debugLine="Private holobar As ImageView";
_holobar = new ImageViewWrapper();
 //BA.debugLineNum = 101;BA.debugLine="Private jfl			As jarfileloader";
_jfl = new jalsalin.custom.progressdialog.jarfileloader();
 //BA.debugLineNum = 102;BA.debugLine="Private holographs (8) As Bitmap";
_holographs = new CanvasWrapper.BitmapWrapper[(int) (8)];
{
// Every slot gets an empty wrapper, so indexing never meets null before Initialize fills the
// slots.
int d0 = _holographs.length;
for (int i0 = 0;i0 < d0;i0++) {
_holographs[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 103;BA.debugLine="End Sub";
return "";
}
/**
 * Empty on purpose. A Touch sub for the "DummyPanel" event name lets the full-screen dim panel
 * take the touches, so views below it do not react while the dialog is up.
 */
public String  _dummypanel_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLineNum = 176;BA.debugLine="Sub dummypanel_Touch (Action As Int, X As Float, Y As";
 //BA.debugLineNum = 178;BA.debugLine="End Sub";
return "";
}
/**
 * Same role as DummyPanel_Touch, for the simple overlay.
 */
public String  _dummypanelsimple_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLineNum = 200;BA.debugLine="Sub DummyPanelSimple_Touch (Action As Int, X As Flo";
 //BA.debugLineNum = 202;BA.debugLine="End Sub";
return "";
}
/**
 * Hides both overlays, stops the animation and returns spingraph to its Initialize size of 100dip,
 * centred. This undoes the 60dip size set by ShowSimple. On a 480 × 800 px screen at density 1,
 * left = (480 - 100) / 2 = 190 and top = (800 - 100) / 2 = 350.
 */
public String  _hide() throws Exception{
 //BA.debugLineNum = 302;BA.debugLine="Public Sub Hide";
 //BA.debugLineNum = 304;BA.debugLine="dummypanel.Visible = False";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 305;BA.debugLine="containerpanel.Visible = False";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 308;BA.debugLine="AnimationTimer.Enabled = False";
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 311;BA.debugLine="DummyPanelSimple.Visible = False";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 312;BA.debugLine="spingraph.Width = 100dip";
_spingraph.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 //BA.debugLineNum = 313;BA.debugLine="spingraph.Height = spingraph.Width";
_spingraph.setHeight(_spingraph.getWidth());
 //BA.debugLineNum = 314;BA.debugLine="spingraph.Left = (PerXToCurrent(100,ba) -  spingraph.Width)/2";
_spingraph.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_spingraph.getWidth())/(double)2));
 //BA.debugLineNum = 315;BA.debugLine="spingraph.Top = (PerYToCurrent(100,ba) -  spingraph.Width)/2";
_spingraph.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_spingraph.getWidth())/(double)2));
 //BA.debugLineNum = 319;BA.debugLine="isshow	 = False";
_isshow = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 320;BA.debugLine="End Sub";
return "";
}
/**
 * Builds both overlays hidden inside activity. A left or top of -1 means centre. The title and bar
 * widths come from width. For width 300 at density 1, the bar modes give a title width of 300 - 60
 * = 240, and spinner mode gives 300 - 110 = 190. Background sources are applied in order: rounded
 * corners, bgcolor, cornerimage from assets, then bgdrawableres. A later image or drawable
 * replaces what was set before it. Empty or blank strings skip a source. bgdrawableres is looked
 * up by name in the app's R$drawable, so a name that is not there makes the static-field lookup
 * fail.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _width,double _left,double _top,String _cornerimage,String _bgdrawableres,int _bgcolor,int _rcolor,String _animationtype,boolean _circularcorners) throws Exception{
// Must come first, so that ba exists and class_globals has created the wrappers used below.
innerInitialize(_ba);
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _img = 0;
 //BA.debugLineNum = 136;BA.debugLine="Public Sub Initialize(activity As Activity, width As";
 //BA.debugLineNum = 140;BA.debugLine="jfl.Initialize(False)";
_jfl._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 142;BA.debugLine="holographs(0) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (0)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo1.png");
 //BA.debugLineNum = 143;BA.debugLine="holographs(1) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (1)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo2.png");
 //BA.debugLineNum = 144;BA.debugLine="holographs(2) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (2)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo3.png");
 //BA.debugLineNum = 145;BA.debugLine="holographs(3) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (3)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo4.png");
 //BA.debugLineNum = 146;BA.debugLine="holographs(4) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (4)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo5.png");
 //BA.debugLineNum = 147;BA.debugLine="holographs(5) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (5)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo6.png");
 //BA.debugLineNum = 148;BA.debugLine="holographs(6) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (6)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo7.png");
 //BA.debugLineNum = 149;BA.debugLine="holographs(7) = jfl.LoadBitmapFromJar(\"progressba";
_holographs[(int) (7)] = _jfl._loadbitmapfromjar("progressbar_indeterminate_holo8.png");
 //BA.debugLineNum = 153;BA.debugLine="dummypanel.Initialize(ba,\"DummyPanel\")";
_dummypanel.Initialize(ba,"DummyPanel");
 //BA.debugLineNum = 154;BA.debugLine="containerpanel.Initialize(ba,\"\")";
_containerpanel.Initialize(ba,"");
 //BA.debugLineNum = 155;BA.debugLine="title.Initialize(ba,\"\")";
_title.Initialize(ba,"");
 //BA.debugLineNum = 156;BA.debugLine="AnimationTimer.Initialize(ba,\"AnimationTimer\",40";
_animationtimer.Initialize(ba,"AnimationTimer",(long) (40));
 //BA.debugLineNum = 157;BA.debugLine="AnimSpinner.Initialize(ba,\"\")";
_animspinner.Initialize(ba,"");
 //BA.debugLineNum = 158;BA.debugLine="AnimSpinner.Indeterminate = True";
_animspinner.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 159;BA.debugLine="pbar.Initialize(ba,\"\")";
_pbar.Initialize(ba,"");
 //BA.debugLineNum = 160;BA.debugLine="animbar.Initialize(ba,\"\")";
_animbar.Initialize(ba,"");
 //BA.debugLineNum = 161;BA.debugLine="pRoundCorners.Initialize(Colors.Transparent,5dip)";
_proundcorners.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 163;BA.debugLine="animcolor 			= rcolor";
_animcolor = _rcolor;
 //BA.debugLineNum = 164;BA.debugLine="AnimType 			= AnimationType.ToUpperCase";
_animtype = _animationtype.toUpperCase();
 //BA.debugLineNum = 166;BA.debugLine="holobar.Initialize(ba,\"\")";
_holobar.Initialize(ba,"");
 //BA.debugLineNum = 168;BA.debugLine="activity.AddView(dummypanel,0dip,0dip,PerXToCurre";
_activity.AddView((android.view.View)(_dummypanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 //BA.debugLineNum = 169;BA.debugLine="dummypanel.Visible = False";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 170;BA.debugLine="dummypanel.Color = ARGB(160,0,0,0)";
_dummypanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
 //BA.debugLineNum = 172;BA.debugLine="dlgtop = top";
_dlgtop = _top;
 //BA.debugLineNum = 173;BA.debugLine="If left = -1 Then";
if (_left==-1) { 
 //BA.debugLineNum = 174;BA.debugLine="left = (PerXToCurrent(100,ba) - width) / 2 ' -1: the";
_left = (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_width)/(double)2;
 };
 //BA.debugLineNum = 177;BA.debugLine="If top = -1 Then";
if (_top==-1) { 
 //BA.debugLineNum = 178;BA.debugLine="top = (PerYToCurrent(100,ba) - 80dip) / 2";
_top = (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)))/(double)2;
 };
 //BA.debugLineNum = 180;BA.debugLine="activity.AddView(containerpanel,left,top,width, 10";
_activity.AddView((android.view.View)(_containerpanel.getObject()),(int) (_left),(int) (_top),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 //BA.debugLineNum = 183;BA.debugLine="If CircularCorners  = True Then ";
if (_circularcorners==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 184;BA.debugLine="containerpanel.Background =  pRoundCorners";
_containerpanel.setBackground((android.graphics.drawable.Drawable)(_proundcorners.getObject()));
 };
 //BA.debugLineNum = 188;BA.debugLine="containerpanel.Color = bgcolor";
_containerpanel.setColor(_bgcolor);
 //BA.debugLineNum = 189;BA.debugLine="containerpanel.Visible = False";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 192;BA.debugLine="If cornerimage.Trim  <> \"\" Then";
if ((_cornerimage.trim()).equals("") == false) { 
 //BA.debugLineNum = 193;BA.debugLine="containerpanel.SetBackgroundImage(LoadBitmap(Fil";
_containerpanel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cornerimage).getObject()));
 };
 //BA.debugLineNum = 196;BA.debugLine="If bgdrawableres.Trim <> \"\" Then";
if ((_bgdrawableres.trim()).equals("") == false) { 
 //BA.debugLineNum = 204;BA.debugLine="Dim R As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 208;BA.debugLine="Dim img As Int";
 //BA.debugLineNum = 209;BA.debugLine="img = R.GetStaticField(packageName & \".R$drawabl";
_img = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_bgdrawableres)));
 //BA.debugLineNum = 205;BA.debugLine="R.Target = R.GetContext(ba)";
_r.Target = _r.GetContext(ba);
// Only the app's Resources can turn the id found by name into a Drawable.
_r.Target = _r.RunMethod("getResources");
// The id is passed as a string and converted back to an int by RunMethod2.
_containerpanel.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_img),"java.lang.int")));
 };
 //BA.debugLineNum = 219;BA.debugLine="If AnimType = \"LASER\" Or AnimType  = \"BOUNCE\" Or  ";
if (((_animtype).equals("LASER")) || ((_animtype).equals("BOUNCE")) || ((_animtype).equals("DOMINO"))) { 
 //BA.debugLineNum = 221;BA.debugLine="containerpanel.AddView(title,30dip,20dip,contai";
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 222;BA.debugLine="containerpanel.AddView(animbar,title.Left,60dip,";
_containerpanel.AddView((android.view.View)(_animbar.getObject()),_title.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 223;BA.debugLine="animbarcursor.Initialize(animbar)";
_animbarcursor.Initialize((android.view.View)(_animbar.getObject()));
 }else if((_animtype).equals("PROGRESS")) { 
 //BA.debugLineNum = 225;BA.debugLine="containerpanel.AddView(title,30dip,20dip,contai";
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 226;BA.debugLine="containerpanel.AddView(pbar,title.Left,60dip,ti";
_containerpanel.AddView((android.view.View)(_pbar.getObject()),_title.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else if((_animtype).equals("HOLO")) { 
 //BA.debugLineNum = 229;BA.debugLine="containerpanel.AddView(title,30dip,20dip,contai";
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 230;BA.debugLine="containerpanel.AddView(holobar,title.Left,60dip";
_containerpanel.AddView((android.view.View)(_holobar.getObject()),_title.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 //BA.debugLineNum = 231;BA.debugLine="holobar.Gravity = Gravity.FILL '---------------";
_holobar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
 //BA.debugLineNum = 235;BA.debugLine="containerpanel.AddView(title,75dip,30dip,contai";
_containerpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_containerpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 236;BA.debugLine="containerpanel.AddView(AnimSpinner ,30dip,30dip";
_containerpanel.AddView((android.view.View)(_animspinner.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
 //BA.debugLineNum = 239;BA.debugLine="title.Gravity = Gravity.CENTER_VERTICAL";
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 //BA.debugLineNum = 242;BA.debugLine="DummyPanelSimple.Initialize(ba,\"DummyPanelSimple\"";
_dummypanelsimple.Initialize(ba,"DummyPanelSimple");
 //BA.debugLineNum = 243;BA.debugLine="spingraph.Initialize(ba,\"\")";
_spingraph.Initialize(ba,"");
 //BA.debugLineNum = 244;BA.debugLine="SimpleCounter.Initialize(ba,\"\")";
_simplecounter.Initialize(ba,"");
 //BA.debugLineNum = 246;BA.debugLine="activity.AddView(DummyPanelSimple,0dip,0dip,PerXT";
_activity.AddView((android.view.View)(_dummypanelsimple.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 //BA.debugLineNum = 247;BA.debugLine="DummyPanelSimple.Color = ARGB(190,0,0,0)";
_dummypanelsimple.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (0),(int) (0),(int) (0)));
 //BA.debugLineNum = 250;BA.debugLine="DummyPanelSimple.AddView (spingraph,(PerXToCurre";
_dummypanelsimple.AddView((android.view.View)(_spingraph.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 //BA.debugLineNum = 251;BA.debugLine="DummyPanelSimple.AddView (SimpleCounter,(PerXToCu";
_dummypanelsimple.AddView((android.view.View)(_simplecounter.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)))/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
 //BA.debugLineNum = 253;BA.debugLine="SimpleCounter.Gravity =  Gravity.CENTER";
_simplecounter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 256;BA.debugLine="DummyPanelSimple.Visible = False";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 258;BA.debugLine="spingraph.Indeterminate = True";
_spingraph.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 261;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the maximum of the PROGRESS bar. ShowProgress values are read against this maximum, which
 * stays at the ProgressBar default of 100 until this is called.
 */
public String  _setsetmax(int _mvalue) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLineNum = 339;BA.debugLine="Public Sub SetSEtMax(mvalue As Int)";
 //BA.debugLineNum = 340;BA.debugLine="Dim R As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 341;BA.debugLine="R.Target = pbar";
_r.Target = _pbar.getObject();
 //BA.debugLineNum = 342;BA.debugLine="R.RunMethod2(\"setMax\", mvalue, \"java.lang.int\")";
_r.RunMethod2("setMax",BA.NumberToString(_mvalue),"java.lang.int");
 //BA.debugLineNum = 343;BA.debugLine="End Sub";
return "";
}
/**
 * Sizes the dialog to the text before showing it. The container height is the title height plus
 * 55dip. For example, a 60 px title at density 1 gives 115 px. A height that reaches the full
 * screen is cut to 95% of the screen height. With a top of -1, the dialog is re-centred using the
 * new height. Bar modes place the bar at title height + 25dip from the container top. Spinner mode
 * moves the spinner to 20dip, because the title sits at 30dip. The dim panel is brought forward
 * before the container, so the container ends up above the dim layer.
 */
public String  _show(String _text,int _titlecolor) throws Exception{
 //BA.debugLineNum = 268;BA.debugLine="Public Sub Show(text As String, titlecolor As Int)";
 //BA.debugLineNum = 269;BA.debugLine="title.Height  = su.MeasureMultilineTextHeight(ti";
_title.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),_text));
 //BA.debugLineNum = 270;BA.debugLine="containerpanel.Height  =  title.Height + 55dip";
_containerpanel.setHeight((int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
 //BA.debugLineNum = 271;BA.debugLine="If containerpanel.Height >= PerYToCurrent(100,	ba";
if (_containerpanel.getHeight()>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
 //BA.debugLineNum = 272;BA.debugLine="containerpanel.Height  =  PerYToCurrent(95,	ba)";
_containerpanel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba)));
 };
 //BA.debugLineNum = 274;BA.debugLine="If dlgtop = -1 Then";
if (_dlgtop==-1) { 
 //BA.debugLineNum = 276;BA.debugLine="containerpanel.Top = (PerYToCurrent(100,ba) - c";
_containerpanel.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_containerpanel.getHeight())/(double)2));
 };
 //BA.debugLineNum = 280;BA.debugLine="counter = 0";
_counter = (int) (0);
 //BA.debugLineNum = 281;BA.debugLine="title.Text=text";
_title.setText((Object)(_text));
 //BA.debugLineNum = 282;BA.debugLine="title.TextColor = titlecolor";
_title.setTextColor(_titlecolor);
 //BA.debugLineNum = 283;BA.debugLine="dummypanel.BringToFront";
_dummypanel.BringToFront();
 //BA.debugLineNum = 284;BA.debugLine="dummypanel.Visible = True";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 285;BA.debugLine="containerpanel.BringToFront";
_containerpanel.BringToFront();
 //BA.debugLineNum = 286;BA.debugLine="containerpanel.Visible = True";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 289;BA.debugLine="If AnimType = \"LASER\" Or AnimType  = \"BOUNCE\" Or ";
if (((_animtype).equals("LASER")) || ((_animtype).equals("BOUNCE")) || ((_animtype).equals("DOMINO"))) { 
 //BA.debugLineNum = 290;BA.debugLine="animbar.Top=title.Height+25dip";
_animbar.setTop((int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
 //BA.debugLineNum = 291;BA.debugLine="flipcolor = animcolor";
_flipcolor = _animcolor;
 //BA.debugLineNum = 292;BA.debugLine="AnimationTimer.Enabled = True";
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if ((_animtype).equals("HOLO")) { 
 //BA.debugLineNum = 297;BA.debugLine="holobar.Top=title.Height+25dip";
_holobar.setTop((int) (_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
 //BA.debugLineNum = 298;BA.debugLine="flipcolor = animcolor";
_flipcolor = _animcolor;
 //BA.debugLineNum = 299;BA.debugLine="AnimationTimer.Enabled = True";
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 294;BA.debugLine="AnimSpinner.Top = title.Top - 10dip";
_animspinner.setTop((int) (_title.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
 //BA.debugLineNum = 302;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 303;BA.debugLine="End Sub";
return "";
}
/**
 * Like Show, but driven by WebView progress. It keeps whatever container height was last set and
 * shows "Loading: 0%" until the first progress event arrives. The timer starts only for the four
 * animated types. Each call attaches a new WebChromeClient whose events arrive as
 * WebViewEx_ProgressChanged.
 */
public String  _showpageload(WebViewWrapper _wv,int _titlecolor) throws Exception{
uk.co.martinpearman.b4a.webviewextras.WebViewExtras _wc = null;
 //BA.debugLineNum = 202;BA.debugLine="Public Sub ShowPageLoad(wv As WebView,titlecolor  A";
 //BA.debugLineNum = 203;BA.debugLine="Dim wc As WebChromeClient ' add the web chrome lin";
_wc = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
 //BA.debugLineNum = 204;BA.debugLine="wc.addWebChromeClient(ba, wv, \"WebViewEx\") ' webvi";
_wc.addWebChromeClient(ba,(android.webkit.WebView)(_wv.getObject()),"WebViewEx");
 //BA.debugLineNum = 205;BA.debugLine="counter = 0																		" ;
_counter = (int) (0);
 //BA.debugLineNum = 206;BA.debugLine="title.Text= \"Loading: 0%\"";
_title.setText((Object)("Loading: 0%"));
 //BA.debugLineNum = 207;BA.debugLine="title.TextColor = titlecolor";
_title.setTextColor(_titlecolor);
 //BA.debugLineNum = 208;BA.debugLine="dummypanel.BringToFront";
_dummypanel.BringToFront();
 //BA.debugLineNum = 209;BA.debugLine="dummypanel.Visible = True";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 210;BA.debugLine="containerpanel.BringToFront";
_containerpanel.BringToFront();
 //BA.debugLineNum = 211;BA.debugLine="containerpanel.Visible = True";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 214;BA.debugLine="If AnimType = \"LASER\" Or AnimType  = \"BOUNCE\" Or ";
if (((_animtype).equals("LASER")) || ((_animtype).equals("BOUNCE")) || ((_animtype).equals("DOMINO")) || ((_animtype).equals("HOLO"))) { 
 //BA.debugLineNum = 215;BA.debugLine="flipcolor = animcolor";
_flipcolor = _animcolor;
 //BA.debugLineNum = 216;BA.debugLine="AnimationTimer.Enabled = True";
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 218;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 219;BA.debugLine="activedummy = False";
_activedummy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 220;BA.debugLine="End Sub";
return "";
}
/**
 * Updates the full dialog without resizing it or starting the timer. progresspercentage is read
 * against the maximum set by SetSEtMax.
 */
public String  _showprogress(String _text,int _titlecolor,int _progresspercentage) throws Exception{
 //BA.debugLineNum = 327;BA.debugLine="Public Sub ShowProgress(text As String, titlecolor";
 //BA.debugLineNum = 328;BA.debugLine="title.Text=text";
_title.setText((Object)(_text));
 //BA.debugLineNum = 329;BA.debugLine="title.TextColor = titlecolor";
_title.setTextColor(_titlecolor);
 //BA.debugLineNum = 330;BA.debugLine="dummypanel.Visible = True";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 331;BA.debugLine="containerpanel.Visible = True";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 332;BA.debugLine="dummypanel.BringToFront";
_dummypanel.BringToFront();
 //BA.debugLineNum = 333;BA.debugLine="containerpanel.BringToFront";
_containerpanel.BringToFront();
 //BA.debugLineNum = 334;BA.debugLine="pbar.Progress = progresspercentage";
_pbar.setProgress(_progresspercentage);
 //BA.debugLineNum = 335;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 336;BA.debugLine="End Sub";
return "";
}
/**
 * Shrinks the spinner to 60dip and re-centres it. Hide later restores it to 100dip. The label is
 * cleared so no percentage shows.
 */
public String  _showsimple() throws Exception{
 //BA.debugLineNum = 184;BA.debugLine="Public Sub ShowSimple ";
 //BA.debugLineNum = 186;BA.debugLine="spingraph.Width = 60dip";
_spingraph.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 187;BA.debugLine="spingraph.Height = spingraph.Width";
_spingraph.setHeight(_spingraph.getWidth());
 //BA.debugLineNum = 188;BA.debugLine="spingraph.Left = (PerXToCurrent(100,ba) -  spingr";
_spingraph.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_spingraph.getWidth())/(double)2));
 //BA.debugLineNum = 189;BA.debugLine="spingraph.Top = (PerYToCurrent(100,ba) -  spingra";
_spingraph.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_spingraph.getWidth())/(double)2));
 //BA.debugLineNum = 191;BA.debugLine="DummyPanelSimple.BringToFront";
_dummypanelsimple.BringToFront();
 //BA.debugLineNum = 192;BA.debugLine="DummyPanelSimple.Visible = True";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 195;BA.debugLine="SimpleCounter.Text = \"\";";
_simplecounter.setText((Object)(""));
 //BA.debugLineNum = 197;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 199;BA.debugLine="End Sub";
return "";
}
/**
 * Simple-overlay version of ShowPageLoad. activedummy = True routes later progress events to
 * DummyPanelSimple.
 */
public String  _showsimplepageload(WebViewWrapper _wv,int _titlecolor) throws Exception{
uk.co.martinpearman.b4a.webviewextras.WebViewExtras _wc = null;
 //BA.debugLineNum = 257;BA.debugLine="Public Sub ShowSimplePageLoad(wv As WebView,titleco";
 //BA.debugLineNum = 258;BA.debugLine="Dim wc As WebChromeClient ' add the web chrome lin";
_wc = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
 //BA.debugLineNum = 259;BA.debugLine="wc.addWebChromeClient(ba, wv, \"WebViewEx\") ' webvi";
_wc.addWebChromeClient(ba,(android.webkit.WebView)(_wv.getObject()),"WebViewEx");
 //BA.debugLineNum = 261;BA.debugLine="SimpleCounter.Text = \"0%\"";
_simplecounter.setText((Object)("0%"));
 //BA.debugLineNum = 262;BA.debugLine="SimpleCounter.TextColor = titlecolor";
_simplecounter.setTextColor(_titlecolor);
 //BA.debugLineNum = 263;BA.debugLine="DummyPanelSimple.BringToFront";
_dummypanelsimple.BringToFront();
 //BA.debugLineNum = 264;BA.debugLine="DummyPanelSimple.Visible = True";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 266;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 267;BA.debugLine="activedummy = True";
_activedummy = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 268;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the value as a percentage label, so 42 becomes "42%". The spinner keeps whatever size it
 * last had.
 */
public String  _showsimplewithvalue(int _currentvalue,int _titlecolor) throws Exception{
 //BA.debugLineNum = 322;BA.debugLine="Public Sub ShowSimpleWithValue (currentvalue As Int";
 //BA.debugLineNum = 323;BA.debugLine="DummyPanelSimple.BringToFront";
_dummypanelsimple.BringToFront();
 //BA.debugLineNum = 324;BA.debugLine="DummyPanelSimple.Visible = True";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 325;BA.debugLine="SimpleCounter.TextColor = titlecolor";
_simplecounter.setTextColor(_titlecolor);
 //BA.debugLineNum = 326;BA.debugLine="SimpleCounter.Text = currentvalue  & \"%\"";
_simplecounter.setText((Object)(BA.NumberToString(_currentvalue)+"%"));
 //BA.debugLineNum = 328;BA.debugLine="isshow = True";
_isshow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 330;BA.debugLine="End Sub";
return "";
}
/**
 * Raised by the WebChromeClient that ShowPageLoad or ShowSimplePageLoad attaches with the
 * "WebViewEx" prefix. activedummy decides which overlay each event reveals. The overlay is shown
 * again on every event, so it reappears during a load even if it was hidden. When the AnimType
 * matches no timer branch, enabling the timer here only produces ticks that draw nothing. At 100,
 * all three panels are hidden and both labels go back to 0%, but the timer is disabled only by
 * Hide.
 */
public String  _webviewex_progresschanged(int _progress) throws Exception{
 //BA.debugLineNum = 221;BA.debugLine="Sub WebViewEx_ProgressChanged(Progress As Int)";
 //BA.debugLineNum = 222;BA.debugLine="If activedummy = False Then";
if (_activedummy==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 224;BA.debugLine="dummypanel.Visible = True";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 225;BA.debugLine="containerpanel.Visible = True";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 226;BA.debugLine="AnimationTimer.Enabled = True";
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 228;BA.debugLine="DummyPanelSimple.Visible = True";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 231;BA.debugLine="title.Text = \"Loading: \" & Progress & \"%\"";
_title.setText((Object)("Loading: "+BA.NumberToString(_progress)+"%"));
 //BA.debugLineNum = 232;BA.debugLine="SimpleCounter.Text =  Progress & \"%\"";
_simplecounter.setText((Object)(BA.NumberToString(_progress)+"%"));
 //BA.debugLineNum = 233;BA.debugLine="If Progress = 100 Then ' ------ complete -------";
if (_progress==100) { 
 //BA.debugLineNum = 234;BA.debugLine="dummypanel.Visible = False";
_dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 235;BA.debugLine="containerpanel.Visible = False";
_containerpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 236;BA.debugLine="DummyPanelSimple.Visible = False";
_dummypanelsimple.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 237;BA.debugLine="title.Text= \"Loading: 0%\" ' reset to default";
_title.setText((Object)("Loading: 0%"));
 //BA.debugLineNum = 238;BA.debugLine="SimpleCounter.Text = \"0%\"";
_simplecounter.setText((Object)("0%"));
 };
 //BA.debugLineNum = 241;BA.debugLine="End Sub";
return "";
}
/**
 * This always answers SubNotFound, so BA falls back to the reflected subs in htSubs. Sender is set
 * first so an event sub can read the object that raised the event.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
