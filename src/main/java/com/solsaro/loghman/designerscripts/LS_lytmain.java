/*
 * Positions every view of one screen layout by computing each view's left, top, width and height
 * from the screen size values and the Scale factor. After all views are scaled together, a centred
 * title sits near the top, a bottom strip holds a centred play/pause button with stop and settings
 * buttons to its right and two zoom buttons to its left, and a full-size backdrop covers a centred
 * dialog box whose parts are stacked by offsets. Many views are placed from the already set size
 * or position of another, so the statements must run in this order.
 */
package com.solsaro.loghman.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytmain {

	/**
	 * FirstWidth100 and FirstHeight100 are multiplied by fractions (0.5 gives the centre line, 1.0
	 * the full extent), while fixed sizes are constants times Scale.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vals, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int FirstWidth100, int FirstHeight100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Title top at 5% and bottom at 18% of the height; with a height of 1000 that gives top 50 and
// height 130.
views.get("title_yasin").vw.setTop((int)((0.05d)*FirstHeight100));
views.get("title_yasin").vw.setHeight((int)((((0.18d)*FirstHeight100))-(((0.05d)*FirstHeight100))));
// Width follows the height at a ratio of 2.38, so 130 gives 309 after the cast.
views.get("title_yasin").vw.setWidth((int)(2.38d*(views.get("title_yasin").vw.getHeight())));
// Centres the title: with a width of 600, left is 300 minus 309/2 (154 by integer division), which
// is 146.
views.get("title_yasin").vw.setLeft((int)(((0.5d)*FirstWidth100)-((views.get("title_yasin").vw.getWidth())/2)));
views.get("lbllang").vw.setLeft((int)((8d)*Scale));
views.get("lbllang").vw.setWidth((int)(((40d)*Scale)-((8d)*Scale)));
views.get("lbllang").vw.setTop((int)((8d)*Scale));
views.get("lbllang").vw.setHeight((int)(((40d)*Scale)-((8d)*Scale)));
views.get("pnlitems").vw.setLeft((int)((0d)));
views.get("pnlitems").vw.setWidth((int)(((1.0d)*FirstWidth100)-((0d))));
views.get("pnlitems").vw.setTop((int)((0.91d)*FirstHeight100));
// The strip runs from 91% to 99% of the height, which is 80 pixels for a height of 1000.
views.get("pnlitems").vw.setHeight((int)(((0.99d)*FirstHeight100)-((0.91d)*FirstHeight100)));
views.get("imgplay").vw.setTop((int)((0d)));
// Reads the strip height set just above, so the strip must be sized first; the square button fills
// that height.
views.get("imgplay").vw.setHeight((int)(((views.get("pnlitems").vw.getHeight())-((0d)))));
views.get("imgplay").vw.setWidth(views.get("imgplay").vw.getHeight());
views.get("imgplay").vw.setLeft((int)(((0.5d)*FirstWidth100)-((views.get("imgplay").vw.getWidth())/2)));
views.get("imgpause").vw.setTop((int)((0d)));
views.get("imgpause").vw.setHeight((int)(((views.get("pnlitems").vw.getHeight())-((0d)))));
// Uses imgplay's height, so the pause button has the same size and centred spot as the play button
// and overlaps it exactly.
views.get("imgpause").vw.setWidth(views.get("imgplay").vw.getHeight());
views.get("imgpause").vw.setLeft((int)(((0.5d)*FirstWidth100)-((views.get("imgpause").vw.getWidth())/2)));
views.get("imgstop").vw.setTop((int)((0.005d)*FirstHeight100));
// Insets the stop button by 0.5% of the height above and below: a height of 1000 gives top 5 and
// height 70 inside an 80 strip.
views.get("imgstop").vw.setHeight((int)(((views.get("pnlitems").vw.getHeight())-((0.005d)*FirstHeight100))-((0.005d)*FirstHeight100)));
views.get("imgstop").vw.setWidth(views.get("imgstop").vw.getHeight());
// Starts 8*Scale past imgplay's right edge, so imgplay must already be placed.
views.get("imgstop").vw.setLeft((int)((views.get("imgplay").vw.getLeft()+views.get("imgplay").vw.getWidth())+(8d)*Scale));
views.get("imgsetting").vw.setWidth(views.get("imgstop").vw.getWidth());
views.get("imgsetting").vw.setHeight(views.get("imgstop").vw.getHeight());
views.get("imgsetting").vw.setTop(views.get("imgstop").vw.getTop());
// Settings copies the stop button's size and top and sits 8*Scale to its right.
views.get("imgsetting").vw.setLeft((int)((views.get("imgstop").vw.getLeft()+views.get("imgstop").vw.getWidth())+(8d)*Scale));
views.get("imgzoomin").vw.setWidth(views.get("imgstop").vw.getWidth());
views.get("imgzoomin").vw.setHeight(views.get("imgstop").vw.getHeight());
views.get("imgzoomin").vw.setTop(views.get("imgstop").vw.getTop());
// Zoom-in is placed to the left of imgplay, its right edge 8*Scale short of imgplay's left;
// zoom-out repeats this to the left of zoom-in.
views.get("imgzoomin").vw.setLeft((int)((views.get("imgplay").vw.getLeft()-(8d)*Scale)-views.get("imgzoomin").vw.getWidth()));
views.get("imgzoomout").vw.setWidth(views.get("imgstop").vw.getWidth());
views.get("imgzoomout").vw.setHeight(views.get("imgstop").vw.getHeight());
views.get("imgzoomout").vw.setTop(views.get("imgstop").vw.getTop());
views.get("imgzoomout").vw.setLeft((int)((views.get("imgzoomin").vw.getLeft()-(8d)*Scale)-views.get("imgzoomout").vw.getWidth()));
views.get("pnlbackdialog").vw.setLeft((int)((0d)));
views.get("pnlbackdialog").vw.setWidth((int)(((1.0d)*FirstWidth100)-((0d))));
views.get("pnlbackdialog").vw.setTop((int)((0d)));
views.get("pnlbackdialog").vw.setHeight((int)(((1d)*FirstHeight100)-((0d))));
views.get("pnldatadialog").vw.setLeft((int)(((0.5d)*FirstWidth100)-((145d)*Scale)));
// The centre terms cancel, giving a width of 290*Scale centred horizontally; the height below
// works the same way, giving 400*Scale centred vertically.
views.get("pnldatadialog").vw.setWidth((int)((((0.5d)*FirstWidth100)+((145d)*Scale))-(((0.5d)*FirstWidth100)-((145d)*Scale))));
views.get("pnldatadialog").vw.setTop((int)(((0.5d)*FirstHeight100)-((200d)*Scale)));
views.get("pnldatadialog").vw.setHeight((int)((((0.5d)*FirstHeight100)+((200d)*Scale))-(((0.5d)*FirstHeight100)-((200d)*Scale))));
// Later dialog views are measured from the dialog width; with Scale 2 the width is 580, so the
// icon starts at 428 and is 120 wide, 16*Scale from the right edge.
views.get("imgicon").vw.setLeft((int)((views.get("pnldatadialog").vw.getWidth())-(76d)*Scale));
views.get("imgicon").vw.setWidth((int)(((views.get("pnldatadialog").vw.getWidth())-(16d)*Scale)-((views.get("pnldatadialog").vw.getWidth())-(76d)*Scale)));
views.get("imgicon").vw.setTop((int)((16d)*Scale));
views.get("imgicon").vw.setHeight((int)(((76d)*Scale)-((16d)*Scale)));
views.get("lbldialogexit").vw.setLeft((int)((16d)*Scale));
views.get("lbldialogexit").vw.setWidth((int)(((48d)*Scale)-((16d)*Scale)));
views.get("lbldialogexit").vw.setTop((int)((16d)*Scale));
views.get("lbldialogexit").vw.setHeight((int)(((76d)*Scale)-((16d)*Scale)));
views.get("lbldialogtitle").vw.setLeft((int)((52d)*Scale));
// The title fills the space from 52*Scale up to 8*Scale before the icon, and copies the icon's top
// and height.
views.get("lbldialogtitle").vw.setWidth((int)((views.get("imgicon").vw.getLeft())-(8d)*Scale-((52d)*Scale)));
views.get("lbldialogtitle").vw.setTop(views.get("imgicon").vw.getTop());
views.get("lbldialogtitle").vw.setHeight((views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())-views.get("imgicon").vw.getTop());
views.get("lbldialogtxt").vw.setLeft((int)((16d)*Scale));
views.get("lbldialogtxt").vw.setWidth((int)((views.get("pnldatadialog").vw.getWidth())-(16d)*Scale-((16d)*Scale)));
views.get("lbldialogtxt").vw.setTop((int)((views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())+(16d)*Scale));
// Text starts 16*Scale below the icon and is 90*Scale tall, the difference of the two offsets.
views.get("lbldialogtxt").vw.setHeight((int)(((views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())+(106d)*Scale)-((views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())+(16d)*Scale)));
views.get("imgdialogbanner").vw.setLeft((int)((16d)*Scale));
views.get("imgdialogbanner").vw.setWidth((int)((views.get("pnldatadialog").vw.getWidth())-(16d)*Scale-((16d)*Scale)));
views.get("imgdialogbanner").vw.setTop((int)((views.get("lbldialogtxt").vw.getTop()+views.get("lbldialogtxt").vw.getHeight())+(8d)*Scale));
// Banner is 129*Scale tall, 8*Scale below the text.
views.get("imgdialogbanner").vw.setHeight((int)(((views.get("lbldialogtxt").vw.getTop()+views.get("lbldialogtxt").vw.getHeight())+(137d)*Scale)-((views.get("lbldialogtxt").vw.getTop()+views.get("lbldialogtxt").vw.getHeight())+(8d)*Scale)));
views.get("lbldialogbtn").vw.setLeft((int)((16d)*Scale));
views.get("lbldialogbtn").vw.setWidth((int)((views.get("pnldatadialog").vw.getWidth())-(16d)*Scale-((16d)*Scale)));
views.get("lbldialogbtn").vw.setTop((int)((views.get("imgdialogbanner").vw.getTop()+views.get("imgdialogbanner").vw.getHeight())+(16d)*Scale));
// Button is 48*Scale tall, 16*Scale below the banner, so it depends on every view above it in the
// dialog.
views.get("lbldialogbtn").vw.setHeight((int)(((views.get("imgdialogbanner").vw.getTop()+views.get("imgdialogbanner").vw.getHeight())+(64d)*Scale)-((views.get("imgdialogbanner").vw.getTop()+views.get("imgdialogbanner").vw.getHeight())+(16d)*Scale)));
		
	}
}
