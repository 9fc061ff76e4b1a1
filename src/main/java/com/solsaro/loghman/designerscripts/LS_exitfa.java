/*
 * Lays out the same named views with the same formulas: scale all, stack header labels and
 * divider, place three equal cards in a row, size panel1 around them, then fit side images and
 * pnlotherapps. Each name must exist in views or the lookup returns null and the call throws.
 * Steps depend on earlier results, so their order matters.
 */
package com.solsaro.loghman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_exitfa {

public static void LS_general(BA ba, View parent, LayoutValues lv, 
	 Map vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale)
	   throws Exception{

// Scaling first means every getWidth or getHeight read below returns an already scaled size.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((0d / 1366) * (Width)));
views.get("panel1").vw.setWidth((int)(((1366 - 0d) / 1366) * (Width)));
// label1 is centred on Width/2 from its own width; the int cast truncates any fractional pixel.
views.get("label1").vw.setLeft((int)(((Width * 0.5d) - (views.get("label1").vw.getWidth() / 2))));
views.get("label1").vw.setTop((int)((Height * 0.01d)));
views.get("label1").vw.setHeight((int)((40d * Scale)));
views.get("panel2").vw.setHeight((int)((1d * Scale)));
views.get("panel2").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 2d)));
views.get("panel2").vw.setLeft((int)(((views.get("panel1").vw.getWidth() / 2d) - (views.get("panel2").vw.getWidth() / 2))));
// The divider sits 2*Scale under label1's bottom, and label2 follows 10*Scale under the divider.
views.get("panel2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (2d * Scale)));
views.get("label2").vw.setTop((int)((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (10d * Scale)));
// The shared base cancels, leaving label2 40*Scale tall.
views.get("label2").vw.setHeight((int)(((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (50d * Scale)) - ((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()) + (10d * Scale))));
views.get("label2").vw.setLeft((int)((50d * Scale)));
views.get("label2").vw.setWidth((int)(Width - (50d * Scale) - ((50d * Scale))));
// Cards are panel1/5.5 wide with height 1.245 times width; at 1366 that is 248 by 308, with
// lblother centred at left 559.
views.get("lblother").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 5.5d)));
views.get("lblother").vw.setHeight((int)((views.get("lblother").vw.getWidth() * 1.245d)));
views.get("lblother").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (138d * Scale)));
views.get("lblother").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d) - (views.get("lblother").vw.getWidth() / 2)));
views.get("lblexit").vw.setWidth((int)((views.get("lblother").vw.getWidth())));
views.get("lblexit").vw.setHeight((int)((views.get("lblexit").vw.getWidth() * 1.245d)));
views.get("lblexit").vw.setLeft((int)(((views.get("lblother").vw.getLeft()) - (views.get("panel1").vw.getWidth() / 13d) - (views.get("lblexit").vw.getWidth()))));
views.get("lblexit").vw.setTop((int)((views.get("lblother").vw.getTop())));
views.get("lblcoment").vw.setWidth((int)((views.get("lblother").vw.getWidth())));
views.get("lblcoment").vw.setHeight((int)((views.get("lblcoment").vw.getWidth() * 1.245d)));
// lblcoment starts one panel1/13 gap right of lblother: 559 + 248 + 105.08 truncates to 912.
views.get("lblcoment").vw.setLeft((int)((views.get("lblother").vw.getLeft() + views.get("lblother").vw.getWidth()) + (views.get("panel1").vw.getWidth() / 13d)));
views.get("lblcoment").vw.setTop((int)((views.get("lblother").vw.getTop())));
views.get("panel1").vw.setTop((int)((0d * Height / 768)));
// Computed after the cards so panel1 encloses them plus 18*Scale; moving it earlier would read
// stale lblexit values.
views.get("panel1").vw.setHeight((int)(((views.get("lblexit").vw.getTop() + views.get("lblexit").vw.getHeight()) + (18d * Scale) - (0d * Height / 768))));
views.get("imgleft").vw.setWidth((int)((40d * Scale)));
views.get("imgright").vw.setWidth((int)((40d * Scale)));
views.get("imgleft").vw.setHeight((int)((views.get("imgleft").vw.getWidth() * 3d)));
views.get("imgright").vw.setHeight((int)((views.get("imgright").vw.getWidth() * 3d)));
views.get("imgleft").vw.setLeft((int)((0d * views.get("imgleft").vw.getWidth() / views.get("imgleft").vw.getWidth())));
views.get("imgright").vw.setLeft((int)(Width - (views.get("imgright").vw.getWidth())));
// Images are 40*Scale by 120*Scale, centred vertically in panel1 and pinned to the left and right
// edges.
views.get("imgleft").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d) - (views.get("imgleft").vw.getHeight() / 2)));
views.get("imgright").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d) - (views.get("imgright").vw.getHeight() / 2)));
views.get("pnlotherapps").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (4d * Scale)));
// Height spans label2's bottom to lblother's top minus 4*Scale on each side, about 130*Scale.
views.get("pnlotherapps").vw.setHeight((int)((views.get("lblother").vw.getTop()) - (4d * Scale) - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + (4d * Scale))));
views.get("pnlotherapps").vw.setLeft((int)((views.get("imgleft").vw.getLeft() + views.get("imgleft").vw.getWidth()) + (8d * Scale)));
// Width spans between the images with 8*Scale gaps: 1270 at Width 1366, Scale 1.
views.get("pnlotherapps").vw.setWidth((int)((views.get("imgright").vw.getLeft()) - (8d * Scale) - ((views.get("imgleft").vw.getLeft() + views.get("imgleft").vw.getWidth()) + (8d * Scale))));
}
}
