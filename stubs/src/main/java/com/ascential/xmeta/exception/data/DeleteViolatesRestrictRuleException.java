/* Stand-in for the metadata repository client: a delete is refused because another object refers to the deleted one. */
package com.ascential.xmeta.exception.data;

public class DeleteViolatesRestrictRuleException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public DeleteViolatesRestrictRuleException() {
		super();
	}

	public DeleteViolatesRestrictRuleException(String message) {
		super(message);
	}

	public DeleteViolatesRestrictRuleException(String message, Throwable cause) {
		super(message, cause);
	}

	public DeleteViolatesRestrictRuleException(Throwable cause) {
		super(cause);
	}
}
