/*
 * Lays out a settings screen by giving each view in the map a left, top, width and height computed
 * from the parent width, the scale factor and the geometry of views placed earlier. One static
 * method does all the work, reading and writing the shared views map by lowercase name, so
 * statement order matters: each line reads values set by the lines before it. Panel1 is sized
 * first. A header image, three columns of square tiles with captions and a save label are then
 * stacked down from it. Finally panel1's height is recomputed so it wraps the save label.
 */
package com.solsaro.loghman.designerscripts;

public class LS_settingsar{
/**
 * The width argument drives horizontal centering and scale multiplies every fixed design distance,
 * such as 580, 40 or 8, into pixels. A name missing from the map makes get return null, so the
 * following vw access throws a NullPointerException and aborts the layout.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vals, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll adjusts every view in the map. The explicit assignments below
// then overwrite each property they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((0d + width) - 0));
// Centering a full-width panel always yields left 0: with width 1080, 540 - 1080/2 = 0.
views.get("panel1").vw.setLeft((int)(0d + width * 50 / 100.0d - (views.get("panel1").vw.getWidth()) / 2));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setHeight((int)((0d + 580d * scale) - 0));
// Label1 keeps the width it had after scaleAll and is only centered inside panel1.
views.get("label1").vw.setLeft((int)(0d + views.get("panel1").vw.getWidth() / 2.0 - (views.get("label1").vw.getWidth()) / 2));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)((0d + 50d * scale) - 0));
views.get("imageview1").vw.setTop((int)(0d));
// Width is 95% of panel1 and height a fifth of that: a 1000-pixel panel gives 950 by 190. Left is
// centered on the screen width, 500 - 475 = 25.
views.get("imageview1").vw.setWidth((int)((0d + views.get("panel1").vw.getWidth() * 0.95)));
views.get("imageview1").vw.setHeight((int)((0d + views.get("imageview1").vw.getWidth() / 5.0)));
views.get("imageview1").vw.setLeft((int)(0d + width * 50 / 100.0d - (views.get("imageview1").vw.getWidth()) / 2));
views.get("lblsave").vw.setWidth((int)((110d * scale)));
views.get("lblsave").vw.setHeight((int)((30d * scale)));
views.get("lblsave").vw.setLeft((int)(0d + views.get("panel1").vw.getWidth() * 50 / 100.0d - (views.get("lblsave").vw.getWidth()) / 2));
views.get("lblsave").vw.setTop((int)(0d + views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 16d * scale - views.get("lblsave").vw.getHeight()));
views.get("label2").vw.setTop((int)(0d + views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 4d * scale));
// The bottom edge is imageview1's bottom + 28*scale and the top is that bottom + 4*scale, so the
// height works out to 24*scale.
views.get("label2").vw.setHeight((int)((0d + views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 28d * scale - (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 4d * scale))));
// The 40*scale inset on each side matches the width of the left and right image strips set further
// down.
views.get("label2").vw.setLeft((int)(0d + 40d * scale));
views.get("label2").vw.setWidth((int)((0d + views.get("panel1").vw.getWidth() - 40d * scale - 40d * scale)));
// The middle tile is a square one third of the panel minus 40*scale. With panel 1080 and scale 2
// that gives 360 - 80 = 280, and centering puts it at left 540 - 140 = 400.
views.get("tmakarem").vw.setWidth((int)((0d + views.get("panel1").vw.getWidth() / 3.0 - 40d * scale)));
views.get("tmakarem").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("tmakarem").vw.setLeft((int)(0d + views.get("panel1").vw.getWidth() / 2.0 - (views.get("tmakarem").vw.getWidth()) / 2));
views.get("tmakarem").vw.setTop((int)(0d + views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 8d * scale));
views.get("tfooladvand").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("tfooladvand").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
// Placed 10*scale to the left of tmakarem: 400 - 20 - 280 = 100 in the example above.
views.get("tfooladvand").vw.setLeft((int)(0d + views.get("tmakarem").vw.getLeft() - 10d * scale - views.get("tfooladvand").vw.getWidth()));
views.get("tfooladvand").vw.setTop((int)(0d + views.get("tmakarem").vw.getTop()));
views.get("tno").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("tno").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
// Placed 10*scale to the right of tmakarem: 400 + 280 + 20 = 700, so the row ends at 980 inside
// the 1080 panel.
views.get("tno").vw.setLeft((int)(0d + views.get("tmakarem").vw.getLeft() + views.get("tmakarem").vw.getWidth() + 10d * scale));
views.get("tno").vw.setTop((int)(0d + views.get("tmakarem").vw.getTop()));
views.get("lbltmakarem").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("lbltmakarem").vw.setTop((int)(0d + views.get("tmakarem").vw.getTop() + views.get("tmakarem").vw.getHeight() + 4d * scale));
views.get("lbltmakarem").vw.setLeft((int)(0d + views.get("tmakarem").vw.getLeft()));
// This 25*scale caption height is the reference that every other caption label below copies.
views.get("lbltmakarem").vw.setHeight((int)((0d + 25d * scale)));
views.get("lbltno").vw.setWidth((int)((0d + views.get("tno").vw.getWidth())));
views.get("lbltno").vw.setTop((int)(0d + views.get("tno").vw.getTop() + views.get("tno").vw.getHeight() + 4d * scale));
views.get("lbltno").vw.setLeft((int)(0d + views.get("tno").vw.getLeft()));
views.get("lbltno").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("lbltfooladvand").vw.setWidth((int)((0d + views.get("tfooladvand").vw.getWidth())));
views.get("lbltfooladvand").vw.setTop((int)(0d + views.get("tfooladvand").vw.getTop() + views.get("tfooladvand").vw.getHeight() + 4d * scale));
views.get("lbltfooladvand").vw.setLeft((int)(0d + views.get("tfooladvand").vw.getLeft()));
views.get("lbltfooladvand").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("label3").vw.setTop((int)(0d + views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight() + 32d * scale));
// Same pattern as label2: the top is 32*scale below the caption row and the height is 24*scale.
views.get("label3").vw.setHeight((int)((0d + views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight() + 56d * scale - (views.get("lbltfooladvand").vw.getTop() + views.get("lbltfooladvand").vw.getHeight() + 32d * scale))));
views.get("label3").vw.setLeft((int)(0d + 40d * scale));
views.get("label3").vw.setWidth((int)((0d + views.get("panel1").vw.getWidth() - 40d * scale - 40d * scale)));
views.get("imageviewleft").vw.setLeft((int)(0d + views.get("panel1").vw.getLeft()));
// The expression reduces to 40*scale, the same inset used for label2 and label3. The right strip
// mirrors it from panel1's right edge.
views.get("imageviewleft").vw.setWidth((int)((0d + views.get("panel1").vw.getLeft() + 40d * scale - views.get("panel1").vw.getLeft())));
views.get("imageviewright").vw.setLeft((int)(0d + views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - 40d * scale));
views.get("imageviewright").vw.setWidth((int)((0d + views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - (views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - 40d * scale))));
views.get("imageviewleft").vw.setHeight((int)((0d + views.get("imageviewleft").vw.getWidth() * 3.31)));
views.get("imageviewright").vw.setHeight((int)((0d + views.get("imageviewright").vw.getWidth() * 3.31)));
// The strips are 3.31 times as tall as wide and centered on panel1's height at this point, which
// is still the provisional 580*scale.
views.get("imageviewleft").vw.setTop((int)(0d + views.get("panel1").vw.getHeight() / 2.0 - (views.get("imageviewleft").vw.getHeight()) / 2));
views.get("imageviewright").vw.setTop((int)(0d + views.get("panel1").vw.getHeight() / 2.0 - (views.get("imageviewright").vw.getHeight()) / 2));
// The second block of six tiles reuses the three columns of the first row: tfooladvand's left,
// tmakarem's left and tno's left, two tiles each. Every tile is a square of tmakarem's width.
views.get("qghamedi").vw.setLeft((int)(0d + views.get("tfooladvand").vw.getLeft()));
views.get("qshaatree").vw.setLeft((int)(0d + views.get("tfooladvand").vw.getLeft()));
views.get("qfooladvandgooya").vw.setLeft((int)(0d + views.get("tmakarem").vw.getLeft()));
views.get("qmenshavi").vw.setLeft((int)(0d + views.get("tmakarem").vw.getLeft()));
views.get("qmakaremgooya").vw.setLeft((int)(0d + views.get("tno").vw.getLeft()));
views.get("qabdolbaset").vw.setLeft((int)(0d + views.get("tno").vw.getLeft()));
views.get("qghamedi").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qshaatree").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qfooladvandgooya").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qmenshavi").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qmakaremgooya").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qabdolbaset").vw.setWidth((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qghamedi").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qshaatree").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qfooladvandgooya").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qmenshavi").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qmakaremgooya").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
views.get("qabdolbaset").vw.setHeight((int)((0d + views.get("tmakarem").vw.getWidth())));
// The first row of this block sits 8*scale below label3. The other two tiles in the row copy its
// top.
views.get("qghamedi").vw.setTop((int)(0d + views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 8d * scale));
views.get("qfooladvandgooya").vw.setTop((int)(0d + views.get("qghamedi").vw.getTop()));
views.get("qmakaremgooya").vw.setTop((int)(0d + views.get("qghamedi").vw.getTop()));
views.get("label4").vw.setTop((int)(0d + views.get("qmakaremgooya").vw.getTop() + views.get("qmakaremgooya").vw.getHeight() + 4d * scale));
// Label4 and label5 reach 4*scale past both sides of their tile, widening by 8*scale. Label6
// matches its tile's edges exactly.
views.get("label4").vw.setLeft((int)(0d + views.get("qmakaremgooya").vw.getLeft() - 4d * scale));
views.get("label4").vw.setWidth((int)((0d + views.get("qmakaremgooya").vw.getWidth() + 8d * scale)));
views.get("label4").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("label5").vw.setTop((int)(0d + views.get("qfooladvandgooya").vw.getTop() + views.get("qfooladvandgooya").vw.getHeight() + 4d * scale));
views.get("label5").vw.setLeft((int)(0d + views.get("qfooladvandgooya").vw.getLeft() - 4d * scale));
views.get("label5").vw.setWidth((int)((0d + views.get("qfooladvandgooya").vw.getWidth() + 8d * scale)));
views.get("label5").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("label6").vw.setTop((int)(0d + views.get("qghamedi").vw.getTop() + views.get("qghamedi").vw.getHeight() + 4d * scale));
views.get("label6").vw.setLeft((int)(0d + views.get("qghamedi").vw.getLeft()));
views.get("label6").vw.setWidth((int)((0d + views.get("qghamedi").vw.getWidth())));
views.get("label6").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
// The second row is measured only from label6's bottom. This works because all three captions in
// the first row share the same top and height.
views.get("qshaatree").vw.setTop((int)(0d + views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() + 12d * scale));
views.get("qmenshavi").vw.setTop((int)(0d + views.get("qshaatree").vw.getTop()));
views.get("qabdolbaset").vw.setTop((int)(0d + views.get("qshaatree").vw.getTop()));
views.get("label7").vw.setTop((int)(0d + views.get("qabdolbaset").vw.getTop() + views.get("qabdolbaset").vw.getHeight() + 4d * scale));
views.get("label7").vw.setLeft((int)(0d + views.get("qabdolbaset").vw.getLeft()));
views.get("label7").vw.setWidth((int)((0d + views.get("qabdolbaset").vw.getWidth())));
views.get("label7").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("label8").vw.setTop((int)(0d + views.get("qmenshavi").vw.getTop() + views.get("qmenshavi").vw.getHeight() + 4d * scale));
views.get("label8").vw.setLeft((int)(0d + views.get("qmenshavi").vw.getLeft()));
views.get("label8").vw.setWidth((int)((0d + views.get("qmenshavi").vw.getWidth())));
views.get("label8").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
views.get("label9").vw.setTop((int)(0d + views.get("qshaatree").vw.getTop() + views.get("qshaatree").vw.getHeight() + 4d * scale));
views.get("label9").vw.setLeft((int)(0d + views.get("qshaatree").vw.getLeft()));
views.get("label9").vw.setWidth((int)((0d + views.get("qshaatree").vw.getWidth())));
views.get("label9").vw.setHeight((int)((0d + views.get("lbltmakarem").vw.getHeight())));
// Now that the last caption row is known, lblsave moves 16*scale below label9. It takes half of
// panel1's width and is centered: with panel 1080 that is width 540 at left 270.
views.get("lblsave").vw.setTop((int)(0d + views.get("label9").vw.getTop() + views.get("label9").vw.getHeight() + 16d * scale));
views.get("lblsave").vw.setWidth((int)((0d + views.get("panel1").vw.getWidth() / 2.0)));
views.get("lblsave").vw.setLeft((int)(0d + views.get("panel1").vw.getWidth() / 2.0 - (views.get("lblsave").vw.getWidth()) / 2));
views.get("panel1").vw.setTop((int)(0d));
// Panel1's top is 0, so its height is lblsave's bottom plus a 16*scale margin. The panel ends just
// below the save label instead of at the provisional 580*scale.
views.get("panel1").vw.setHeight((int)((0d + views.get("lblsave").vw.getTop() + views.get("lblsave").vw.getHeight() + 16d * scale - 0)));
}
}
