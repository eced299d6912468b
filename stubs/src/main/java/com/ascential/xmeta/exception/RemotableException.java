/* Stand-in for the metadata repository client: base of every error the client reports; getChainedMessage joins the messages of the cause chain. */
package com.ascential.xmeta.exception;

public class RemotableException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RemotableException() {
		super();
	}

	public RemotableException(String message) {
		super(message);
	}

	public RemotableException(String message, Throwable cause) {
		super(message, cause);
	}

	public RemotableException(Throwable cause) {
		super(cause);
	}

	/** The messages of this exception and of its causes, one per line. */
	public String getChainedMessage() {
		StringBuilder buf = new StringBuilder();
		for (Throwable t = this; t != null; t = t.getCause()) {
			if (buf.length() > 0) {
				buf.append('\n');
			}
			buf.append(t.getClass().getName());
			if (t.getMessage() != null) {
				buf.append(": ").append(t.getMessage());
			}
			if (t.getCause() == t) {
				break;
			}
		}
		return buf.toString();
	}
}
