package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Miscellaneous helpers: class names, icons, colours, clipboard, call stack checks and
 * platform information.
 */
public final class Utilities {

	private static final Logger LOGGER = ULog.getLogger(Utilities.class);

	/** Folder of the images on the class path; icon names without a path are looked up here. */
	public static final String IMAGES_FOLDER = "/resources/images/";

	/** The SAX parser used when the system property org.xml.sax.driver is not set. */
	private static final String DEFAULT_XML_PARSER = "org.apache.xerces.parsers.SAXParser";

	private static JFrame sFrameForDisplayingDialog;
	private static Boolean sJustInTimeCompilerEnabled;

	private Utilities() {
	}

	// ------------------------------------------------------------------ class names

	/**
	 * @return the class name without its package, e.g. "Outer$Inner"
	 */
	public static String getShortName(Class cls) {
		String name = cls.getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/**
	 * @return the class name of the object without its package
	 */
	public static String getLocalClassName(Object o) {
		return o == null ? "null" : getShortName(o.getClass());
	}

	/**
	 * @return the class name without its package, with nested classes joined by a dot
	 */
	public static String formatClassName(Class cls) {
		return cls == null ? "null" : getShortName(cls).replace('$', '.');
	}

	public static boolean areEqual(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

	// ------------------------------------------------------------------ resources

	/**
	 * @param name a path on the class path ("/resources/images/misc/reload16.gif") or the name
	 * of an image in the images folder
	 * @return the icon, or null if there is no such image
	 */
	public static ImageIcon getIcon(String name) {
		if (StringUtil.isEmpty(name, true)) {
			return null;
		}
		String path = name.startsWith("/") ? name : IMAGES_FOLDER + name;
		URL url = Utilities.class.getResource(path);
		if (url == null) {
			LOGGER.warn("Image not found on the class path: " + path);
			return null;
		}
		return new ImageIcon(url);
	}

	/**
	 * @param value a colour as "#rrggbb", "0xrrggbb", "r,g,b" or the name of a colour of
	 * UColor (or java.awt.Color)
	 */
	public static Color getColor(String value) {
		if (value != null) {
			String v = value.trim();
			try {
				if (v.startsWith("#") || v.startsWith("0x") || v.startsWith("0X")) {
					return Color.decode(v);
				}
				if (v.indexOf(',') > 0) {
					StringTokenizer st = new StringTokenizer(v, ", ");
					int r = Integer.parseInt(st.nextToken());
					int g = Integer.parseInt(st.nextToken());
					int b = Integer.parseInt(st.nextToken());
					return new Color(r, g, b);
				}
				Field field = UColor.class.getField(v);
				if (Color.class.isAssignableFrom(field.getType())) {
					return (Color) field.get(null);
				}
			}
			catch (Exception e) {
				// reported below
			}
		}
		LOGGER.warn("Not a colour: " + value + "; using black");
		return Color.black;
	}

	/**
	 * @return the class name of the SAX XMLReader to use
	 */
	public static String getXMLParserName() {
		return System.getProperty("org.xml.sax.driver", DEFAULT_XML_PARSER);
	}

	// ------------------------------------------------------------------ clipboard and dialogs

	public static void copyToClipboard(String s) {
		StringUtil.copyToClipboard(s);
	}

	public static void setClipboard(String s) {
		StringUtil.copyToClipboard(s);
	}

	public static void setFrameForDisplayingDialog(JFrame frame) {
		sFrameForDisplayingDialog = frame;
	}

	/**
	 * @return the frame set for dialogs; if none is set, a visible frame of the application, or
	 * a new frame if there is none
	 */
	public static JFrame getFrameForDisplayingDialog() {
		if (sFrameForDisplayingDialog != null) {
			return sFrameForDisplayingDialog;
		}
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			if (frames[i] instanceof JFrame && frames[i].isVisible()) {
				return (JFrame) frames[i];
			}
		}
		if (GraphicsEnvironment.isHeadless()) {
			return null;
		}
		sFrameForDisplayingDialog = new JFrame();
		return sFrameForDisplayingDialog;
	}

	// ------------------------------------------------------------------ call stack

	/**
	 * @return true if one of the classes (or a class nested in it) is on the call stack of the
	 * method that calls this method
	 */
	public static boolean isCalledFromOneOf(Class[] classes) {
		StackTraceElement[] trace = new Throwable().getStackTrace();
		int idx = 0;
		while (idx < trace.length && Utilities.class.getName().equals(trace[idx].getClassName())) {
			idx++;
		}
		// trace[idx] is the method that asks; look at its callers
		for (int i = idx + 1; i < trace.length; i++) {
			String name = trace[i].getClassName();
			for (int j = 0; j < classes.length; j++) {
				String friend = classes[j].getName();
				if (name.equals(friend) || name.startsWith(friend + "$")) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isCalledFrom(Class cls) {
		return isCalledFromOneOf(new Class[] { cls });
	}

	public static int getStackDepthInCurrentThread() {
		return Thread.currentThread().getStackTrace().length;
	}

	// ------------------------------------------------------------------ platform

	public static boolean isWindowsPlatform() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	/**
	 * @return the boolean value of the system property, or the default if it is not set
	 */
	public static boolean getSystemFlag(String name, boolean defaultValue) {
		String value = System.getProperty(name);
		return StringUtil.isEmpty(value, true) ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * @return true if the JVM runs interpreted only (-Xint or java.compiler=NONE), or the
	 * application has turned the compiler off
	 */
	public static boolean isJustInTimeCompilerDisabled() {
		if (sJustInTimeCompilerEnabled != null) {
			return !sJustInTimeCompilerEnabled.booleanValue();
		}
		if ("NONE".equalsIgnoreCase(System.getProperty("java.compiler"))) {
			return true;
		}
		try {
			List args = ManagementFactory.getRuntimeMXBean().getInputArguments();
			return args.contains("-Xint");
		}
		catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Records whether the application wants the just-in-time compiler on.
	 */
	public static void setJustInTimeCompilerEnabled(boolean enabled) {
		sJustInTimeCompilerEnabled = Boolean.valueOf(enabled);
	}
}
