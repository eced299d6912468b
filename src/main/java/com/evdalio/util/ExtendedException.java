package com.evdalio.util;

import com.evdalio.util.log.ULog;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checked exception whose user message comes from the exception message table
 * (<code>/resources/exceptionmessages.xml</code> on the class path).
 * <p>
 * The message is found by the exception id. When no id is given, the id is the class name of
 * the exception. The message text may hold the placeholders {0}, {1}, ... that are filled with
 * the message arguments. An id that is not in the table is taken as the message text itself.
 */
public class ExtendedException extends Exception {

	private static final Logger LOGGER = ULog.getLogger(ExtendedException.class);

	/** Path of the message table on the class path. */
	public static final String EXCEPTION_MESSAGES_RESOURCE = "/resources/exceptionmessages.xml";

	/**
	 * Kind of message box an exception is shown in.
	 */
	public static final class ExceptionType {
		public static final ExceptionType ERROR = new ExceptionType("ERROR");
		public static final ExceptionType WARNING = new ExceptionType("WARNING");
		public static final ExceptionType INFORMATION = new ExceptionType("INFORMATION");

		private final String fName;

		private ExceptionType(String name) {
			fName = name;
		}

		public String getName() {
			return fName;
		}

		public String toString() {
			return fName;
		}
	}

	/** One entry of the message table. */
	private static final class MessageEntry {
		String fText;
		boolean fShownToUser = true;
	}

	private static Map<String, MessageEntry> sMessages;
	private static String sPrefix = "";
	private static String sSuffix = "";

	private String fId;
	private String[] fMsgArgs;
	private ExceptionType fExceptionType = ExceptionType.ERROR;
	private Boolean fShowDialog;

	/**
	 * @param idOrMessage the exception id (a key of the message table) or, when it is not a key,
	 * the message text itself
	 */
	public ExtendedException(String idOrMessage) {
		this(idOrMessage, null, null);
	}

	public ExtendedException(String id, Throwable cause) {
		this(id, null, cause);
	}

	public ExtendedException(String id, String[] msgArgs, Throwable cause) {
		super(cause);
		fId = id;
		fMsgArgs = msgArgs;
		if (shouldLogOnCreation()) {
			LOGGER.error(getClass().getName() + ": " + getLocalizedMessage(), this);
		}
	}

	/**
	 * For subclasses that set id and cause later, through {@link #init(String, Throwable)}.
	 *
	 * @param deferredInit must be true: the id and the cause are given to init
	 */
	protected ExtendedException(boolean deferredInit) {
		super();
		if (!deferredInit) {
			throw new IllegalArgumentException("Use another constructor for an immediate initialization");
		}
	}

	/**
	 * Sets id and cause after construction (for subclasses made with the deferred constructor).
	 */
	protected void init(String id, Throwable cause) {
		fId = id;
		if (cause != null && getCause() == null) {
			try {
				initCause(cause);
			}
			catch (IllegalStateException e) {
				// the cause was fixed by the constructor
			}
		}
		if (shouldLogOnCreation()) {
			LOGGER.error(getClass().getName() + ": " + getLocalizedMessage(), this);
		}
	}

	/**
	 * Hook: return true to have the exception logged as soon as it is created.
	 */
	protected boolean shouldLogOnCreation() {
		return false;
	}

	/**
	 * @return the id of this exception: the given id or, if none was given, the class name.
	 */
	public String getId() {
		if (fId != null) {
			return fId;
		}
		Class<?> cls = getClass();
		// anonymous subclasses use the id of the class they extend
		while (cls.isAnonymousClass()) {
			cls = cls.getSuperclass();
		}
		return cls.getName();
	}

	public String[] getMsgArgs() {
		return fMsgArgs;
	}

	public void setMessageArgs(String[] msgArgs) {
		fMsgArgs = msgArgs;
	}

	public ExceptionType getExceptionType() {
		return fExceptionType;
	}

	public void setExceptionType(ExceptionType exceptionType) {
		fExceptionType = exceptionType == null ? ExceptionType.ERROR : exceptionType;
	}

	/**
	 * @return whether the exception is to be shown to the user in a dialog. Unless set, this is
	 * the "shown to user" flag of the message table entry (true when there is no entry).
	 */
	public boolean isShowDialog() {
		if (fShowDialog != null) {
			return fShowDialog.booleanValue();
		}
		MessageEntry entry = getEntry(getId());
		return entry == null || entry.fShownToUser;
	}

