/*
 * Gives typed access to the classes and features of an EMF model package by resolving them by name
 * through VRModelUtil each time a getter is called. One shared instance, eINSTANCE, holds the
 * package name in eNAME along with namespace URI and prefix strings. Every getter passes eNAME and
 * one or two string literals: a class name alone for class getters, or a class name and a feature
 * name for feature getters. Feature results are cast to EAttribute or EReference. Nothing is
 * cached, so each call repeats the lookup, and a change to eNAME on the instance redirects every
 * later lookup.
 */
package com.ibm.is.vr.client.model.genapi.bg;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * The class is public and not final, but its only constructor is private. Code outside it
 * therefore cannot create or subclass it, and reaches the getters through eINSTANCE.
 */
public class VRBG_ASCLAnalysis {

	/**
	 * Compile-time constant: as a static final String with a literal value, its text is inlined
	 * into any class that references it when that class is compiled.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2009  All Rights Reserved.";
	
	/**
	 * Created eagerly when the class is initialized, and every getter reads this object's eNAME.
	 * The field is static but not final, so assigning it elsewhere would change which instance
	 * callers reach through it.
	 */
	public static VRBG_ASCLAnalysis eINSTANCE = new VRBG_ASCLAnalysis();
	
	/**
	 * Package name passed as the first argument of every lookup below. Getters read it on each
	 * call, and the field is public and non-final. Reassigning it on eINSTANCE therefore makes all
	 * later getters resolve against another package, while the class and feature literals stay the
	 * same. The NON-NLS markers tell Eclipse's string externalization check that the literal is an
	 * identifier, not user-facing text; the number matches the literal's position on the line.
	 */
	public String eNAME = "ASCLAnalysis"; //$NON-NLS-1$
	/**
	 * Namespace URI of the model, held as a public mutable string beside the package name. The
	 * getters in this class look things up by eNAME, not by this URI.
	 */
	public String eNS_URI = "http:///ASCLModel/2.0/ASCLAnalysis.ecore"; //$NON-NLS-1$
	/**
	 * Namespace prefix, given the same text as eNAME here. The getters use only eNAME, so changing
	 * one of the two does not change the other.
	 */
	public String eNS_PREFIX = "ASCLAnalysis"; //$NON-NLS-1$


	/**
	 * Empty body: the three name fields still get their values, because instance field
	 * initializers run as part of every constructor.
	 */
	private VRBG_ASCLAnalysis() {

	}
	

