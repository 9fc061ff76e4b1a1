/*
 * Lays out the views of a download screen in pixels: after a general rescale it stacks a title, a
 * thin divider, a square image, a text label, a progress bar and a pair of buttons from top to
 * bottom. Each top is read from the already updated top and height of the view above, so the
 * statements must run in this order. The outer panel is sized last so it wraps the buttons, and
 * the two side images are then centered vertically on it.
 */
package com.solsaro.loghman.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_download {

	/**
	 * Takes the parent width and height in pixels and a density scale; every key looked up in
	 * views must exist, because a missing key makes get return null and the following call throw
	 * NullPointerException.
	 */
	public static void LS_general(BA ba, View parent, LayoutValues lv, Map vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// Rescales all views from their stored layout values first; the explicit settings below
		// then override the bounds they touch.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(0d));
		views.get("panel1").vw.setWidth((int)((0d) + (width) * 100 / 100d - (0d)));
		// Centers label1 on panel1; the halved label width uses integer division, so an odd width
		// lands half a pixel right of exact center.
		views.get("label1").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d - (views.get("label1").vw.getWidth() / 2))));
		views.get("label1").vw.setTop((int)((height) * 0.01));
		views.get("label1").vw.setHeight((int)((40d * scale)));
		views.get("panel2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 2d * scale)));
		views.get("panel2").vw.setHeight((int)((1d * scale)));
		views.get("panel2").vw.setWidth((int)((views.get("panel1").vw.getWidth() / 2d)));
		views.get("panel2").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d - (views.get("panel2").vw.getWidth() / 2))));
		views.get("imgqari").vw.setWidth((int)(0.2 * (width)));
		views.get("imgqari").vw.setHeight((int)((views.get("imgqari").vw.getWidth())));
		// Centers the square image: with width 1080 it is 216 wide, so left = 540 - 108 = 432.
		views.get("imgqari").vw.setLeft((int)((width) * 50 / 100d - (views.get("imgqari").vw.getWidth() / 2)));
		views.get("imgqari").vw.setTop((int)((views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + 8d * scale)));
		views.get("lbldownloadmatn").vw.setTop((int)((views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 1d * scale)));
		// The two sums cancel, so this height is just 69 * scale.
		views.get("lbldownloadmatn").vw.setHeight((int)((views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 70d * scale - (views.get("imgqari").vw.getTop() + views.get("imgqari").vw.getHeight() + 1d * scale))));
		views.get("lbldownloadmatn").vw.setLeft((int)((50d * scale)));
		views.get("lbldownloadmatn").vw.setWidth((int)((width) - (50d * scale) - (50d * scale)));
		views.get("progressbar1").vw.setTop((int)((views.get("lbldownloadmatn").vw.getTop() + views.get("lbldownloadmatn").vw.getHeight() + 1d * scale)));
		views.get("progressbar1").vw.setLeft((int)((50d * scale)));
		views.get("progressbar1").vw.setWidth((int)((width) - (50d * scale) - (50d * scale)));
		views.get("lbldownload").vw.setTop((int)((views.get("progressbar1").vw.getTop() + views.get("progressbar1").vw.getHeight() + 24d * scale)));
		views.get("lbldownload").vw.setWidth((int)((110d * scale)));
		views.get("lbldownload").vw.setHeight((int)((30d * scale)));
		// Puts the button's center at 70% of the width: with width 1080 and scale 3 it is 330
		// wide, so left = 756 - 165 = 591.
		views.get("lbldownload").vw.setLeft((int)(0.7 * (width) - (views.get("lbldownload").vw.getWidth() / 2)));
		views.get("lblcansel").vw.setWidth((int)((views.get("lbldownload").vw.getWidth())));
		views.get("lblcansel").vw.setHeight((int)((views.get("lbldownload").vw.getHeight())));
		views.get("lblcansel").vw.setTop((int)((views.get("lbldownload").vw.getTop())));
		// Mirrors lbldownload at 30% of panel1's width with the same size and top, e.g. 324 - 165
		// = 159 for the numbers above.
		views.get("lblcansel").vw.setLeft((int)((views.get("panel1").vw.getWidth() * 0.3 - (views.get("lblcansel").vw.getWidth() / 2))));
		views.get("panel1").vw.setTop((int)((0d)));
		// Sizing panel1 only now lets it end 24 * scale below the buttons; the side images read
		// this height, so they must come after it.
		views.get("panel1").vw.setHeight((int)((views.get("lblcansel").vw.getTop() + views.get("lblcansel").vw.getHeight() + 24d * scale - (0d))));
		views.get("imgright").vw.setWidth((int)((40d * scale)));
		views.get("imgright").vw.setLeft((int)((width) - (views.get("imgright").vw.getWidth())));
		views.get("imgright").vw.setHeight((int)((views.get("imgright").vw.getWidth() * 3.3)));
		views.get("imgright").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d - (views.get("imgright").vw.getHeight() / 2))));
		views.get("imgleft").vw.setWidth((int)((40d * scale)));
		// width * 0 is always zero, so imgleft sits at the left edge.
		views.get("imgleft").vw.setLeft((int)((width) * 0 / 100d));
		views.get("imgleft").vw.setHeight((int)((views.get("imgleft").vw.getWidth() * 3.3)));
		views.get("imgleft").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d - (views.get("imgleft").vw.getHeight() / 2))));
	}
}
