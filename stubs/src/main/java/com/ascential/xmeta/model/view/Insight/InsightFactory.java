/* Stand-in for the metadata repository's model Insight (factory): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.view.Insight;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the Insight model. */
public interface InsightFactory extends EFactory {
	InsightFactory eINSTANCE = com.ascential.xmeta.model.view.Insight.impl.InsightFactoryImpl.init();

	InsightPackage getInsightPackage();

	ClassDescriptor createClassDescriptor();
	CustomAttributeDef createCustomAttributeDef();
	CustomAttributeVal createCustomAttributeVal();
	ValidValueList createValidValueList();
	ValidValueRule createValidValueRule();
}
