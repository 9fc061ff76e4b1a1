/*
 * Lays out the settings screen's views for whatever screen width and density scale it is given, by
 * writing absolute pixel positions and sizes onto the views in the map. A header image and a
 * heading sit at the top of a full-width panel. Below them are a row of three equal squares with
 * captions, a second heading, and two more captioned rows of three squares that reuse the first
 * row's columns, with a centered save label and an edge image on each side. Each view is
 * positioned from views already set above it, so the statements must run in this order, and the
 * panel's height is only fixed at the end.
 */
package com.solsaro.loghman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_settings {

    public static void LS_general(BA ba, View parent, LayoutValues lv, Map vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
// Scaling is applied to every view first, so the explicit sizes below replace the scaled values
// for whichever properties they set, while properties left alone, such as label1's width, keep the
// scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
double center;
// The panel spans the whole width. The center step then gives left = width*0.5 minus the integer
// half-width, which truncates to 0 for even and odd widths alike: for 721, 360.5 - 360 = 0.5, cast
// to 0.
views.get("panel1").vw.setLeft(((int)(0)));
views.get("panel1").vw.setWidth(((int)(1d*width -0*Scale)));
center = ((views.get("panel1").vw.getWidth() / 2));
views.get("panel1").vw.setLeft(((int)((1d*width*0.5) -center)));
views.get("panel1").vw.setTop(((int)(0)));
// The panel gets a provisional height of 580*Scale. The edge images further down are centered
// against this value, and the panel is only resized to fit its content at the end.
views.get("panel1").vw.setHeight(((int)(580d*Scale -0*Scale)));
// label1 is centered horizontally using its current width, which comes from the earlier scaling
// step because its width is never set here.
views.get("label1").vw.setLeft(((int)((views.get("panel1").vw.getWidth() / (double)2) -(views.get("label1").vw.getWidth() / 2))));
views.get("label1").vw.setTop(((int)(0)));
views.get("label1").vw.setHeight(((int)(50d*Scale -0*Scale)));
views.get("imageview1").vw.setTop(((int)(0)));
// The header image is 95% of the panel's width with a 5:1 aspect ratio, and it is centered on the
// screen width. That matches the panel because the panel spans the full width.
views.get("imageview1").vw.setWidth(((int)(((views.get("panel1").vw.getWidth()) * (double)(0.95)))));
views.get("imageview1").vw.setHeight(((int)(((views.get("imageview1").vw.getWidth()) / (double)(5)))));
views.get("imageview1").vw.setLeft(((int)((1d*width*0.5) -(views.get("imageview1").vw.getWidth() / 2))));
views.get("lblsave").vw.setWidth(((int)(110d*Scale -0*Scale)));
views.get("lblsave").vw.setHeight(((int)(30d*Scale -0*Scale)));
views.get("lblsave").vw.setLeft(((int)((views.get("panel1").vw.getWidth() / (double)2) -(views.get("lblsave").vw.getWidth() / 2))));
views.get("lblsave").vw.setTop(((int)(((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight())) -16d*Scale -(views.get("lblsave").vw.getHeight()))));
views.get("label2").vw.setTop(((int)((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) +4d*Scale)));
// Top and bottom share the same base, so the height reduces to 24*Scale; for example, Scale 2
// gives 48 px.
views.get("label2").vw.setHeight(((int)((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) +28d*Scale -((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) +4d*Scale))));
views.get("label2").vw.setLeft(((int)(40d*Scale)));
views.get("label2").vw.setWidth(((int)((views.get("panel1").vw.getWidth()) -40d*Scale -40d*Scale)));
// Each square is a third of the panel's width minus 40*Scale, and this one is centered. With a 720
// px panel and Scale 2, it is 240 - 80 = 160 px wide and its left is 360 - 80 = 280.
views.get("tmakarem").vw.setWidth(((int)((views.get("panel1").vw.getWidth()) / (double)(3) -40d*Scale)));
views.get("tmakarem").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("tmakarem").vw.setLeft(((int)((views.get("panel1").vw.getWidth() / (double)2) -(views.get("tmakarem").vw.getWidth() / 2))));
views.get("tmakarem").vw.setTop(((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) +8d*Scale)));
views.get("tfooladvand").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("tfooladvand").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
// The left square sits 10*Scale before the center one. Continuing the example, its left is 280 -
// 20 - 160 = 100, and the right square's left is 280 + 160 + 20 = 460, so the row spans 100 to 620
// and is symmetric about 360.
views.get("tfooladvand").vw.setLeft(((int)((views.get("tmakarem").vw.getLeft()) -10d*Scale -(views.get("tfooladvand").vw.getWidth()))));
views.get("tfooladvand").vw.setTop((int) (views.get("tmakarem").vw.getTop()));
views.get("tno").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("tno").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("tno").vw.setLeft(((int)((views.get("tmakarem").vw.getLeft() + views.get("tmakarem").vw.getWidth()) +10d*Scale)));
views.get("tno").vw.setTop((int) (views.get("tmakarem").vw.getTop()));
// Each caption matches its square's width and left edge and starts 4*Scale below it. This caption
// is the only one given a literal height (25*Scale), and every later caption copies it, so it must
// be set before them.
views.get("lbltmakarem").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("lbltmakarem").vw.setTop(((int)((views.get("tmakarem").vw.getTop() + views.get("tmakarem").vw.getHeight()) +4d*Scale)));
views.get("lbltmakarem").vw.setLeft((int) (views.get("tmakarem").vw.getLeft()));
views.get("lbltmakarem").vw.setHeight(((int)(25d*Scale)));
views.get("lbltno").vw.setWidth((int) (views.get("tno").vw.getWidth()));
views.get("lbltno").vw.setTop(((int)((views.get("tno").vw.getTop() + views.get("tno").vw.getHeight()) +4d*Scale)));
views.get("lbltno").vw.setLeft((int) (views.get("tno").vw.getLeft()));
views.get("lbltno").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
views.get("lbltfooladvand").vw.setWidth((int) (views.get("tfooladvand").vw.getWidth()));
views.get("lbltfooladvand").vw.setTop(((int)((views.get("tfooladvand").vw.getTop() + views.get("tfooladvand").vw.getHeight()) +4d*Scale)));
views.get("lbltfooladvand").vw.setLeft((int) (views.get("tfooladvand").vw.getLeft()));
views.get("lbltfooladvand").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
// The second heading starts 32*Scale below the left caption and, as with label2, its height
// reduces to 24*Scale.
views.get("label3").vw.setTop(((int)((views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight()) +32d*Scale)));
views.get("label3").vw.setHeight(((int)((views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight()) +56d*Scale -((views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight()) +32d*Scale))));
views.get("label3").vw.setLeft(((int)(40d*Scale)));
views.get("label3").vw.setWidth(((int)((views.get("panel1").vw.getWidth()) -40d*Scale -40d*Scale)));
views.get("imageviewleft").vw.setLeft((int) (views.get("panel1").vw.getLeft()));
// The expression simplifies to 40*Scale, so this image fills the panel's left 40*Scale strip. The
// right image, set next, fills the last 40*Scale on the right.
views.get("imageviewleft").vw.setWidth(((int)((views.get("panel1").vw.getLeft()) +40d*Scale -(views.get("panel1").vw.getLeft()))));
views.get("imageviewright").vw.setLeft(((int)((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) -40d*Scale)));
views.get("imageviewright").vw.setWidth(((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth())) -(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth())) -40d*Scale))));
// The height is 3.31 times the width. With Scale 2 that is 80 * 3.31 = 264 px after truncation,
// centered at 580 - 132 = 448 against the provisional panel height.
views.get("imageviewleft").vw.setHeight(((int)(((views.get("imageviewleft").vw.getWidth()) * 3.31))));
views.get("imageviewright").vw.setHeight(((int)(((views.get("imageviewright").vw.getWidth()) * 3.31))));
views.get("imageviewleft").vw.setTop(((int)((views.get("panel1").vw.getHeight() / (double)2) -(views.get("imageviewleft").vw.getHeight() / 2))));
views.get("imageviewright").vw.setTop(((int)((views.get("panel1").vw.getHeight() / (double)2) -(views.get("imageviewright").vw.getHeight() / 2))));
// The six squares of the lower grid reuse the first row's columns: left column, center column and
// right column, two squares each. All six are the same square size as the center square above.
views.get("qghamedi").vw.setLeft((int) (views.get("tfooladvand").vw.getLeft()));
views.get("qshaatree").vw.setLeft((int) (views.get("tfooladvand").vw.getLeft()));
views.get("qfooladvandgooya").vw.setLeft((int) (views.get("tmakarem").vw.getLeft()));
views.get("qmenshavi").vw.setLeft((int) (views.get("tmakarem").vw.getLeft()));
views.get("qmakaremgooya").vw.setLeft((int) (views.get("tno").vw.getLeft()));
views.get("qabdolbaset").vw.setLeft((int) (views.get("tno").vw.getLeft()));
views.get("qghamedi").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qshaatree").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qfooladvandgooya").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qmenshavi").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qmakaremgooya").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qabdolbaset").vw.setWidth((int) (views.get("tmakarem").vw.getWidth()));
views.get("qghamedi").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("qshaatree").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("qfooladvandgooya").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("qmenshavi").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("qmakaremgooya").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
views.get("qabdolbaset").vw.setHeight((int) (views.get("tmakarem").vw.getWidth()));
// The first grid row starts 8*Scale below the second heading, and its other two squares copy this
// top.
views.get("qghamedi").vw.setTop(((int)((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()) +8d*Scale)));
views.get("qfooladvandgooya").vw.setTop((int) (views.get("qghamedi").vw.getTop()));
views.get("qmakaremgooya").vw.setTop((int) (views.get("qghamedi").vw.getTop()));
// Each caption in this row takes its square's left, width and bottom + 4*Scale, and copies the
// first caption's height.
views.get("label4").vw.setTop(((int)((views.get("qmakaremgooya").vw.getTop() + views.get("qmakaremgooya").vw.getHeight()) +4d*Scale)));
views.get("label4").vw.setLeft((int) (views.get("qmakaremgooya").vw.getLeft()));
views.get("label4").vw.setWidth((int) (views.get("qmakaremgooya").vw.getWidth()));
views.get("label4").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
views.get("label5").vw.setTop(((int)((views.get("qfooladvandgooya").vw.getTop() + views.get("qfooladvandgooya").vw.getHeight()) +4d*Scale)));
views.get("label5").vw.setLeft((int) (views.get("qfooladvandgooya").vw.getLeft()));
views.get("label5").vw.setWidth((int) (views.get("qfooladvandgooya").vw.getWidth()));
views.get("label5").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
views.get("label6").vw.setTop(((int)((views.get("qghamedi").vw.getTop() + views.get("qghamedi").vw.getHeight()) +4d*Scale)));
views.get("label6").vw.setLeft((int) (views.get("qghamedi").vw.getLeft()));
views.get("label6").vw.setWidth((int) (views.get("qghamedi").vw.getWidth()));
views.get("label6").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
// The second grid row is placed 12*Scale below the left caption of the row above. Because all
// three captions share one height, the whole row clears every caption.
views.get("qshaatree").vw.setTop(((int)((views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()) +12d*Scale)));
views.get("qmenshavi").vw.setTop((int) (views.get("qshaatree").vw.getTop()));
views.get("qabdolbaset").vw.setTop((int) (views.get("qshaatree").vw.getTop()));
views.get("label7").vw.setTop(((int)((views.get("qabdolbaset").vw.getTop() + views.get("qabdolbaset").vw.getHeight()) +4d*Scale)));
views.get("label7").vw.setLeft((int) (views.get("qabdolbaset").vw.getLeft()));
views.get("label7").vw.setWidth((int) (views.get("qabdolbaset").vw.getWidth()));
views.get("label7").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
views.get("label8").vw.setTop(((int)((views.get("qmenshavi").vw.getTop() + views.get("qmenshavi").vw.getHeight()) +4d*Scale)));
views.get("label8").vw.setLeft((int) (views.get("qmenshavi").vw.getLeft()));
views.get("label8").vw.setWidth((int) (views.get("qmenshavi").vw.getWidth()));
views.get("label8").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
views.get("label9").vw.setTop(((int)((views.get("qshaatree").vw.getTop() + views.get("qshaatree").vw.getHeight()) +4d*Scale)));
views.get("label9").vw.setLeft((int) (views.get("qshaatree").vw.getLeft()));
views.get("label9").vw.setWidth((int) (views.get("qshaatree").vw.getWidth()));
views.get("label9").vw.setHeight((int) (views.get("lbltmakarem").vw.getHeight()));
// This recomputes the save label's top to sit 16*Scale below the lowest caption, and widens the
// label to half the panel. It is then re-centered, because its width changed.
views.get("lblsave").vw.setTop(((int)((views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()) +16d*Scale)));
views.get("lblsave").vw.setWidth(((int)((views.get("panel1").vw.getWidth()) / (double)(2))));
views.get("lblsave").vw.setLeft(((int)((views.get("panel1").vw.getWidth() / (double)2) -(views.get("lblsave").vw.getWidth() / 2))));
views.get("panel1").vw.setTop(((int)(0)));
// The panel's final height wraps its content: the save label's bottom plus a 16*Scale margin.
// Example: a save label top of 900 and height of 60 at Scale 2 gives 992.
views.get("panel1").vw.setHeight(((int)(((views.get("lblsave").vw.getTop() + views.get("lblsave").vw.getHeight())) +16d*Scale -0*Scale)));
}
}
