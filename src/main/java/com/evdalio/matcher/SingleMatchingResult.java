package com.evdalio.matcher;

import com.evdalio.util.AssertionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * This class represents the result of a single atomic matching operation
 * done by a matching strategy.
 *
 */
public class SingleMatchingResult {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(SingleMatchingResult.class);


	/**
	 * There is no equals or hashCode override, so CompositeMatchingResults tells results apart by
	 * identity.
	 */
	private String fSrcId;
	private String fTrgId;
	private boolean fSuccess;
	private String fErrorMsgPatternKey;
	private String[] fErrorMsgParams;
	
	
	/**
	 * @param srcId
	 * @param trgId
	 * @param success
	 */
	private SingleMatchingResult(String srcId, String trgId, boolean success) {
		// Leaves the error key and params null; it is reached only from
		// createMatchingResultSuccess.
		fSrcId = srcId;
		fTrgId = trgId;
		fSuccess = success;
	}
	
	
	/**
	 * Construct a single result with an error message
	 * @param srcId
	 * @param trgId
	 * @param success
	 * @param errorMsgPatternKey
	 * @param errorMsgParams
	 */
	public SingleMatchingResult(String srcId, String trgId, boolean success, String errorMsgPatternKey, String[] errorMsgParams) {
		// Nothing ties success to the error key, so a success result with an error key is
		// accepted.
		fSrcId = srcId;
		fTrgId = trgId;
		fSuccess = success;
		fErrorMsgPatternKey = errorMsgPatternKey;
		fErrorMsgParams = errorMsgParams;
	}


	/**
	 * Return a new Success result
	 * @param srcId
	 * @param trgId
	 * @return the success result
	 */
	public static SingleMatchingResult createMatchingResultSuccess(String srcId, String trgId) {
		return new SingleMatchingResult(srcId, trgId, true);
	}

	/**
	 * Return a new failure result
	 * @param srcId
	 * @param trgId
	 * @return the failure result
	 */
	public static SingleMatchingResult createMatchingResultFailure(String srcId, String trgId, String errorPattern, String[] params) {
		return new SingleMatchingResult(srcId, trgId, false, errorPattern, params);
	}


	/**
	 * Getter.
	 * @return whether the operation succeeded
	 */
	public boolean isSuccess() {
		return fSuccess;
	}
	
	
	/**
	 * Error getter - for failure results only.
	 * @return the error message, or null if it cannot be read
	 */
	public String getError(ResourceBundle bundle, String matcherId) {
		// getError is meant only for failures; the check runs only when assertions are enabled.
		assert ! fSuccess;
		try {
			// The params fill the placeholders of the pattern stored under the key.
			String error = ResourceBundleUtil.getResource(bundle, fErrorMsgPatternKey, matcherId, fErrorMsgParams);
			return error;
		} catch (UnsupportedEncodingException e) {
			AssertionUtil.failOrLogError(e);
		}
		// Reached only after an encoding failure has been reported.
		return null;
	}


}
