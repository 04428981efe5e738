/* Stand-in for Google Mobile Ads' internal class zzauf: a checksum listener, as BuilderCompat passes it. */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface zzauf extends PackageManager.OnChecksumsReadyListener {
}
