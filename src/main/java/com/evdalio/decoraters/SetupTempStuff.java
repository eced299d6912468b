/*
 * Adds a custom property "detailedRepr" to the stitching model's data item binding class and makes
 * it that class's representation property. Its value comes from an expression handed to a
 * conversion attribute provider.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

public class SetupTempStuff extends RepeatableDecoSetup {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor Corp. 2006  All Rights Reserved.";
	
	public SetupTempStuff() {
		super("auto-gen-SetupTempStuff");
		// Diffing is turned off for this setup.
		setShouldDiff(false);
	}

	protected void createInternal() throws ExtendedException {
		// Concatenates runtime type, run context, stage id, source and target names, job and
		// stage; emptyIfNone guards the optional parts.
		String expr = "runtimeType + \",ctx=[\" + emptyIfNone(jobRunContext) + \"]," +
				"\" + ridOfStage + \":\" + emptyIfNone(readsFrom.name) + " +
				"emptyIfNone(writesTo.name) + \",job:\" + job.name + \",stage:\" + stage.name";
		OMSimpleClass cBinding = getM2().getClassManager().getSimpleClass("MwbStitchingModel.NrmDataItemBinding");
		OMFunction reprProp = (OMFunction) new CreateCustomProperty(
			cBinding,			
			"detailedRepr",
			null,
			ConversionAttributeProvider.class.getName(),
			expr).execute();
		// The new property becomes the binding class's representation.
		cBinding.setRepresentationProperty(reprProp);
	}

}
