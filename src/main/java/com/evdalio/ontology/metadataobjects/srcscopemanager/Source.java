/*
 * Pairs a source name with the retire callback that applies while that source is on top of the
 * SrcManager scope stack. Shared instances are offered for the user, EObject-wrapper, system and
 * UPA sources.
 */
package com.evdalio.ontology.metadataobjects.srcscopemanager;

public class Source {
	public static Source USER_SOURCE
												= new Source(SrcCallbackStore.USER, 			SrcCallbackStore.FAIL_OTHER_SRCES_CALLBACK);
	
	public static Source EOBJECT_WRAPPER_SOURCE	
												= new Source(SrcCallbackStore.EOBJECT_WRAPPER, 	SrcCallbackStore.FAIL_OTHER_SRCES_CALLBACK);
	
	public static Source SYSTEM_SOURCE 
												= new Source(SrcCallbackStore.SYSTEM, 			SrcCallbackStore.FAIL_OTHER_SRCES_CALLBACK);
	
	/**
	 * UPA is the only predefined source built as an ExternalSource, so retire checks on items from
	 * other sources are not asserted to fail.
	 */
	public static Source UPA_SOURCE 
												= new ExternalSource(SrcCallbackStore.UPA);
	
	private SrcCallback fSrcCallback;
	
	private String fSrc;
	
	public Source(String src, SrcCallback srcCallback) {
		fSrcCallback = srcCallback;
		fSrc = src;
	}

	public String getSrc() {
		return fSrc;
	}

	public SrcCallback getSrcCallback() {
		return fSrcCallback;
	}
}
