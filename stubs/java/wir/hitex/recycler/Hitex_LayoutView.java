// Stand-in for the B4A library Hitex_LayoutView (wir.hitex.recycler, a RecyclerView wrapper; not served
// by any registry). Vertical lists are an android.widget.ListView; horizontal ones a LinearLayout in a
// HorizontalScrollView. Each row is a B4A panel (BALayout). Events, to the module that owns ba:
// <event>_getitemcount (returns the count), <event>_oncreateviewholder(panel, 0) once per new row,
// <event>_onbindviewholder(panel, position) on each bind (the row takes the panel's height and, for
// horizontal lists, width, as the sub sets them), and <event>_itemclick(panel, position) on a tap.
package wir.hitex.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<View> {
    private BA ba;
    private String event;
    private boolean horizontal, rtl;
    private ListView list;
    private LinearLayout strip;
    private Adapter adapter;
    private final ArrayList<BALayout> stripRows = new ArrayList<BALayout>();

    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        horizontal = rtl = false;
        return new Builder();
    }

    public class Builder {
        public Builder ListView() { return this; }
        public Builder Horizontal() { horizontal = true; return this; }
        public Builder Vertical() { horizontal = false; return this; }
        public Builder RTL() { rtl = true; return this; }

        public Hitex_LayoutView Build() {
            Context ctx = ba.context;
            if (horizontal) {
                HorizontalScrollView sv = new HorizontalScrollView(ctx);
                sv.setHorizontalScrollBarEnabled(false);
                strip = new LinearLayout(ctx);
                strip.setOrientation(LinearLayout.HORIZONTAL);
                if (rtl) {
                    sv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    strip.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                sv.addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                setObject(sv);
            } else {
                list = new ListView(ctx);
                list.setDivider(null);
                list.setDividerHeight(0);
                list.setCacheColorHint(Color.TRANSPARENT);
                list.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                if (rtl)
                    list.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                setObject(list);
                adapter = new Adapter();
                list.setAdapter(adapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        click(view, position);
                    }
                });
            }
            return Hitex_LayoutView.this;
        }
    }

    private int count() {
        Object o = ba.raiseEvent(getObjectOrNull(), event + "_getitemcount");
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    /** A row: a BALayout holding the B4A panel; the panel is the row's only child. */
    private BALayout newRow() {
        Context ctx = ba.context;
        BALayout row = new BALayout(ctx);
        BALayout p = new BALayout(ctx);
        row.addView(p, new BALayout.LayoutParams(0, 0, -1, -1));
        PanelWrapper pw = panel(row);
        ba.raiseEvent(pw, event + "_oncreateviewholder", pw, 0);
        return row;
    }

    private static PanelWrapper panel(View row) {
        PanelWrapper pw = new PanelWrapper();
        pw.setObject((ViewGroup) ((ViewGroup) row).getChildAt(0));
        return pw;
    }

    /** Binds row to position; returns the panel's size as {width, height} (-1 where unset). */
    private int[] bind(View row, int position) {
        PanelWrapper pw = panel(row);
        row.setTag(position);
        ba.raiseEvent(pw, event + "_onbindviewholder", pw, position);
        ViewGroup.LayoutParams lp = pw.getObject().getLayoutParams();
        BALayout.LayoutParams bl = (BALayout.LayoutParams) lp;
        bl.left = 0;
        bl.top = 0;
        return new int[] {lp.width, lp.height};
    }

    private void click(View row, int position) {
        ba.raiseEvent(panel(row), event + "_itemclick", panel(row), position);
    }

    private class Adapter extends BaseAdapter {
        public int getCount() { return count(); }
        public Object getItem(int position) { return position; }
        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = newRow();
                // A tap on the row itself (performClick) goes through the list's item click too.
                row.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        list.performItemClick(v, (Integer) v.getTag(), (Integer) v.getTag());
                    }
                });
            }
            int[] size = bind(row, position);
            int h = size[1] > 0 ? size[1] : ViewGroup.LayoutParams.WRAP_CONTENT;
            BALayout.LayoutParams pl = (BALayout.LayoutParams) ((ViewGroup) row).getChildAt(0).getLayoutParams();
            pl.width = -1;
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            return row;
        }
    }

    /** Builds or rebinds the rows of a horizontal list. */
    private void fillStrip() {
        int n = count();
        while (stripRows.size() > n)
            strip.removeView(stripRows.remove(stripRows.size() - 1));
        for (int i = 0; i < n; i++) {
            final BALayout row;
            if (i < stripRows.size()) {
                row = stripRows.get(i);
            } else {
                row = newRow();
                row.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        click(v, (Integer) v.getTag());
                    }
                });
                stripRows.add(row);
                strip.addView(row);
            }
            int[] size = bind(row, i);
            int w = size[0] > 0 ? size[0] : strip.getHeight();
            int h = size[1] > 0 ? size[1] : ViewGroup.LayoutParams.MATCH_PARENT;
            row.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        }
    }

    public void Show() {
        getObject().setVisibility(View.VISIBLE);
        if (horizontal)
            fillStrip();
        else
            adapter.notifyDataSetChanged();
    }

    public void Hide() { getObject().setVisibility(View.GONE); }

    public int getItemCount() { return count(); }

    public void notifyDataSetChanged() {
        if (horizontal)
            fillStrip();
        else
            adapter.notifyDataSetChanged();
    }

    /** Rebinds the shown rows from start, count of them, as RecyclerView does; the others keep their binding. */
    public void notifyItemRangeChanged(int start, int count) {
        if (horizontal) {
            fillStrip();
            return;
        }
        for (int i = 0, position = list.getFirstVisiblePosition(); i < list.getChildCount(); i++, position++)
            if (position >= start && position < start + count)
                adapter.getView(position, list.getChildAt(i), list);
    }
    /**
     * This stub rebinds every row, so _getitemcount and _onbindviewholder run for all of them.
     * RecyclerView's notifyItemChanged rebinds only the row at position.
     */
    public void notifyItemChanged(int position) { notifyDataSetChanged(); }

    public void SmoothScrollToPosition(int position) {
        if (horizontal) {
            if (position >= 0 && position < stripRows.size())
                ((HorizontalScrollView) getObject()).smoothScrollTo(stripRows.get(position).getLeft(), 0);
        } else {
            list.smoothScrollToPosition(Math.max(0, position));
        }
    }

    public void ScrollToPosition(int position) {
        if (horizontal) {
            if (position >= 0 && position < stripRows.size())
                ((HorizontalScrollView) getObject()).scrollTo(stripRows.get(position).getLeft(), 0);
        } else {
            list.setSelection(Math.max(0, position));
        }
    }
}