	 /**
	  * Resolves the model class by passing eNAME and the class name to VRModelUtil.getEClass. With
	  * the values set above, the call is getEClass("ASCLAnalysis", "AnalysisObject"). What comes
	  * back for a name the package lacks depends on VRModelUtil.
	  */
	 public EClass getAnalysisObject(){
		 return VRModelUtil.getEClass(eNAME, "AnalysisObject"); //$NON-NLS-1$
	 }
	 /**
	  * Feature getters pass three strings: package, owning class and feature name. Here the call
	  * is ("ASCLAnalysis", "AnalysisObject", "isViewable"). The cast to EAttribute passes a null
	  * result through unchanged. It throws ClassCastException if the model holds this feature as a
	  * reference, so the return type must match the feature's kind in the model.
	  */
	 public EAttribute getAnalysisObject_isViewable(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "isViewable"); //$NON-NLS-1$ //$NON-NLS-2$         
	 }
	 public EAttribute getAnalysisObject_projectName(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "projectName"); //$NON-NLS-1$ //$NON-NLS-2$         
	 }
	 public EAttribute getAnalysisObject_reviewDate(){
		 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "AnalysisObject", "reviewDate"); //$NON-NLS-1$ //$NON-NLS-2$         
	 }
	 
	 
	 
	 /**
	  * Begins the DataClassification group. Each getter below names the class again as its own
	  * literal rather than reusing the EClass this method returns.
	  */
	 public EClass getDataClassification(){
		 return VRModelUtil.getEClass(eNAME, "DataClassification"); //$NON-NLS-1$
	 }
	    /**
	     * Traced: returns VRModelUtil.getEStructuralFeature("ASCLAnalysis", "DataClassification",
	     * "classCode") cast to EAttribute.
	     */
	    public EAttribute getDataClassification_classCode(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "classCode"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * Returns an EReference rather than an EAttribute. Each getter's cast is fixed in code. If
	     * the model turns a feature from attribute into reference or back, the matching getter's
	     * cast and return type must change with it, or callers get ClassCastException.
	     */
	    public EReference getDataClassification_for_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "for_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataClassification_hasSub_DataClassification(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "hasSub_DataClassification"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataClassification_inferredBy_DataFieldAnalysis(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "inferredBy_DataFieldAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataClassification_isSubOf_DataClassification(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "isSubOf_DataClassification"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    /**
	     * The feature name is sent exactly as written, capital S included, and the method name
	     * carries the same spelling. Changing the literal without the model, or the model without
	     * the literal, would make the names sent and held differ.
	     */
	    public EAttribute getDataClassification_isUSerDefined(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "isUSerDefined"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataClassification_nameQualifier(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataClassification", "nameQualifier"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * Class getter for ("ASCLAnalysis", "DataCollectionAnalysis"). Each getter that follows
	     * sends the same class string again.
	     */
	    public EClass getDataCollectionAnalysis(){
			 return VRModelUtil.getEClass(eNAME, "DataCollectionAnalysis"); //$NON-NLS-1$
	    }	    
	    
	    public EAttribute getDataCollectionAnalysis_fieldCount(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "fieldCount"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * This name and PKDuplicateCount below start with capitals, unlike the other feature names
	     * of this class. The literals must stay as spelled to match the model.
	     */
	    public EAttribute getDataCollectionAnalysis_FKViolationCount(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "FKViolationCount"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    /**
	     * has_DataFieldAnalysis here and of_DataCollectionAnalysis on DataFieldAnalysis are two
	     * separate lookups; nothing in this class links them.
	     */
	    public EReference getDataCollectionAnalysis_has_DataFieldAnalysis(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "has_DataFieldAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataCollectionAnalysis_has_InferredKey(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "has_InferredKey"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    /**
	     * inferredForeignKeys and inferredPrimaryKeys are fetched as attributes, while
	     * has_InferredKey above is fetched as a reference. Each getter's cast follows that split.
	     */
	    public EAttribute getDataCollectionAnalysis_inferredForeignKeys(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "inferredForeignKeys"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataCollectionAnalysis_inferredPrimaryKeys(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "inferredPrimaryKeys"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EReference getDataCollectionAnalysis_of_DataCollection(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "of_DataCollection"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataCollectionAnalysis_PKDuplicateCount(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "PKDuplicateCount"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataCollectionAnalysis_rowCount(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataCollectionAnalysis", "rowCount"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	 
	    
	    /**
	     * Class getter for DataFieldAnalysis. Every getter after it sends "DataFieldAnalysis"
	     * again as the class name. Renaming the class in the model therefore means editing each of
	     * those literals as well as this one.
	     */
	    public EClass getDataFieldAnalysis(){
			 return VRModelUtil.getEClass(eNAME, "DataFieldAnalysis"); //$NON-NLS-1$
	    }	    

	    /**
	     * Each attribute getter in this group follows the same pattern. The feature literal, not
	     * the method name, decides what is looked up, so a getter whose name and literal disagree
	     * returns the literal's feature.
	     */
	    public EAttribute getDataFieldAnalysis_averageValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "averageValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_avgCharSize(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "avgCharSize"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_cdeFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "cdeFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_constantFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "constantFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_domainType(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "domainType"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_emptyFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "emptyFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_formatMask(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "formatMask"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * In this group, this getter and those for inferred_ValidValues, of_DataCollectionAnalysis
	     * and of_DataField cast to EReference. All the others cast to EAttribute.
	     */
	    public EReference getDataFieldAnalysis_inferred_DataClassification(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferred_DataClassification"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataFieldAnalysis_inferred_ValidValues(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferred_ValidValues"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getDataFieldAnalysis_inferredDataType(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredDataType"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_inferredFormat(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredFormat"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_inferredLength(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredLength"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_inferredPrecision(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredPrecision"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_inferredScale(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "inferredScale"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * isInferredForeignKey and isInferredPrimaryKey are looked up on DataFieldAnalysis. They
	     * are distinct from the inferredForeignKeys and inferredPrimaryKeys attributes of
	     * DataCollectionAnalysis, because the class name travels with each call.
	     */
	    public EAttribute getDataFieldAnalysis_isInferredForeignKey(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "isInferredForeignKey"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_isInferredPrimaryKey(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "isInferredPrimaryKey"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_maxCharSize(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "maxCharSize"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_maximumValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "maximumValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_minCharSize(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "minCharSize"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_minimumValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "minimumValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_modePercentage(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "modePercentage"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_modeValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "modeValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_nullabilityFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "nullabilityFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberCompleteValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberCompleteValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberDataClassViolations(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDataClassViolations"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberDefaultValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDefaultValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberDistinctValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberDistinctValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberEmptyValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberEmptyValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberFormats(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberFormats"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberFormatViolations(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberFormatViolations"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberNullValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberNullValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberPatterns(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberPatterns"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberSpaceValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberSpaceValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberValidValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberValidValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_numberZeroValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "numberZeroValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * Looked up by the class-qualified pair ("DataFieldAnalysis",
	     * "of_DataCollectionAnalysis"). InferredKey has a feature with the same name, and the
	     * class argument is what keeps the two lookups apart.
	     */
	    public EReference getDataFieldAnalysis_of_DataCollectionAnalysis(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "of_DataCollectionAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getDataFieldAnalysis_of_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "of_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getDataFieldAnalysis_percentCardinality(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentCardinality"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentConstant(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentConstant"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentEmpty(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentEmpty"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentIncomplete(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentIncomplete"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentInvalid(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentInvalid"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentNull(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentNull"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_percentUnique(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "percentUnique"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_signedFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "signedFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_sparseFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "sparseFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_standardDeviationFormat(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "standardDeviationFormat"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_standardDeviationValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "standardDeviationValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getDataFieldAnalysis_uniqueFlag(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DataFieldAnalysis", "uniqueFlag"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * Class getter for ("ASCLAnalysis", "EnumerationValue"). Its feature getters mix
	     * attributes (name, sequence, value) with one reference.
	     */
	    public EClass getEnumerationValue(){
			 return VRModelUtil.getEClass(eNAME, "EnumerationValue"); //$NON-NLS-1$
	    }	    
	    public EAttribute getEnumerationValue_name(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "name"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * of_ValidityEnumeration here and has_EnumerationValue on ValidityEnumeration are separate
	     * lookups. Any consistency between them comes from the model, not from this class.
	     */
	    public EReference getEnumerationValue_of_ValidityEnumeration(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "of_ValidityEnumeration"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getEnumerationValue_sequence(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "sequence"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getEnumerationValue_value(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "EnumerationValue", "value"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * Class getter for InferredCandidateKey. Its feature getters cast isPrimary and
	     * totalDistinctValues to EAttribute and referencedBy_InferredForeignKey to EReference.
	     */
	    public EClass getInferredCandidateKey(){
			 return VRModelUtil.getEClass(eNAME, "InferredCandidateKey"); //$NON-NLS-1$
	    }	    

	    public EAttribute getInferredCandidateKey_isPrimary(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "isPrimary"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    /**
	     * Reference lookup on InferredCandidateKey. references_InferredCandidateKey on
	     * InferredForeignKey is fetched by its own, independent call.
	     */
	    public EReference getInferredCandidateKey_referencedBy_InferredForeignKey(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "referencedBy_InferredForeignKey"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

	    public EAttribute getInferredCandidateKey_totalDistinctValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredCandidateKey", "totalDistinctValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    
	    
	    /**
	     * Class getter for InferredForeignKey. Its group holds two reference getters followed by
	     * four attribute getters.
	     */
	    public EClass getInferredForeignKey(){
			 return VRModelUtil.getEClass(eNAME, "InferredForeignKey"); //$NON-NLS-1$
	    }
	    public EReference getInferredForeignKey_references_DataCollection(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "references_DataCollection"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

	    /**
	     * Returns an EReference from ("InferredForeignKey", "references_InferredCandidateKey"). A
	     * model that declared this feature as an attribute would make the cast throw.
	     */
	    public EReference getInferredForeignKey_references_InferredCandidateKey(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "references_InferredCandidateKey"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

	    public EAttribute getInferredForeignKey_rowHitRate(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "rowHitRate"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getInferredForeignKey_totalDistinctValueViolations(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "totalDistinctValueViolations"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getInferredForeignKey_totalRecordViolations(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "totalRecordViolations"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getInferredForeignKey_valueHitRate(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredForeignKey", "valueHitRate"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }


	    
	    /**
	     * Class getter for InferredKey. for_DataCollection, has_InferredKeyComponent and
	     * of_DataCollectionAnalysis are fetched as references; isIndexed and totalRecords are
	     * fetched as attributes.
	     */
	    public EClass getInferredKey(){
			 return VRModelUtil.getEClass(eNAME, "InferredKey"); //$NON-NLS-1$
	    }
	    public EReference getInferredKey_for_DataCollection(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "for_DataCollection"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    /**
	     * has_InferredKeyComponent here and of_InferredKey on InferredKeyComponent are looked up
	     * separately, each with its own owning class name.
	     */
	    public EReference getInferredKey_has_InferredKeyComponent(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "has_InferredKeyComponent"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getInferredKey_isIndexed(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "isIndexed"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EReference getInferredKey_of_DataCollectionAnalysis(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "of_DataCollectionAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getInferredKey_totalRecords(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredKey", "totalRecords"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * Class getter for InferredKeyComponent. Both of its feature getters below return
	     * references.
	     */
	    public EClass getInferredKeyComponent(){
			 return VRModelUtil.getEClass(eNAME, "InferredKeyComponent"); //$NON-NLS-1$
	    }
	    public EReference getInferredKeyComponent_of_InferredKey(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredKeyComponent", "of_InferredKey"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EReference getInferredKeyComponent_uses_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredKeyComponent", "uses_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

	    
	    
	    /**
	     * Class getter for InferredValidValues. Its nameQualifier lookup is separate from the
	     * nameQualifier of DataClassification because the class names differ.
	     */
	    public EClass getInferredValidValues(){
			 return VRModelUtil.getEClass(eNAME, "InferredValidValues"); //$NON-NLS-1$
	    }	    
	    public EReference getInferredValidValues_inferredBy_DataFieldAnalysis(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "InferredValidValues", "inferredBy_DataFieldAnalysis"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getInferredValidValues_nameQualifier(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "InferredValidValues", "nameQualifier"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * ValidityEnumeration has a single feature getter here. The values it reaches are
	     * described by the EnumerationValue getters above.
	     */
	    public EClass getValidityEnumeration(){
			 return VRModelUtil.getEClass(eNAME, "ValidityEnumeration"); //$NON-NLS-1$
	    }	    

	    public EReference getValidityEnumeration_has_EnumerationValue(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidityEnumeration", "has_EnumerationValue"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

	    
	    /**
	     * ValidityRange and ValidityTable each expose features named inferredBy_DataField,
	     * inferredBy_DataFieldAnalysis_numberValidValues and
	     * inferredBy_DataFieldAnalysis_numberValues. Their getters differ only in the class
	     * literal.
	     */
	    public EClass getValidityRange(){
			 return VRModelUtil.getEClass(eNAME, "ValidityRange"); //$NON-NLS-1$
	    }	    
	    public EReference getValidityRange_inferredBy_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "inferredBy_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    /**
	     * Despite the underscores, the whole string is sent as one feature name of ValidityRange,
	     * and the result is cast to EAttribute. No path is followed through DataFieldAnalysis.
	     */
	    public EAttribute getValidityRange_inferredBy_DataFieldAnalysis_numberValidValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "inferredBy_DataFieldAnalysis_numberValidValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getValidityRange_inferredBy_DataFieldAnalysis_numberValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "inferredBy_DataFieldAnalysis_numberValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    /**
	     * isMaxInclusive and isMinInclusive sit beside maximumValue and minimumValue as four
	     * attribute lookups on ValidityRange. DataFieldAnalysis has features with the last two
	     * names, resolved separately.
	     */
	    public EAttribute getValidityRange_isMaxInclusive(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "isMaxInclusive"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getValidityRange_isMinInclusive(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "isMinInclusive"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getValidityRange_maximumValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "maximumValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getValidityRange_minimumValue(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRange", "minimumValue"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    
	    
	    /**
	     * Class getter for ValidityRule. It is followed by a single attribute getter, for rule.
	     */
	    public EClass getValidityRule(){
			 return VRModelUtil.getEClass(eNAME, "ValidityRule"); //$NON-NLS-1$
	    }	    
	    public EAttribute getValidityRule_rule(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityRule", "rule"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }

	    
	    /**
	     * Class getter for ValidityTable. Its group mixes attribute getters with reference getters
	     * for inferredBy_DataField and uses_DataField.
	     */
	    public EClass getValidityTable(){
			 return VRModelUtil.getEClass(eNAME, "ValidityTable"); //$NON-NLS-1$
	    }	    
	    /**
	     * externalURI is a model attribute looked up on ValidityTable. It has no tie to the
	     * eNS_URI field of this class.
	     */
	    public EAttribute getValidityTable_externalURI(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "externalURI"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EReference getValidityTable_inferredBy_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "inferredBy_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }
	    public EAttribute getValidityTable_inferredBy_DataFieldAnalysis_numberValidValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "inferredBy_DataFieldAnalysis_numberValidValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    public EAttribute getValidityTable_inferredBy_DataFieldAnalysis_numberValues(){
			 return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "inferredBy_DataFieldAnalysis_numberValues"); //$NON-NLS-1$ //$NON-NLS-2$         
		 }
	    /**
	     * uses_DataField here and on InferredKeyComponent are separate lookups, told apart only by
	     * the class name passed with each.
	     */
	    public EReference getValidityTable_uses_DataField(){
			 return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "ValidityTable", "uses_DataField"); //$NON-NLS-1$ //$NON-NLS-2$
		 }

}
