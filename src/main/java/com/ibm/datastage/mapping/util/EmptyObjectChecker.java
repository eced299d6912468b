/*
 * Decides whether an EMF object of a given class holds only default values. The constructor walks
 * every attribute of the class once, inherited ones included, and keeps one checker for each
 * string, integer-object or boolean-object attribute. isEmpty then consults those checkers in
 * order. Attributes of any other type are logged and never counted, so they can't make an object
 * non-empty.
 */
package com.ibm.datastage.mapping.util;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class EmptyObjectChecker {

	public EmptyObjectChecker (EClass eOwnerClass, Logger logger)
	{
		m_logger = logger;
		
		mAttributeCheckers = new Vector();
		
		// getEAllAttributes includes attributes inherited from supertypes, so a subclass's checker
		// also covers its parents' fields.
		Iterator iter = eOwnerClass.getEAllAttributes().iterator();
		while (iter.hasNext()) {
			
			EAttribute eAttr = (EAttribute) iter.next();
			
			// Skip attributes whose names start with an underscore.
			if (eAttr.getName().startsWith("_"))
				continue;
	
			// add an AttributeChecker for each attribute
			String attrTypeName = eAttr.getEType().getName();
			// Types are matched by the EMF data type's name, so XMetaText and EString attributes
			// share the string checker.
			if (attrTypeName.equals("EString") || attrTypeName.equals("XMetaText"))    // XMetaText is a String
				mAttributeCheckers.add(new StringEAttributeChecker(eAttr));
			else if (attrTypeName.equals("EIntegerObject"))
				mAttributeCheckers.add(new IntegerEAttributeChecker(eAttr));
			else if (attrTypeName.equals("EBooleanObject"))
				mAttributeCheckers.add(new BooleanEAttributeChecker(eAttr));
			else {
				// TODO - need more handlers
				m_logger.error("DefaultChecker constructor - unhandled attribute type " + attrTypeName + 
						" for " + eAttr.eClass().getName() + "." + eAttr.getName());
			}
		}
	}
	
	/**
	 * Returns false at the first attribute holding a non-default value. An object whose class
	 * produced no checkers is always reported empty.
	 */
	public boolean isEmpty (EObject eObj)
	{
		// check each of the attributes of the object
		Iterator iter = mAttributeCheckers.iterator();
		while (iter.hasNext()) {
			EAttributeChecker attrChecker = (EAttributeChecker) iter.next();
			if (!attrChecker.isDefault(eObj)) {
				return false;
			}
		}
		// if we didn't fail with any attribute, the object is empty
		return true;
	}
	
	/**
	 * Binds one EAttribute. Each subclass reads the value reflectively with eGet and casts it to
	 * its own type.
	 */
	private abstract class EAttributeChecker {

		protected EAttribute mAttr;
		
		protected EAttributeChecker(EAttribute eAttr)
		{
			mAttr = eAttr;
		}

		protected abstract boolean isDefault(EObject eObj);
		
		protected String getAttrName()
		{
			return mAttr.getName();
		}
	}
	
	private class StringEAttributeChecker extends EAttributeChecker {

		protected StringEAttributeChecker(EAttribute eAttr)
		{
			super(eAttr);
		}
		
		/**
		 * Null and "" both count as default. A string of spaces counts as set.
		 */
		protected boolean isDefault(EObject eObj)
		{
			String s = (String) eObj.eGet(mAttr);
			if (s == null)
				return true;
			else if (s.equals(""))
				return true;
			else
				return false;
		}
	}
	
	private class IntegerEAttributeChecker extends EAttributeChecker {

		protected IntegerEAttributeChecker(EAttribute eAttr)
		{
			super(eAttr);
		}
		
		protected boolean isDefault(EObject eObj)
		{
			// Null and 0 both count as default, so a stored zero reads as unset. Any other value,
			// negative ones included, makes the object non-empty.
			Integer i = (Integer) eObj.eGet(mAttr);
			if (i == null)
				return true;
			else if (i.intValue() == 0)
				return true;
			else
				return false;
		}
	}
	
	private class BooleanEAttributeChecker extends EAttributeChecker {

		protected BooleanEAttributeChecker(EAttribute eAttr)
		{
			super(eAttr);
		}
		
		protected boolean isDefault(EObject eObj)
		{
			// Null and FALSE count as default. Only TRUE makes the object non-empty.
			Boolean b = (Boolean) eObj.eGet(mAttr);
			if (b == null)
				return true;
			else if (b.booleanValue() == false)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Filled once by the constructor and only read afterwards by isEmpty.
	 */
	private Vector mAttributeCheckers;
	private Logger m_logger;
}
