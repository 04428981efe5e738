/*
 * Shows a rate-us prompt and sends the chosen rating either to the store listing or to the
 * feedback screen. showDialog builds a separate static Dialog from the rate-us layout, then IdFind
 * binds its views and InitView attaches listeners; that order is needed because both read
 * ratingDialog. Two gates decide whether the prompt appears. One is a stored counter under
 * KC_Glob.ratePref, raised on each submit until it reaches 2. The other is the static FirstOpen
 * flag, which a close, a submit or a dismiss sets, so the prompt is not shown again while the
 * process lives.
 */
package com.jalnotia.calender.holidaycalender.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalnotia.calender.holidaycalender.Activity.FeedBackAct;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.R;

public class RattingDialog extends Dialog {

    /**
     * Shared across instances; once it is true, later showDialog calls still build the dialog but
     * skip showing it.
     */
    public static Boolean FirstOpen = false;
    public Activity Act;
    /**
     * This is the dialog actually displayed; the RattingDialog instance only carries the Activity
     * and the view logic.
     */
    public static Dialog ratingDialog;
    LinearLayout llSubmit;
    ImageView ic_close;
    private ImageView star1, star2, star3, star4, star5;
    /**
     * Defaults to 4, so submitting without tapping a star counts as a high rating and opens the
     * store page.
     */
    private int star_number = 4;


    public RattingDialog(@NonNull Activity context) {
        super(context);
        Act = context;
    }


    private void IdFind() {
        ic_close = ratingDialog.findViewById(R.id.ivClose);
        ic_close.setVisibility(View.VISIBLE);
        llSubmit = ratingDialog.findViewById(R.id.llSubmit);
        star1 = ratingDialog.findViewById(R.id.star1);
        star2 = ratingDialog.findViewById(R.id.star2);
        star3 = ratingDialog.findViewById(R.id.star3);
        star4 = ratingDialog.findViewById(R.id.star4);
        star5 = ratingDialog.findViewById(R.id.star5);
    }

    private void InitView() {

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstOpen = true;
                ratingDialog.dismiss();
            }
        });

        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts submits up to a cap of 2: for example, 0 becomes 1 and 1 becomes 2, and
                // at 2 the value is left alone and showDialog stops building the prompt.
                int open_count = KC_Glob.getInstance().Getinteger(Act, KC_Glob.ratePref);
                if (open_count < 2) {
                    open_count += 1;
                    KC_Glob.getInstance().Setinteger(Act, KC_Glob.ratePref, open_count);
                }
                // Ratings of 4 or 5 open the store listing for this package; ratings of 1 to 3
                // open FeedBackAct with the rating in the stars extra.
                if (star_number >= 4) {
                    String appPackageName = Act.getPackageName();
                    // getPackageName() from Context or Activity object

                    Act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                } else {

                    Intent i = new Intent(Act, FeedBackAct.class);
                    i.putExtra("stars", star_number);
                    Act.startActivity(i);


                }

                if (ratingDialog != null) {
                    FirstOpen = true;
                    ratingDialog.dismiss();
                }

            }
        });

        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star handler clears all five icons first and then fills stars 1 through its
                // own number, so the icons always match star_number.
                StarChange();
                star_number = 1;
                // Only ratings 1 to 3 are also saved under the star preference; the handlers for 4
                // and 5 store nothing.
                KC_Glob.getInstance().Setstring(Act, "star", "1");
                star1.setImageResource(R.drawable.ic_select);
            }
        });

        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarChange();
                star_number = 2;
                KC_Glob.getInstance().Setstring(Act, "star", "2");
                star1.setImageResource(R.drawable.ic_select);
                star2.setImageResource(R.drawable.ic_select);
            }
        });

        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarChange();
                star_number = 3;
                KC_Glob.getInstance().Setstring(Act, "star", "3");
                star1.setImageResource(R.drawable.ic_select);
                star2.setImageResource(R.drawable.ic_select);
                star3.setImageResource(R.drawable.ic_select);
            }
        });

        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarChange();
                star_number = 4;
                star1.setImageResource(R.drawable.ic_select);
                star2.setImageResource(R.drawable.ic_select);
                star3.setImageResource(R.drawable.ic_select);
                star4.setImageResource(R.drawable.ic_select);
            }
        });

        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarChange();
                star_number = 5;
                star1.setImageResource(R.drawable.ic_select);
                star2.setImageResource(R.drawable.ic_select);
                star3.setImageResource(R.drawable.ic_select);
                star4.setImageResource(R.drawable.ic_select);
                star5.setImageResource(R.drawable.ic_select);

            }
        });


    }

    /**
     * Relies on the star fields that IdFind sets, so it only works after showDialog has built the
     * dialog.
     */
    public void StarChange() {

        star1.setImageResource(R.drawable.ic_unselect);
        star2.setImageResource(R.drawable.ic_unselect);
        star3.setImageResource(R.drawable.ic_unselect);
        star4.setImageResource(R.drawable.ic_unselect);
        star5.setImageResource(R.drawable.ic_unselect);
    }

    public void showDialog() {
        int open_count = KC_Glob.getInstance().Getinteger(Act, KC_Glob.ratePref);
        // When the counter has reached 2 nothing is created, and ratingDialog keeps whatever
        // instance an earlier call left.
        if (open_count < 2) {
            ratingDialog = new Dialog(Act, R.style.BottomSheetDialogTheme);
            ratingDialog.setContentView(R.layout.dialog_rateus);
            // Outside taps don't cancel the dialog; it closes through the close icon, submit or a
            // back press, and each of these ends in a dismiss.
            ratingDialog.setCanceledOnTouchOutside(false);
            ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ratingDialog.getWindow().setGravity(Gravity.CENTER);
            IdFind();
            InitView();
            if (!FirstOpen) {
                ratingDialog.show();
                // This listener covers dismissals that don't come from the buttons, such as a back
                // press, so FirstOpen is set for those too.
                ratingDialog.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        FirstOpen = true;
                    }
                });
            }
        }
    }
}
