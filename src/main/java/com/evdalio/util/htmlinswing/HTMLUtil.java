package com.evdalio.util.htmlinswing;

import com.evdalio.util.collections.ElementPresenter;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.UIManager;

/**
 * Builds HTML snippets for Swing components (labels, tool tips, dialogs) and web pages.
 */
public class HTMLUtil
{
	private static final int DEFAULT_MAX_WORD_LENGTH = 20;

	private HTMLUtil()
	{
	}

	/**
	 * @param color an HTML color (e.g. "#FF0000" or "red")
	 */
	public static String getColored(String text, String color)
	{
		return "<font color=\"" + color + "\">" + text + "</font>";
	}

	public static String getColored(String text, Color color)
	{
		return getColored(text, toHtmlColor(color));
	}

	/**
	 * @return the color as "#rrggbb"
	 */
	public static String toHtmlColor(Color color)
	{
		return String.format("#%02x%02x%02x", Integer.valueOf(color.getRed()), Integer.valueOf(color.getGreen()), Integer.valueOf(color.getBlue()));
	}

	/**
	 * @return the text as the HTML of a Swing label
	 */
	public static String getAsHtmlLabel(String text)
	{
		return "<html>" + text + "</html>";
	}

	/**
	 * Like {@link #getAsHtmlLabel}, but text that is already HTML keeps its own html and body
	 * tags; other text gets a body.
	 */
	public static String getAsHtmlLabelPreserveBody(String text)
	{
		String lower = text.toLowerCase();
		if (lower.indexOf("<html") >= 0)
			return text;
		if (lower.indexOf("<body") >= 0)
			return "<html>" + text + "</html>";
		return "<html><body>" + text + "</body></html>";
	}

	/**
	 * Sets the text in the font of Swing labels.
	 */
	public static String setInStandardFont(String text)
	{
		Font font = UIManager.getFont("Label.font");
		String family = font != null ? font.getFamily() : "Dialog";
		int size = font != null ? font.getSize() : 12;
		return "<span style=\"font-family:" + family + "; font-size:" + size + "pt\">" + text + "</span>";
	}

	/**
	 * Puts the text of a concept in bold.
	 */
	public static String emphasizeConcept(String text)
	{
		return "<b>" + text + "</b>";
	}

	/**
	 * @return the presented element alone if there is just one, else an HTML bulleted list
	 */
	public static String asUnorderedListIfMoreThanOne(Collection elements, ElementPresenter presenter)
	{
		return asListIfMoreThanOne(elements, presenter, "ul");
	}

	/**
	 * @return the presented element alone if there is just one, else an HTML numbered list
	 */
	public static String asOrderedListIfMoreThanOne(Collection elements, ElementPresenter presenter)
	{
		return asListIfMoreThanOne(elements, presenter, "ol");
	}

	private static String asListIfMoreThanOne(Collection elements, ElementPresenter presenter, String listTag)
	{
		if (elements.size() == 1)
			return presenter.present(elements.iterator().next());
		StringBuffer buf = new StringBuffer("<").append(listTag).append('>');
		for (Iterator it = elements.iterator(); it.hasNext();)
			buf.append("<li>").append(presenter.present(it.next())).append("</li>");
		buf.append("</").append(listTag).append('>');
		return buf.toString();
	}

	/**
	 * A list without list tags (which Swing lays out badly): each element on a line of its own,
	 * after the indentation and a bullet.
	 */
	public static String asUnorderedMockList(Collection elements, String indent, ElementPresenter presenter)
	{
		StringBuffer buf = new StringBuffer();
		for (Iterator it = elements.iterator(); it.hasNext();)
		{
			if (buf.length() > 0)
				buf.append("<br>");
			buf.append(indent).append("&bull;&nbsp;").append(presenter.present(it.next()));
		}
		return buf.toString();
	}

	/**
	 * Lets browsers break words of HTML text that are longer than 20 characters: a break
	 * opportunity is put after every 20 characters of such a word (an entity such as &amp;amp;
	 * counts as one character and is not split; tags are left alone).
	 *
	 * @param breakMarkup the markup of a break opportunity; null gives &lt;wbr&gt;
	 */
	public static String makeLongWordsBreakable(String html, String breakMarkup)
	{
		if (html == null)
			return null;
		String mark = breakMarkup != null ? breakMarkup : "<wbr>";
		StringBuffer buf = new StringBuffer(html.length() + 16);
		int run = 0;
		int i = 0;
		while (i < html.length())
		{
			char c = html.charAt(i);
			if (c == '<')
			{
				int end = html.indexOf('>', i);
				end = end < 0 ? html.length() : end + 1;
				buf.append(html, i, end);
				i = end;
				run = 0;
				continue;
			}
			if (Character.isWhitespace(c))
			{
				buf.append(c);
				i++;
				run = 0;
				continue;
			}
			int end = i + 1;
			if (c == '&')
			{
				int semi = html.indexOf(';', i);
				if (semi > i && semi - i <= 10)
					end = semi + 1;
			}
			if (run == DEFAULT_MAX_WORD_LENGTH)
			{
				buf.append(mark);
				run = 0;
			}
			buf.append(html, i, end);
			run++;
			i = end;
		}
		return buf.toString();
	}
}
