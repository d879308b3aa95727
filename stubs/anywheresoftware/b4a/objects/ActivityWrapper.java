// Stand-in for the B4A runtime's ActivityWrapper, written for this project: the activity's root
// layout seen as a panel.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
