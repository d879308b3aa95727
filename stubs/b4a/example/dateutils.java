// Stand-in for the DateUtils code module, written for this project: the callers only declare a
// field of this type (the module's subs are never called), so it is an empty class.
package b4a.example;

public class dateutils {
}
