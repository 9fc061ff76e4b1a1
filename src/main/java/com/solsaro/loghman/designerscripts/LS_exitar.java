/*
 * Lays out one screen's named views by scaling them all, then setting each position and size from
 * Width, Height and Scale. Every view is looked up by name in views, so each name must be present
 * or the lookup returns null and throws a NullPointerException. Later lines read sizes written by
 * earlier ones: the header labels and divider stack downward, three equal cards sit in a row,
 * panel1 grows to enclose them, and the side images and pnlotherapps fill what remains.
 */
package com.solsaro.loghman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_exitar {

public static void LS_general(BA ba, View parent, LayoutValues lv, 
	 Map vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale)
	   throws Exception{

// Scaling runs before any explicit placement, so widths read later, such as label1's for centring,
// are already scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0d / 1366) * (Width)));
views.get("panel1").vw.setWidth((int)(((1366 - 0d) / 1366) * (Width)));
views.get("label1").vw.setLeft((int)(((Width * 0.5d) - (views.get("label1").vw.getWidth() / 2))));
views.get("label1").vw.setTop((int)((Height * 0.01d)));
views.get("label1").vw.setHeight((int)((40d * Scale)));
views.get("panel2").vw.setHeight((int)((1d * Scale)));
views.get("panel2").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 2d)));
views.get("panel2").vw.setLeft((int)(((views.get("panel1").vw.getWidth() / 2d) - (views.get("panel2").vw.getWidth() / 2))));
views.get("panel2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (2d * Scale)));
views.get("label2").vw.setTop((int)((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (10d * Scale)));
// Both terms share the panel2 bottom, so the height reduces to 40*Scale, e.g. 40 at Scale 1.
views.get("label2").vw.setHeight((int)(((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (50d * Scale)) - ((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (10d * Scale))));
views.get("label2").vw.setLeft((int)((50d * Scale)));
views.get("label2").vw.setWidth((int)(Width - (50d * Scale) - ((50d * Scale))));
// At Width 1366 the middle card is 248 wide and 308 tall, left 683.0 - 124 = 559; the gap
// panel1/13 is about 105.08.
views.get("lblother").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 5.5d)));
views.get("lblother").vw.setHeight((int)((views.get("lblother").vw.getWidth() * 1.245d)));
views.get("lblother").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (138d * Scale)));
views.get("lblother").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d) - (views.get("lblother").vw.getWidth() / 2)));
views.get("lblexit").vw.setWidth((int)((views.get("lblother").vw.getWidth())));
views.get("lblexit").vw.setHeight((int)((views.get("lblexit").vw.getWidth() * 1.245d)));
// lblexit ends one gap left of lblother: 559 - 105.08 - 248 truncates to 205.
views.get("lblexit").vw.setLeft((int)(((views.get("lblother").vw.getLeft()) - (views.get("panel1").vw.getWidth() / 13d) - (views.get("lblexit").vw.getWidth()))));
views.get("lblexit").vw.setTop((int)((views.get("lblother").vw.getTop())));
views.get("lblcoment").vw.setWidth((int)((views.get("lblother").vw.getWidth())));
views.get("lblcoment").vw.setHeight((int)((views.get("lblcoment").vw.getWidth() * 1.245d)));
views.get("lblcoment").vw.setLeft((int)((views.get("lblother").vw.getLeft() + views.get("lblother").vw.getWidth()) + (views.get("panel1").vw.getWidth() / 13d)));
views.get("lblcoment").vw.setTop((int)((views.get("lblother").vw.getTop())));
views.get("panel1").vw.setTop((int)((0d * Height / 768)));
// panel1's height depends on lblexit's final top and height, so this must stay after the card
// lines; it encloses the cards plus 18*Scale.
views.get("panel1").vw.setHeight((int)(((views.get("lblexit").vw.getTop() + views.get("lblexit").vw.getHeight()) + (18d * Scale) - (0d * Height / 768))));
views.get("imgleft").vw.setWidth((int)((40d * Scale)));
views.get("imgright").vw.setWidth((int)((40d * Scale)));
views.get("imgleft").vw.setHeight((int)((views.get("imgleft").vw.getWidth() * 3d)));
views.get("imgright").vw.setHeight((int)((views.get("imgright").vw.getWidth() * 3d)));
views.get("imgleft").vw.setLeft((int)((0d * views.get("imgleft").vw.getWidth() / views.get("imgleft").vw.getWidth())));
views.get("imgright").vw.setLeft((int)(Width - (views.get("imgright").vw.getWidth())));
// Vertical centring reads panel1's height, so it must follow the line that sets it.
views.get("imgleft").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d) - (views.get("imgleft").vw.getHeight() / 2)));
views.get("imgright").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d) - (views.get("imgright").vw.getHeight() / 2)));
views.get("pnlotherapps").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (4d * Scale)));
// lblother sits 138*Scale below label2, so this height comes to about 130*Scale after the two
// 4*Scale margins.
views.get("pnlotherapps").vw.setHeight((int)((views.get("lblother").vw.getTop()) - (4d * Scale) - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (4d * Scale))));
views.get("pnlotherapps").vw.setLeft((int)((views.get("imgleft").vw.getLeft() + views.get("imgleft").vw.getWidth()) + (8d * Scale)));
// At Width 1366 and Scale 1, left is 48 and width is 1326 - 8 - 48 = 1270.
views.get("pnlotherapps").vw.setWidth((int)((views.get("imgright").vw.getLeft()) - (8d * Scale) - ((views.get("imgleft").vw.getLeft() + views.get("imgleft").vw.getWidth()) + (8d * Scale))));
}
}
