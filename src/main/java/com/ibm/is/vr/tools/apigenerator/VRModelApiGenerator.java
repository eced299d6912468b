/*
 * Generator entry point that fills the parent's templates with getter methods for the VR layer's
 * EMF model. main sets the output directory from the command-line arguments and starts generation.
 * The protected append overrides are hooks: each picks a method template by the kind of EMF
 * element, substitutes names and comments into it with StringUtil.applyPattern, and appends the
 * result to the shared buffer. Classifiers named Class and dynamic attributes are left out.
 */
package com.ibm.is.vr.tools.apigenerator;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class VRModelApiGenerator extends ModelApiGenerator
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006  All Rights Reserved.";

    protected String getRelativeJavaSrcPackageLocation() { return "com/ibm/is/vr/client/model/genapi"; }
    protected String getPackageTemplateName() { return "VRModelApiTemplate.txt"; }

    public static void main(String []args) throws Exception
    {
        final ModelApiGenerator generator = new VRModelApiGenerator();
        generator.setOutputDir(getOutputDir(args));
        generator.generate();
    }

    protected String getLayerPrefix() { return "VR"; }

    protected void appendClassifierGetter(EClassifier eClassifier,  StringBuffer buf) throws ExtendedException
    {
        // EEnum is a subtype of EDataType in EMF, so it must be tested before EDataType to get its
        // own template; classifiers of any other kind append nothing.
        if (eClassifier instanceof EClass) {
            appendClassifierGetter(eClassifier, getMethodTemplate(EClass.class), buf);
        }
        else if (eClassifier instanceof EEnum) {
            appendClassifierGetter(eClassifier, getMethodTemplate(EEnum.class), buf);
        }
        else if (eClassifier instanceof EDataType) {
            appendClassifierGetter(eClassifier, getMethodTemplate(EDataType.class), buf);
        }
    }

    private void appendClassifierGetter(EClassifier eClassifier, String methodTemplate,  StringBuffer buf) {
        // A classifier named exactly Class is skipped; the template receives the classifier name
        // as its first argument and a generated class comment as its second.
        if (!"Class".equals(eClassifier.getName())) {
            String comment = makeClassComment(eClassifier);
            String method = StringUtil.applyPattern(methodTemplate,
                                                    new String[] { eClassifier.getName(), comment });
            appendWithNewlines(buf, method);
        }
    }

    protected void appendFeatureGetter(EStructuralFeature feature, StringBuffer buf) throws ExtendedException
    {
        if (feature instanceof EAttribute) {

            // Attributes that VRModelUtil marks as dynamic get no getter, references always get
            // one, and other feature kinds get nothing.
            if (!VRModelUtil.isDynamic(feature)) {
                appendFeatureGetter(feature, getMethodTemplate(EAttribute.class), buf);
            }
        }
        else if (feature instanceof EReference) {
            appendFeatureGetter(feature, getMethodTemplate(EReference.class), buf);
        }
    }
        
    private void appendFeatureGetter(EStructuralFeature feature, String methodTemplate,  StringBuffer buf) {

        EClass eClass = feature.getEContainingClass();
        // The template arguments, in order, are the containing class name, the feature name, and a
        // debug dump of the feature followed by its display-name comment.
        String method = StringUtil.applyPattern(methodTemplate,
                                                new String[] { eClass.getName(),
                                                               feature.getName(),
                                                               DebugUtil.dump(feature) + makeFeatureDisplayNameComment(feature) });
        appendWithNewlines(buf, method);
    }
    
    protected Class getClassInTargetModule() { return VRModelUtil.class; }    
}
