/*
 * Produces the OM-layer API, with class names prefixed "OM", the package template
 * OMModelApiTemplate.txt, and getters from the OMSimpleClass and OMFunction templates, each filled
 * from the OM concept converted from its EMF form. main runs only this generator into the given
 * output folder.
 */
package com.ibm.is.vr.tools.apigenerator;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

public class OMModelApiGenerator extends ModelApiGenerator {

	public static final String IBM_COPYRIGHT =
					"Licensed Materials – Property of Examplesoft" +
					" © Copyright Examplesoft Ltd. 2006  All Rights Reserved.";

	protected String getRelativeJavaSrcPackageLocation() {
		return "com/evdalio/ontology/genapi";
	}

	protected String getPackageTemplateName() {
		return "OMModelApiTemplate.txt";
	}

	public static void main(String[] args) throws Exception {
		final ModelApiGenerator generator = new OMModelApiGenerator();
		generator.setOutputDir(getOutputDir(args));
		generator.generate();
	}

	protected String getLayerPrefix() { return "OM"; }

	protected void appendClassifierGetter(EClassifier eClassifier, StringBuffer buf)
			throws ExtendedException {
		// Non-EClass classifiers and the three names below get no class getter, but makeGetters
		// still passes an EClass's features on to appendFeatureGetter.
		if (!(eClassifier instanceof EClass)) {
			return; // ignored
		}
		
		if ("VRID".equals(eClassifier.getName())) return;
		if ("VRObjectPath".equals(eClassifier.getName())) return;
		if ("Class".equals(eClassifier.getName())) return;

		final OMSimpleClass cls = 
			(OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClassifier);
		assert cls != null : eClassifier;
		// Template arguments in order: class name, serialized ID and the class comment from
		// makeClassComment.
		final String method = 
			StringUtil.applyPattern(getMethodTemplate(OMSimpleClass.class),
					new String[] { 
						cls.getName(), 
						cls.getID().serialize(), 
						makeClassComment(eClassifier) } // diplay name
			);
		appendWithNewlines(buf, method);
	}

	protected void appendFeatureGetter(EStructuralFeature feature, 
			StringBuffer buf) throws ExtendedException {
		
		// This is the same test that makeFeatureDisplayNameComment applies, so that comment is
		// never empty here.
		if (InternalModelUtil.isGeneric(feature)) {
			return; // generic features are skipped
		}
		final OMFunction prop = 
			(OMFunction) OM2VRConverterUtil.toOMConcept(feature);
		assert prop != null : feature;
		// Template arguments in order: source class name, property name, serialized ID, and the
		// property text with its target followed by the display-name comment.
		final String method = 
			StringUtil.applyPattern(getMethodTemplate(OMFunction.class), 
				new String[] { 
					prop.getSourceClass().getName(), 
					prop.getName(), 
					prop.getID().serialize(),
					prop.toStringWithTarget() + makeFeatureDisplayNameComment(feature) } // diplay name
				);
		appendWithNewlines(buf, method);
	}

	/**
	 * Without an output folder, this class's compiled file locates the module whose src and test
	 * folders receive the sources.
	 */
	protected Class getClassInTargetModule() {
		return OMSimpleClass.class;
	}

}
