package com.evdalio.util;

import java.awt.Color;

/**
 * The colours of the application.
 */
public class UColor extends Color {

	/** Text of invalid (or illegal) values. */
	public static final UColor invalid = new UColor(204, 0, 0);
	/** Text of legal values. */
	public static final UColor legal = new UColor(0, 0, 0);
	/** Background of tables, lists and text areas. */
	public static final UColor background = new UColor(255, 255, 255);
	public static final UColor selectedBackground = new UColor(204, 221, 255);
	public static final UColor focusedAndSelectedBackground = new UColor(153, 187, 238);
	public static final UColor projectBrowserBackground = new UColor(248, 248, 252);
	/** Text of values that are only shown, not set (inherited, default or derived ones). */
	public static final UColor ghostForeground = new UColor(128, 128, 128);
	public static final UColor ghostBackground = new UColor(238, 238, 238);
	public static final UColor border_line = new UColor(160, 160, 176);
	public static final UColor etchedBorder = new UColor(192, 192, 200);
	public static final UColor default_label_foreground = new UColor(0, 0, 0);
	public static final UColor link_color = new UColor(0, 0, 204);
	public static final UColor aboutVersionText = new UColor(51, 51, 102);
	public static final UColor dark_green = new UColor(0, 100, 0);
	public static final UColor bordeaux = new UColor(128, 0, 32);

	// colours of the XML source view
	public static final UColor xml_tag_name = new UColor(0, 0, 160);
	public static final UColor xml_attribute_name = new UColor(128, 0, 128);
	public static final UColor xml_attribute_value = new UColor(0, 128, 0);
	public static final UColor xml_comment = new UColor(128, 128, 128);
	public static final UColor xml_operator = new UColor(0, 0, 0);

	public UColor(int r, int g, int b) {
		super(r, g, b);
	}

	public UColor(int rgb) {
		super(rgb);
	}

	/**
	 * @return the colour as an html colour code, e.g. "#ff0000"
	 */
	public static String toHtmlColorCode(Color color) {
		String hex = Integer.toHexString(color.getRGB() & 0xffffff);
		while (hex.length() < 6) {
			hex = "0" + hex;
		}
		return "#" + hex;
	}
}
