/*
 * Places the views of a download screen by pixel arithmetic: after a general rescale, a title,
 * divider, square image, text label, progress bar and two buttons are stacked downward, each just
 * below the one before. Since each top reads the updated bounds of the view above, the order of
 * statements matters. The enclosing panel is given its height only after the buttons are placed,
 * and the left and right images are then centered vertically within that height.
 */
package com.solsaro.loghman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_downloadar {

	/**
	 * Expects the parent's pixel width and height and a density scale; each view name used here
	 * must be a key of views, or get returns null and the next call throws.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Applies a general rescale to every view before the specific bounds below replace the
		// values they set.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(0d));
		views.get("panel1").vw.setWidth((int)((0d) + (width) * 100 / 100d - (0d)));
		// Centers label1 horizontally on panel1; integer halving of the label width shifts an
		// odd-width label half a pixel right.
		views.get("label1").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d - (views.get("label1").vw.getWidth() / 2))));
		views.get("label1").vw.setTop((int)((height) * 0.01));
		views.get("label1").vw.setHeight((int)((40d * scale)));
		views.get("panel2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 2d * scale)));
		views.get("panel2").vw.setHeight((int)((1d * scale)));
		views.get("panel2").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 2d)));
		views.get("panel2").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d - (views.get("panel2").vw.getWidth() / 2))));
		views.get("imgqari").vw.setWidth((int)(0.2 * (width)));
		views.get("imgqari").vw.setHeight((int)((views.get("imgqari").vw.getWidth())));
		// Width 1080 gives a 216-pixel square image with left = 540 - 108 = 432, centered on the
		// screen.
		views.get("imgqari").vw.setLeft((int)((width) * 50 / 100d - (views.get("imgqari").vw.getWidth() / 2)));
		views.get("imgqari").vw.setTop((int)((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + 8d * scale)));
		views.get("lbldownloadmatn").vw.setTop((int)((views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 1d * scale)));
		// Both sums share the same base, so the height reduces to 69 * scale.
		views.get("lbldownloadmatn").vw.setHeight((int)((views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 70d * scale - (views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 1d * scale))));
		views.get("lbldownloadmatn").vw.setLeft((int)((50d * scale)));
		views.get("lbldownloadmatn").vw.setWidth((int)((width) - (50d * scale) - (50d * scale)));
		views.get("progressbar1").vw.setTop((int)((views.get("lbldownloadmatn").vw.getTop() + views.get("lbldownloadmatn").vw.getHeight() + 1d * scale)));
		views.get("progressbar1").vw.setLeft((int)((50d * scale)));
		views.get("progressbar1").vw.setWidth((int)((width) - (50d * scale) - (50d * scale)));
		views.get("lbldownload").vw.setTop((int)((views.get("progressbar1").vw.getTop() + views.get("progressbar1").vw.getHeight() + 24d * scale)));
		views.get("lbldownload").vw.setWidth((int)((110d * scale)));
		views.get("lbldownload").vw.setHeight((int)((30d * scale)));
		// Centers the button on 70% of the width; for width 1080 and scale 3 it is 330 wide and
		// left = 756 - 165 = 591.
		views.get("lbldownload").vw.setLeft((int)(0.7 * (width) - (views.get("lbldownload").vw.getWidth() / 2)));
		views.get("lblcansel").vw.setWidth((int)((views.get("lbldownload").vw.getWidth())));
		views.get("lblcansel").vw.setHeight((int)((views.get("lbldownload").vw.getHeight())));
		views.get("lblcansel").vw.setTop((int)((views.get("lbldownload").vw.getTop())));
		// Reflects lbldownload onto 30% of panel1's width, reusing its size and top, e.g. 324 -
		// 165 = 159.
		views.get("lblcansel").vw.setLeft((int)((views.get("panel1").vw.getWidth() * 0.3 - (views.get("lblcansel").vw.getWidth() / 2))));
		views.get("panel1").vw.setTop((int)((0d)));
		// panel1 height waits until here so it extends 24 * scale past the buttons; the side
		// images are centered on it afterwards.
		views.get("panel1").vw.setHeight((int)((views.get("lblcansel").vw.getTop() + views.get("lblcansel").vw.getHeight() + 24d * scale - (0d))));
		views.get("imgright").vw.setWidth((int)((40d * scale)));
		views.get("imgright").vw.setLeft((int)((width) - (views.get("imgright").vw.getWidth())));
		// The side images are 3.3 times taller than wide, e.g. 120 wide gives 396 tall at scale 3.
		views.get("imgright").vw.setHeight((int)((views.get("imgright").vw.getWidth() * 3.3)));
		views.get("imgright").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d - (views.get("imgright").vw.getHeight() / 2))));
		views.get("imgleft").vw.setWidth((int)((40d * scale)));
		views.get("imgleft").vw.setLeft((int)((width) * 0 / 100d));
		views.get("imgleft").vw.setHeight((int)((views.get("imgleft").vw.getWidth() * 3.3)));
		views.get("imgleft").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d - (views.get("imgleft").vw.getHeight() / 2))));
	}
}
