/*
 * Widget that owns a list of child widgets. reset empties the children before the superclass
 * reset, and resetVariables applies the cache to this node first and then to each child in list
 * order.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

public abstract class CompositeNode extends Widget {

    public ArrayList children = new ArrayList();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    public abstract void initialize();

    @Override
    public final void resetVariables(VariableCache cache) {
        super.resetVariables(cache);
        int childCount = children.size();
        // Every element of children must be a Widget, or this cast throws ClassCastException.
        for (int i = 0; i < childCount; i++)
            ((Widget) children.get(i)).resetVariables(cache);
    }
}
