/*
 * Adapts a menu's items to list rows, taking either its non-action items or its visible items and
 * hiding the one expanded item. updateExpandedIndex finds that item's index, and getCount and
 * getItem shift positions around it. notifyDataSetChanged recomputes the index before views
 * refresh. getView draws group dividers by comparing each row's group with the row above it.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView.ItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter
{
    public final int itemLayout;
    /**
     * Index of the expanded item in the non-action list, or -1 when there is none.
     */
    public int expandedIndex = -1;
    /**
     * When true, getView forces every row to show its icon.
     */
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public final boolean showNonActions;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, 
            boolean showNonActions, int itemLayout)
    {
        this.showNonActions = showNonActions;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        // Computed here so that the first count and lookups already skip the expanded item.
        updateExpandedIndex();
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemImpl> items;
        if (showNonActions)
            items = menu.getNonActionItems();
        else
            items = menu.getVisibleItems();
        // The expanded item is hidden from the list
        int additional = expandedIndex >= 0 ? 1 : 0;
        int total = items.size();

        // For example, 5 items with one expanded gives 4 rows.
        return total - additional;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        // Positions before expandedIndex map directly and later ones shift up by one; with
        // expandedIndex 2, position 1 maps to index 1 and position 2 maps to index 3.
        ArrayList<MenuItemImpl> itemList;
        if(showNonActions)
            itemList = menu.getNonActionItems();
        else
            itemList = menu.getVisibleItems();
        // Skip over the expanded item
        return itemList.get(expandedIndex < 0 || position < expandedIndex ? position : position + 1);
    }

    @Override
    public final void notifyDataSetChanged()
    {
        // Recomputed first, so observers see counts and items that already skip the current
        // expanded item.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items move.
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; otherwise inflates itemLayout without attaching
        // it to parent.
        if(convertView == null)
            convertView = inflater.inflate(itemLayout, parent, false);

        int groupId = getItem(position).getGroupId();
        int prevPosition = position - 1;
        int prevGroupId;
        // Row 0 is compared with itself, so the first row never gets a group divider.
        if (prevPosition >= 0)
            prevGroupId = getItem(prevPosition).getGroupId();
        else
            prevGroupId = groupId;

        ListMenuItemView listItemView = (ListMenuItemView) convertView;
        // A divider shows only when the menu allows dividers and this row starts a new group.
        listItemView.setGroupDividerEnabled(menu.isGroupDividerEnabled() && groupId != prevGroupId);
        ItemView itemView = (ItemView) convertView;
        if (forceShowIcon)
            listItemView.setForceShowIcon(true);

        // Binds the item with menu type 0 after the divider and icon settings have been applied.
        itemView.initialize(getItem(position), 0);
        return convertView;
    }

    public final void updateExpandedIndex() {
        MenuItemImpl expandedItem = menu.getExpandedItem();
        // Searches the non-action list by identity and stops at the first match.
        if (expandedItem != null) {
            ArrayList<MenuItemImpl> itemList = menu.getNonActionItems();
            int count = itemList.size();
            for (int i = 0; i < count; i++) {
                    if (itemList.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
            }
        }
        // Reached when nothing is expanded or the expanded item is not in the non-action list.
        this.expandedIndex = -1;
    }


}
