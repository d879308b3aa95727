package com.valranor.orinag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class xuiviewsutils {
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _performhapticfeedback(BA _ba,B4XViewWrapper _view) throws Exception{
((android.view.View)(_view.getObject())).performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
return "";
}
}
