/*
 * Draws a JLabel's text with a java.awt.font.TextLayout built from the label's font attributes.
 * paintComponent hands all painting to one shared MetalLabelUI, so layout, icon and background
 * stay the Metal ones. Only its enabled-text step is sent to the private paintText, which draws at
 * the baseline position the UI computed.
 */
package com.evdalio.gui.components;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.plaf.metal.MetalLabelUI;

public class TextLayoutLabel extends JLabel {
  private static final MetalLabelUI fMetalLabelUI =
    new MetalLabelUI() {
      protected void paintEnabledText(JLabel l, Graphics g, String s,
                                      int textX, int textY) {
        TextLayoutLabel.paintText(l, g, textX, textY);
      }
    };

  public TextLayoutLabel(final String text) {
    super(text);
  }

  protected void paintComponent(Graphics g) {
    paintText(this, g);
  }

  public static void paintText(final JLabel label, final Graphics g) {
    fMetalLabelUI.update(g, label);
  }

  private static void paintText(final JLabel label, final Graphics g, final int x, final int y) {
    final String text = label.getText();
    // Empty text draws nothing, because a TextLayout cannot be built from a zero-length string.
    if (text.length() == 0) {
      return;
    }
    final Font f = label.getFont();
    final Map attributes = f.getAttributes();
    final Graphics2D g2d = (Graphics2D)g;
    final TextLayout textlayout = new TextLayout(text, attributes,
                                                 g2d.getFontRenderContext());
    textlayout.draw(g2d, x, y);
  }
}
