/*
 * Builds two lookup tables from EMF model metadata when constructed, and no other method writes to
 * them afterwards. The first is a set of keys made from a container reference name plus a class
 * name. The second maps a chain of reference names, joined with no separator, to a short
 * translated name; the reverse chain and the chain of opposite references are mapped too. Callers
 * build a key, ask translateRefName for the short name, fill in the marker with insertExtraInfo,
 * and can strip a class suffix with removeClassName.
 */
package com.ibm.datastage.mapping.util;

import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXPackage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

public class ReferenceNameMapper
{
	/**
	 * Used as a set: only the keys matter, and every value stored is null.
	 */
	private HashMap m_containerRefList = new HashMap(40);
	/**
	 * Keys are joined reference names along a path. Values are the translated names, some of which
	 * end in the EXTRA_INFO marker.
	 */
	private HashMap m_translateRefMap = new HashMap(40);

	private Logger m_logger = Logger.getLogger(this.getClass().getName());

	private DataStageXPackage dsPackage = DataStageXPackage.eINSTANCE;
	private ASCLModelPackage asPackage = ASCLModelPackage.eINSTANCE;

	// Xmeta references referenced by this class
					private static final String REFNAME_TYPE                    = "type";
					/**
					 * Each _INV constant names the opposite direction of the constant just above
					 * it.
					 */
					private static final String REFNAME_TYPE_INV                = "of";
	
					private static final String REFNAME_CALLS                   = "calls";
					private static final String REFNAME_CALLS_INV               = "calledBy";
	
					private static final String REFNAME_PARAMCALLS              = "paramCalls";
					private static final String REFNAME_PARAMCALLS_INV          = "calledByParam";
	
					private static final String REFNAME_DERIVATIONCALLS         = "derivationCalls";
					private static final String REFNAME_DERIVATIONCALLS_INV     = "calledInDerivation";

					private static final String REFNAME_CONSTRAINTCALLS         = "constraintCalls";
					private static final String REFNAME_CONSTRAINTCALLS_INV     = "calledInConstraint";

					private static final String REFNAME_CONSTRAINTUSES          = "constraintUses";
					private static final String REFNAME_CONSTRAINTUSES_INV      = "usedByConstraint";

					private static final String REFNAME_DERIVEDFROM             = "derivedFrom";
					private static final String REFNAME_DERIVEDFROM_INV         = "derives";

					private static final String REFNAME_LOOKEDUPVIA             = "lookedUpVia";
					private static final String REFNAME_LOOKEDUPVIA_INV         = "lookupFor";

					private static final String REFNAME_CONTAINS                = "contains";
					private static final String REFNAME_CONTAINS_INV            = "in";

					private static final String REFNAME_DEPENDSON				= "dependsOn";
					private static final String REFNAME_DEPENDSON_INV			= "dependedOnBy";

					private static final String REFNAME_USES					= "uses";
					private static final String REFNAME_USES_INV				= "usedBy";

					/**
					 * Marker appended to some translated names; insertExtraInfo later replaces or
					 * removes its first occurrence.
					 */
					private static final String EXTRA_INFO = "ZZ";


	public ReferenceNameMapper()
	{
		loadContainerRefList();
		loadTranslateRefMap();
	}

	/**
	 * Matches only class names from the nine classes loaded in loadContainerRefList. For example,
	 * a container reference named "x" on DSStage is stored as "xDSStage", and a class that was
	 * never loaded gives false.
	 */
	public boolean isContainerRefForClass(String refName, String className)
	{
		String lookupName = refName + className;
		return m_containerRefList.containsKey(lookupName);
	}
	
	/**
	 * When there is no entry, the lookup name itself is returned, so an untranslated key passes
	 * through unchanged. The warning is logged only when the caller expected a translation.
	 */
	public String translateRefName(String lookupName, boolean expectingTranslation)
	{
		String newName = (String)m_translateRefMap.get(lookupName);

		if (newName == null)
		{
			newName = lookupName;
			if (expectingTranslation)
				m_logger.warn("Untranslated: "+lookupName);
		}

		return newName;
	}

