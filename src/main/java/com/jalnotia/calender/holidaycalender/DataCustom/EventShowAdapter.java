/*
 * Shows saved events as rows of name, start string and end string, and opens EventUpdate_Act with
 * the tapped row's position in the "pos" extra. The list lives in a static field that every
 * constructor call overwrites. All instances, and any code reading EventShowAdapter.events,
 * therefore see only the list given last.
 */
package com.jalnotia.calender.holidaycalender.DataCustom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.Activity.EventUpdate_Act;
import com.jalnotia.calender.holidaycalender.R;

import java.util.List;

/** Lists the saved events; a tap opens EventUpdate_Act on that position of the static list. */
public class EventShowAdapter extends RecyclerView.Adapter<EventShowAdapter.Holder> {
    /**
     * Shared by all instances and replaced on each construction. Binding and getItemCount read
     * this field, not a copy held per adapter.
     */
    public static List<Event> events;
    private final Context context;

    public EventShowAdapter(Context context, List<Event> events) {
        this.context = context;
        EventShowAdapter.events = events;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.event_show_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Event event = events.get(position);
        holder.tvEventName.setText(event.getSummary());
        holder.tvEventDate.setText(event.getDtStart());
        // The end string goes into the time view exactly as stored, with no formatting.
        holder.tvEventTime.setText(event.getDtEnd());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EventUpdate_Act.class);
                // The position is read at tap time rather than taken from the bound position, so
                // it stays correct after items move. It can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                intent.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvEventName;
        final TextView tvEventDate;
        final TextView tvEventTime;

        Holder(View itemView) {
            super(itemView);
            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvEventDate = itemView.findViewById(R.id.tvEventDate);
            tvEventTime = itemView.findViewById(R.id.tvEventTime);
        }
    }
}
