/* Stand-in for fragment's internal class OooO0o (absent from fragment 1.6.2): only the type, as this app's pieces use it. */
package androidx.fragment.app;

public class OooO0o {
}