	public void setShowDialog(boolean showDialog) {
		fShowDialog = Boolean.valueOf(showDialog);
	}

	public String getMessage() {
		String id = getId();
		MessageEntry entry = getEntry(id);
		if (entry != null) {
			return sPrefix + fill(entry.fText, fMsgArgs) + sSuffix;
		}
		if (fId != null) {
			// not a key: the id is the message text
			return fMsgArgs == null ? fId : fill(fId, fMsgArgs);
		}
		Throwable cause = getCause();
		if (cause != null) {
			String causeMsg = cause.getLocalizedMessage();
			return causeMsg != null ? causeMsg : cause.getClass().getName();
		}
		if (fMsgArgs != null && fMsgArgs.length > 0) {
			return id + ": " + StringUtil.concat(fMsgArgs);
		}
		return id;
	}

	/**
	 * Puts the arguments in place of {0}, {1}, ...; a placeholder without argument is dropped.
	 */
	private static String fill(String text, String[] args) {
		StringBuilder buf = new StringBuilder(text.length() + 32);
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int close = c == '{' ? text.indexOf('}', i + 1) : -1;
			if (close > i + 1 && close - i <= 3) {
				try {
					int idx = Integer.parseInt(text.substring(i + 1, close));
					if (args != null && idx < args.length && args[idx] != null) {
						buf.append(args[idx]);
					}
					i = close + 1;
					continue;
				}
				catch (NumberFormatException e) {
					// not a placeholder
				}
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	/**
	 * Prints the stack trace of this exception only, without the trace of its cause.
	 */
	public void printStackTraceIgnoreNested(PrintWriter pw) {
		pw.println(this);
		StackTraceElement[] trace = getStackTrace();
		for (int i = 0; i < trace.length; i++) {
			pw.println("\tat " + trace[i]);
		}
		pw.flush();
	}

	/**
	 * @return the full stack trace of the throwable (with its causes) as a string.
	 */
	public static String generateStackTraceString(Throwable t) {
		StringWriter writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		t.printStackTrace(pw);
		pw.flush();
		return writer.toString();
	}

	/**
	 * Reads the message table again on the next lookup.
	 */
	public static synchronized void reloadExceptions() {
		sMessages = null;
		loadMessages();
	}

	private static synchronized MessageEntry getEntry(String id) {
		if (id == null) {
			return null;
		}
		if (sMessages == null) {
			loadMessages();
		}
		return sMessages.get(id);
	}

	private static synchronized void loadMessages() {
		Map<String, MessageEntry> messages = new HashMap<String, MessageEntry>();
		String prefix = "";
		String suffix = "";
		InputStream in = ExtendedException.class.getResourceAsStream(EXCEPTION_MESSAGES_RESOURCE);
		if (in == null) {
			LOGGER.warn("Exception message table " + EXCEPTION_MESSAGES_RESOURCE + " not found on the class path");
		}
		else {
			try {
				DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				Document doc = builder.parse(in);
				Element root = doc.getDocumentElement();
				prefix = childText(root, "prefix");
				suffix = childText(root, "suffix");
				NodeList msgs = root.getElementsByTagName("msg");
				for (int i = 0; i < msgs.getLength(); i++) {
					Element msg = (Element) msgs.item(i);
					String key = childText(msg, "key");
					if (StringUtil.isEmpty(key, true)) {
						continue;
					}
					MessageEntry entry = new MessageEntry();
					entry.fText = childText(msg, "text").trim();
					String user = childText(msg, "user");
					entry.fShownToUser = StringUtil.isEmpty(user, true) || Boolean.valueOf(user.trim()).booleanValue();
					messages.put(key.trim(), entry);
				}
			}
			catch (Exception e) {
				LOGGER.error("Could not read the exception message table " + EXCEPTION_MESSAGES_RESOURCE, e);
			}
			finally {
				try {
					in.close();
				}
				catch (Exception e) {
					// ignore
				}
			}
		}
		sPrefix = prefix;
		sSuffix = suffix;
		sMessages = messages;
	}

	private static String childText(Element parent, String tag) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && tag.equals(n.getNodeName())) {
				return n.getTextContent();
			}
		}
		return "";
	}
}