	/**
	 * For example, "callsZZ" with extra "abs" becomes "calls(abs)", and with a null extra it
	 * becomes "calls". A name without the marker is returned unchanged. quoteReplacement keeps any
	 * '$' or '\' in extra literal.
	 */
	public String insertExtraInfo(String refName, String extra)
	{
		String ans = refName;
		if (refName.indexOf(EXTRA_INFO) >= 0)
		{
			if (extra != null)
			{
				ans = refName.replaceFirst(EXTRA_INFO, Matcher.quoteReplacement("("+extra+")"));
			}
			else
			{
				ans = refName.replaceFirst(EXTRA_INFO, "");
			}
		}

		return ans;
	}

	/**
	 * Requires posn > 0, so an underscore at index 0 is not a separator: "_x" is returned whole.
	 */
	public String removeClassName(String refName)
	{	// Removes class name - eg calls_FunctionCall -> calls
		int posn = refName.indexOf('_');
		if (posn > 0)
		{
			return refName.substring(0, posn);
		}

		return refName;
	}

	/**
	 * Only these classes feed isContainerRefForClass; any other class always reports false.
	 */
	private void loadContainerRefList()
	{
		loadContainerRef(dsPackage.getDSDerivation());
		loadContainerRef(dsPackage.getDSExternalDependency());
		loadContainerRef(dsPackage.getDSFilterConstraint());
		loadContainerRef(dsPackage.getDSFlowVariable());
		loadContainerRef(dsPackage.getDSFunctionCall());
		loadContainerRef(dsPackage.getDSParameterDef());
		loadContainerRef(dsPackage.getDSParameterVal());
		loadContainerRef(dsPackage.getDSStage());
		loadContainerRef(dsPackage.getDSLink());
	}

	/**
	 * getEAllReferences includes inherited references. isContainer is true for a reference whose
	 * opposite is a containment, meaning it points up to the owning object.
	 */
	private void loadContainerRef(EClass eClass)
	{
		String className = eClass.getName();

		Iterator iter = eClass.getEAllReferences().iterator();
		while (iter.hasNext())
		{
			EReference eRef = (EReference) iter.next();
			if (eRef.isContainer())
			{
				String lookupName = eRef.getName() + className;
				if (!m_containerRefList.containsKey(lookupName))
					m_containerRefList.put(lookupName, null);
			}
		}
	}

