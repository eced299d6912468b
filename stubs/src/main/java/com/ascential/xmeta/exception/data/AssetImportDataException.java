/* Stand-in for the metadata repository client: an asset import found problems in its data; getProblems lists them. */
package com.ascential.xmeta.exception.data;

public class AssetImportDataException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public AssetImportDataException() {
		super();
	}

	public AssetImportDataException(String message) {
		super(message);
	}

	public AssetImportDataException(String message, Throwable cause) {
		super(message, cause);
	}

	public AssetImportDataException(Throwable cause) {
		super(cause);
	}

	private DataAccessException[] fProblems = new DataAccessException[0];

	public AssetImportDataException(String message, DataAccessException[] problems) {
		super(message);
		fProblems = problems == null ? new DataAccessException[0] : problems;
	}

	public DataAccessException[] getProblems() {
		return fProblems;
	}
}
