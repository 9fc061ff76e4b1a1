// Stand-in for the B4A library MaterialDialogs (de.amberhome.materialdialogs, not served by any
// registry): builds a dialog over android.app.AlertDialog. Events: <event>_buttonpressed(dialog, action)
// when a button is pressed, <event>_customviewready(dialog, panel, 0) once a custom view is shown and
// laid out, and <event>_dismissed(dialog) when it closes (if the module has that sub). Each shown
// dialog is listed in Msgbox.dialogs until dismissed. Called members only.
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    public static final String ACTION_POSITIVE = MaterialDialogWrapper.ACTION_POSITIVE;
    public static final String ACTION_NEUTRAL = MaterialDialogWrapper.ACTION_NEUTRAL;
    public static final String ACTION_NEGATIVE = MaterialDialogWrapper.ACTION_NEGATIVE;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, neutral, negative;
    private Typeface titleFace, contentFace;
    private boolean cancelable = true;
    private boolean customView, wrapInScroll;
    private int customHeight;

    public MaterialDialogBuilderWrapper Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        title = content = positive = neutral = negative = null;
        titleFace = contentFace = null;
        cancelable = true;
        customView = false;
        return this;
    }

    public boolean IsInitialized() { return ba != null; }

    public MaterialDialogBuilderWrapper Title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence c) { content = c; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence t) { positive = t; return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence t) { neutral = t; return this; }
    public MaterialDialogBuilderWrapper NegativeText(CharSequence t) { negative = t; return this; }
    public MaterialDialogBuilderWrapper Cancelable(boolean c) { cancelable = c; return this; }

    public MaterialDialogBuilderWrapper Typeface(Typeface titleFace, Typeface contentFace) {
        this.titleFace = titleFace;
        this.contentFace = contentFace;
        return this;
    }

    /** A panel of the given height (pixels) is the dialog's body; customviewready hands it over. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScroll, int height) {
        customView = true;
        this.wrapInScroll = wrapInScroll;
        customHeight = height;
        return this;
    }

    private Context context() {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null && a.activity != null ? a.activity : ba.context;
    }

    public MaterialDialogWrapper Show() {
        final Context ctx = context();
        final MaterialDialogWrapper mdw = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title != null)
            b.setTitle(title);
        if (content != null)
            b.setMessage(content);
        b.setCancelable(cancelable);
        if (positive != null)
            b.setPositiveButton(positive, button(mdw, ACTION_POSITIVE));
        if (neutral != null)
            b.setNeutralButton(neutral, button(mdw, ACTION_NEUTRAL));
        if (negative != null)
            b.setNegativeButton(negative, button(mdw, ACTION_NEGATIVE));

        BALayout holder = null;
        final PanelWrapper panel = new PanelWrapper();
        if (customView) {
            final int h = customHeight;
            // A BALayout of fixed height holds the panel, so the panel keeps B4A's layout params.
            holder = new BALayout(ctx) {
                @Override
                protected void onMeasure(int w, int hs) {
                    super.onMeasure(w, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                }
            };
            holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            panel.setObject(new BALayout(ctx));
            holder.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, -1, h));
            if (wrapInScroll) {
                ScrollView sv = new ScrollView(ctx);
                sv.addView(holder);
                b.setView(sv);
            } else {
                b.setView(holder);
            }
        }
        final AlertDialog d = b.create();
        mdw.setObject(d);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                Msgbox.dialogs.remove(d);
                if (ba.subExists(eventName + "_dismissed"))
                    ba.raiseEvent(mdw, eventName + "_dismissed", mdw);
            }
        });
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing())
            return mdw;
        d.show();
        Msgbox.dialogs.add(d);

        TextView msg = (TextView) d.findViewById(android.R.id.message);
        if (msg != null) {
            msg.setMovementMethod(LinkMovementMethod.getInstance());
            if (contentFace != null)
                msg.setTypeface(contentFace);
        }
        if (titleFace != null) {
            int id = ctx.getResources().getIdentifier("alertTitle", "id", "android");
            View t = id == 0 ? null : d.findViewById(id);
            if (t instanceof TextView)
                ((TextView) t).setTypeface(titleFace);
        }
        if (customView) {
            final BALayout hv = holder;
            // Raised once the dialog is laid out, with the panel as wide as the dialog's body.
            BA.handler.post(new Runnable() {
                public void run() {
                    int w = hv.getWidth();
                    if (w <= 0) {
                        float dens = ctx.getResources().getDisplayMetrics().density;
                        w = ctx.getResources().getDisplayMetrics().widthPixels - Math.round(64 * dens);
                    }
                    panel.setWidth(w);
                    if (d.isShowing())
                        ba.raiseEvent(mdw, eventName + "_customviewready", mdw, panel, 0);
                }
            });
        }
        return mdw;
    }

    private DialogInterface.OnClickListener button(final MaterialDialogWrapper mdw, final String action) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent(mdw, eventName + "_buttonpressed", mdw, action);
            }
        };
    }
}
