/*
 * A Source whose callback does not fail retire checks on items from other sources.
 */
package com.evdalio.ontology.metadataobjects.srcscopemanager;

public class ExternalSource extends Source {

	public ExternalSource(String src) {
		super(src, SrcCallbackStore.IGNORE_OTHER_SRCES_CALLBACK);
	}
}
