package com.evdalio.gui;

import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.OrderedHashMap;
import com.evdalio.util.collections.OrderedMap;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

public class FontStore {

private FontStore() {
}

/**
 * Enforces font and font color on the label,
 * including  HTML text in case it's needed.
 */
public static void enforceFont(JLabel label) {
  enforceFont(label, true);
}

public static void enforceFont(JLabel label, boolean enforceBackgroundColor) {
	enforceBackgroundColor = false;
  OrderedMap htmlTags = new OrderedHashMap(5); // pairs of Tag and Attribute respectively
  // enforce background color if specified.
  //Please note that enforceBackgroundColor is reset to false above,
  //so this code is never reached.
  if (enforceBackgroundColor && label.getBackground() != null) {
    htmlTags.put("body", "bgcolor=\"" + 
                 UColor.toHtmlColorCode(label.getBackground()) + "\"");
  }
  //enforce the font attributes if needed
  Font font = label.getFont();
  if (font != null) {
    Map fontAttr =  font.getAttributes();
    if (fontAttr != null) {
       //enforce foreground color if specified in the font
       Color fg = (Color)fontAttr.get(TextAttribute.FOREGROUND);
       // The foreground is set on the label directly rather than through an HTML tag.
       if (fg != null) {
         label.setForeground(fg);
       }
       //enforce underline if specified in the font
       Object underLineValue = fontAttr.get(TextAttribute.UNDERLINE);
       // Only UNDERLINE_ON becomes a <u> tag; fonts that set only INPUT_METHOD_UNDERLINE, such as
       // the dotted and dashed ones, add no tag.
       if (TextAttribute.UNDERLINE_ON.equals(underLineValue)) {
         htmlTags.put("u", "");
       }
    }
  }

  // Text is rewritten only when some tag was collected, so plain fonts leave the label text
  // untouched.
  if (!htmlTags.isEmpty()) {
    String text = StringUtil.toHtmlFormat(label.getText(), htmlTags);
    label.setText(text);
  }

}
public static Font fNormal;
public static Font fUnderlined;
public static Font fDottedUnderlined;
public static Font fDashedUnderlined;
public static Font fGrayItalics;
public static Font fItalics;
public static Font fBold;


static {
  // Runs once when the class loads, so the public fonts are set before any caller reads them.
  initFonts();
}

private static void initFonts() {
  Map attrMap;

  attrMap = new HashMap(3);
  // An empty attribute map leaves every attribute at the Font defaults; each font below starts
  // from these attributes and adds its own.
  fNormal = new Font(attrMap);

  // Black underlined
  attrMap = fNormal.getAttributes();
  // Sets both the regular underline, which enforceFont looks for, and the input-method underline
  // style.
  attrMap.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
  attrMap.put(TextAttribute.INPUT_METHOD_UNDERLINE, TextAttribute.UNDERLINE_LOW_ONE_PIXEL);
  attrMap.put(TextAttribute.FOREGROUND, Color.black);
  fUnderlined = new Font(attrMap);

  // Black Dotted Underline
  attrMap = fNormal.getAttributes();
  attrMap.put(TextAttribute.INPUT_METHOD_UNDERLINE, TextAttribute.UNDERLINE_LOW_DOTTED);
  attrMap.put(TextAttribute.FOREGROUND, Color.black);
  fDottedUnderlined = new Font(attrMap);

  // Black Dashed Underline
  attrMap = fNormal.getAttributes();
  attrMap.put(TextAttribute.INPUT_METHOD_UNDERLINE, TextAttribute.UNDERLINE_LOW_DASHED);
  attrMap.put(TextAttribute.FOREGROUND, Color.black);
  fDashedUnderlined = new Font(attrMap);

  attrMap = fNormal.getAttributes();       // Gray italics
  attrMap.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
  attrMap.put(TextAttribute.FOREGROUND, Color.GRAY);
  fGrayItalics = new Font(attrMap);

  attrMap = fNormal.getAttributes();       // Black italics
  attrMap.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
  attrMap.put(TextAttribute.FOREGROUND, Color.black);
  fItalics = new Font(attrMap);

  attrMap = fNormal.getAttributes();
  attrMap.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
  attrMap.put(TextAttribute.FOREGROUND, Color.black);
  fBold = new Font(attrMap);
}

}
