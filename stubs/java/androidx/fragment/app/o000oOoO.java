/* Stand-in for fragment's internal class o000oOoO (absent from fragment 1.6.2): only the type, as this app's pieces use it. */
package androidx.fragment.app;

public class o000oOoO {
}
