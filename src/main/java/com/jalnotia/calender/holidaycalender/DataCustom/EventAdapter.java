/*
 * Binds a list of Event objects to item_event rows in a RecyclerView, showing each summary and its
 * start day. The list is held by reference and never copied or edited here. A caller that changes
 * it must then notify the adapter.
 */
package com.jalnotia.calender.holidaycalender.DataCustom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/** Lists the holidays and saved events of the month a calendar page shows. */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.Holder> {
    private final Context context;
    private final ArrayList<Event> events;

    public EventAdapter(Context context, ArrayList<Event> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Event event = events.get(position);
        holder.summaryTextView.setText(event.getSummary());
        // Formats the result of getCalendar as dd-MM-yyyy in the default locale. A start string
        // that parses in none of Event's forms therefore shows today's date.
        holder.startDateTextView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(event.getCalendar().getTime()));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not repeat the
     * findViewById calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView summaryTextView;
        final TextView startDateTextView;

        Holder(View itemView) {
            super(itemView);
            summaryTextView = itemView.findViewById(R.id.summaryTextView);
            startDateTextView = itemView.findViewById(R.id.startDateTextView);
        }
    }
}