	/**
	 * Order matters here. putTranslateRefs keeps the first name registered for a key, while
	 * loadIgnorableRef, called last, overwrites. So the three ignorable pairs replace the
	 * "contains"/"in" and "calls"/"calledBy" names registered earlier for the same forward paths.
	 */
	private void loadTranslateRefMap()
	{
		// Generally each entry is for two references that are the inverse of each other.
		// So try to keep transation entries together in each block.

		// CTypedElem
		loadTranslateRef(REFNAME_TYPE, REFNAME_TYPE_INV,
						 asPackage.getStage_Of_StageType());
		loadTranslateRef(REFNAME_TYPE, REFNAME_TYPE_INV,
						 asPackage.getParameterDef_Is_ParameterSet());

		// CCallContainer
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getFunction_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());
		// A three-reference path that ends in two Executes_Function hops. Its reversed order is
		// registered as well.
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getFunction_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getJobComponent_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getJobDef_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getContainerDef_Contains_JobObject(),
						 asPackage.getJobComponent_Has_FunctionCall());
		loadTranslateRef(REFNAME_CALLS+EXTRA_INFO, REFNAME_CALLS_INV+EXTRA_INFO,
						 asPackage.getJobDef_Contains_JobObject(),
						 asPackage.getJobComponent_Has_FunctionCall());
		loadTranslateRef(REFNAME_CALLS, REFNAME_CALLS_INV,
						 asPackage.getFunction_Has_ParameterDef(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_CALLS, REFNAME_CALLS_INV,
						 asPackage.getFunction_Returns_ParameterDef(),
						 asPackage.getFunctionCall_Executes_Function());

		// CCallComponent
		loadTranslateRef(REFNAME_PARAMCALLS+EXTRA_INFO, REFNAME_PARAMCALLS_INV+EXTRA_INFO,
						 asPackage.getJobComponent_Has_FunctionCall(),
						 asPackage.getFunctionCall_Has_ParameterVal(),
						 asPackage.getParameterVal_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());

		// CDerivedElem
		loadTranslateRef(REFNAME_DERIVATIONCALLS, REFNAME_DERIVATIONCALLS_INV,
						 asPackage.getFlowVariable_HasValue_Derivation(),
						 asPackage.getDerivation_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_DERIVATIONCALLS, REFNAME_DERIVATIONCALLS_INV,
						 asPackage.getFlowVariable_HasValue_Derivation(),
						 asPackage.getDerivation_Has_FunctionCall(),
						 asPackage.getFunction_Has_FunctionCall(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_DERIVEDFROM, REFNAME_DERIVEDFROM_INV,
						 asPackage.getJobObject_Contains_FlowVariable(),
						 asPackage.getFlowVariable_HasValue_Derivation());
		loadTranslateRef(REFNAME_LOOKEDUPVIA, REFNAME_LOOKEDUPVIA_INV,
				 asPackage.getJobObject_Contains_FlowVariable(),
				 asPackage.getFlowVariable_HasLookup_Derivation());
		
		// CContainsJobObj
		loadTranslateRef(REFNAME_CONTAINS, REFNAME_CONTAINS_INV,
						 asPackage.getJobDef_Contains_JobObject(),
						 asPackage.getLink_Has_FilterConstraint());
		loadTranslateRef(REFNAME_CONTAINS, REFNAME_CONTAINS_INV,
						 asPackage.getContainerDef_Contains_JobObject(),
						 asPackage.getLink_Has_FilterConstraint());

		// CDSRefs
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSJobDef_Has_DSExternalDependency(),
						 dsPackage.getDSExternalDependency_Calls_DSRoutine());
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSJobDef_Has_DSExternalDependency(),
						 dsPackage.getDSExternalDependency_Runs_DSJob());
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSRoutine_Has_DSExternalDependency(),
						 dsPackage.getDSExternalDependency_Calls_DSRoutine());
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSRoutine_Has_DSExternalDependency(),
						 dsPackage.getDSExternalDependency_Runs_DSJob());
		// Mixes a DataStageX reference with an ASCLModel reference in one path, so keys can span
		// both packages.
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSJobDef_Has_DSExternalDependency(),
						 asPackage.getFunctionCall_Executes_Function());
		loadTranslateRef(REFNAME_DEPENDSON, REFNAME_DEPENDSON_INV,
						 dsPackage.getDSRoutine_Has_DSExternalDependency(),
						 asPackage.getFunctionCall_Executes_Function());

		loadTranslateRef(REFNAME_CONTAINS, REFNAME_CONTAINS_INV,
						 dsPackage.getDSExternalDependency_Runs_DSJob(),
						 asPackage.getJobDef_Contains_JobObject());
						 

		// CParameterised
		loadTranslateRef(REFNAME_USES, REFNAME_USES_INV,
						 asPackage.getJobDef_Has_ParameterDef(),
						 asPackage.getParameterDef_Is_ParameterSet());

		// CDSFilterConstraint
		loadTranslateRef(REFNAME_CONSTRAINTUSES, REFNAME_CONSTRAINTUSES_INV,
						 asPackage.getLink_Has_FilterConstraint(),
						 asPackage.getFilterConstraint_Uses_FlowVariable());
		// Here the translated names come from the model's own reference names rather than the
		// constants.
		loadTranslateRef(asPackage.getFlowVariable_CreatedFrom_DataField().getName(),
		  asPackage.getDataField_UsedAs_FlowVariable().getName(),
						 asPackage.getFlowVariable_CreatedFrom_DataField(),
						 asPackage.getFilterConstraint_Uses_FlowVariable());

		// References that keep their own names when translated.
		loadIgnorableRef(asPackage.getJobDef_Contains_JobObject(),
					     asPackage.getLink_Has_FilterConstraint());
		loadIgnorableRef(asPackage.getContainerDef_Contains_JobObject(),
					     asPackage.getLink_Has_FilterConstraint());
		loadIgnorableRef(asPackage.getFunction_Has_ParameterDef(),
			             asPackage.getFunctionCall_Executes_Function());

	}

	/**
	 * With one reference, the keys are just its name and its opposite's name, mapped to the two
	 * translated names.
	 */
	private void loadTranslateRef(String translatedName1, String translatedName2, EReference ref1)
	{
		putTranslateRefs(translatedName1, translatedName2, ref1, null, null, null);
		putTranslateRefs(translatedName1, translatedName2, ref1, null, null, null);
	}

	/**
	 * Registers the path in both orders. With refs named x and y and opposites x' and y', the keys
	 * "xy" and "yx" map to translatedName1, and "x'y'" and "y'x'" map to translatedName2.
	 */
	private void loadTranslateRef(String translatedName1, String translatedName2, EReference ref1, EReference ref2)
	{
		putTranslateRefs(translatedName1, translatedName2, ref1, ref2, null, null);
		putTranslateRefs(translatedName1, translatedName2, ref2, ref1, null, null);
	}

	/**
	 * The reversed path keeps ref2 in the middle, giving the key order ref3, ref2, ref1.
	 */
	private void loadTranslateRef(String translatedName1, String translatedName2, EReference ref1, EReference ref2,
								  EReference ref3)
	{
		putTranslateRefs(translatedName1, translatedName2, ref1, ref2, ref3, null);
		putTranslateRefs(translatedName1, translatedName2, ref3, ref2, ref1, null);
	}

	private void loadTranslateRef(String name, String oppositeName, EReference ref1, EReference ref2, EReference ref3, EReference ref4)
	{
		putTranslateRefs(name, oppositeName, ref1, ref2, ref3, ref4);
		putTranslateRefs(name, oppositeName, ref4, ref3, ref2, ref1);
	}
	
	/**
	 * Null refs are skipped, so ref1 must be non-null. Every non-null ref needs an opposite,
	 * because getEOpposite returns null otherwise and the following getName call throws a
	 * NullPointerException. An existing key is never overwritten, so the earliest registration
	 * wins.
	 */
	private void putTranslateRefs(String name, String oppositeName, EReference ref1, EReference ref2, EReference ref3, EReference ref4)
	{
		String key1 = ref1.getName();
		if (ref2 != null) key1 += ref2.getName();
		if (ref3 != null) key1 += ref3.getName();
		if (ref4 != null) key1 += ref4.getName();
		
		if (!m_translateRefMap.containsKey(key1))
			m_translateRefMap.put(key1, name);

		String key2 = ref1.getEOpposite().getName();
		if (ref2 != null) key2 += ref2.getEOpposite().getName();
		if (ref3 != null) key2 += ref3.getEOpposite().getName();
		if (ref4 != null) key2 += ref4.getEOpposite().getName();
		
		if (!m_translateRefMap.containsKey(key2))
			m_translateRefMap.put(key2, oppositeName);
	}
	
	/**
	 * Overwrites unconditionally and registers only the forward order. The two-reference path maps
	 * back to ref1's own name, and the opposite path maps to ref1's opposite name.
	 */
	private void loadIgnorableRef(EReference ref1, EReference ref2)
	{
		m_translateRefMap.put(ref1.getName() + ref2.getName(), ref1.getName());
		m_translateRefMap.put(ref1.getEOpposite().getName() + ref2.getEOpposite().getName(),
							  ref1.getEOpposite().getName());
	}
}
