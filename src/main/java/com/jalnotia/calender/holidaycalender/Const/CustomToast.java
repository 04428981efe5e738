/*
 * Static helper that inflates the custom_toast layout, puts the message into its textView and
 * shows it with a short duration.
 */
package com.jalnotia.calender.holidaycalender.Const;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnotia.calender.holidaycalender.R;

/** A short toast with the app's own look (layout custom_toast). */
public class CustomToast {
    public static void showToast(Context context, String message) {
        // Inflated with no parent because the view is handed to the Toast, not attached to a
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) view.findViewById(R.id.textView)).setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
