/* Stand-in for the fragment library's internal operation of a fragment's removal animation (absent from fragment 1.6.2): only the type, as this app's pieces use it. */
package androidx.fragment.app;

public class FragmentAnimationOperation {
}
