/*
 * A class-property constraint that restricts a property path to a fixed list of values, stored in
 * metadata as a list of strings. It is valid when the path's target class has an integer, real or
 * string datatype accepted by the filter, and every value is distinct and can be read by that
 * datatype. validateData runs the same checks on editor input before a constraint exists, and
 * throws instead of reporting through a message builder. Copying to another class rebuilds the
 * path for that class and runs an AddEnumeratedValueConstraint action with the same values.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.datatypes.TypesSetAsFilterIncludingContainersAndInheritance;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EEnum;

public class EnumeratedValueConstraint extends OMClassPropertyConstraint
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	public static final String ADDED_ENUM_CONSTRAINT_EVENT = "AddedEnumConstraint";
	public static final String REMOVED_ENUM_CONSTRAINT_EVENT = "RemovedEnumConstraint";

	/**
	 * One terminology label and icon are shared by all instances.
	 */
	private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_model_constraint_enumeration_label,
                                                              "/resources/images/model/busRule16.gif", null);

	public EnumeratedValueConstraint(final OMConstraintManager manager, final OMSimpleClass clazz, final String name,
	                                 final PropertyPath property, final List values, UniqueID id)
	{
		super(manager, clazz, name, property, id);
		// The values are written to metadata after the superclass constructor has set up the owner
		// and property.
		setEnumeratedValues(values);
	}

	@Override
	public Terminology getTerminology()
	{
		return fTerminology;
	}

	@Override
	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder)
	{
		PropertyPath prop = getProperty();
		// The type check runs first because checkValidityOfValues asserts that the type is valid.
		if (!isValidType(prop))
		{
			// A null builder is allowed; the caller then gets only the boolean result.
			if (messageBuilder != null)
			{
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_enum_badPropType).addParameter(
						prop.getTerminology().getLabel());
			}
			return false;
		}
		try
		{
			// A duplicate or unreadable value raises an ExtendedException, and its localized
			// message becomes the builder's pattern.
			checkValidityOfValues(prop, getEnumeratedValues());
			return true;
		}
		catch (ExtendedException e)
		{
			if (messageBuilder != null)
			{
				messageBuilder.setPattern(e.getLocalizedMessage());
			}
			return false;
		}
	}

	public static TypeFilter getFilterForAdmittedPropertyTargets(final Ontology o)
	{
		assert o != null;

		final Datatype[] types = new Datatype[]{UInteger.TYPE, URealNumber.TYPE, UString.TYPE};
		// Admits UInteger, URealNumber and UString through a
		// TypesSetAsFilterIncludingContainersAndInheritance built for ontology o.
		final TypesSetAsFilterIncludingContainersAndInheritance inhTypeFilter = new TypesSetAsFilterIncludingContainersAndInheritance(types, o);
		return inhTypeFilter;
	}

	private static boolean isValidType(final PropertyPath path)
	{
		boolean isValidType = true; // we are optimists, before we start validating!
		assert path != null;
		// A target with no immediately nested class is invalid. Otherwise the ontology is reached
		// through the manager of the bottom nested simple class, and the target class's datatype
		// is tested against the filter.
		final OMClass targetClass = path.getTarget().getImmediatelyNestedClass();
		if (targetClass == null)
		{
			isValidType = false;
		}
		else
		{
			final OMSimpleClass clz = path.getTarget().getBottomNestedSimpleClass();
			assert clz != null;
			final Ontology o = clz.getManager().getOntology();
			assert o != null;
			if (!getFilterForAdmittedPropertyTargets(o).accepts(targetClass.getDatatype()))
			{
				isValidType = false;
			}
		}
		return isValidType;
	}

	public static void validateData(final PropertyPath path, final List values) throws ExtendedException
	{
		if (!isValidType(path))
		{
			final String[] args = {new Stringifier().toFormattedString(path),
			                       new Stringifier().toFormattedString(path.getSimpleTargetOf())};
			// Reports the formatted path and its simple target under the id
			// "InvalidPropertyTypeForEnum".
			throw new InvalidDataException("InvalidPropertyTypeForEnum", args);
		}
		checkValidityOfValues(path, values);
	}

	/**
     * checks that all the values string values, just read from UI (editor) are valid instance values for the property's target datatype
	 * 
	 * @throws ExtendedException
	 */
	private static void checkValidityOfValues(final PropertyPath path, final List values) throws ExtendedException
	{
		assert isValidType(path);
		// Duplicates are checked before parsing, so a duplicate is reported even when other values
		// are also unreadable.
		checkThatNoValueAppearTwiceInList(values);
		final String exceptionId = "EnumeratedConstraintError";
		final Datatype type = DatatypeManager.getTypeFor(path.getTarget());
		for (final Iterator iter = values.iterator(); iter.hasNext();)
		{
			// Each value must be a String, or the cast fails.
			final String valText = (String) iter.next();
			try
			{
				// Each value is read into a new in-memory instance that is then discarded; only
				// whether the read succeeds matters.
				final UInstance inst = type.newInstance(MemFactory.getInstance());
				inst.readFrom(valText);
			}
			catch (InputFormatException e)
			{
				final String[] args = {EditorUtil.toFormattedString(path), valText, EditorUtil.toFormattedString(path.getTarget())};
				// The first unreadable value stops the loop, and the error carries the path, the
				// offending text and the target.
				throw new InvalidDataException(exceptionId, args);
			}
		}
	}

	/**
	 * throw an exception if two values in the same list are equal
	 */
	private static void checkThatNoValueAppearTwiceInList(final List values) throws ExtendedException
	{
		// Matching uses exact String equality, with a linear search per item. For ["a", "b", "a"],
		// the exception is thrown on the third item with argument "a".
		final List temp = new ArrayList(values.size());
		for (Iterator iter = values.iterator(); iter.hasNext();)
		{
			final String item = (String) iter.next();
			if (temp.contains(item))
			{
				final String[] args = {item};
				throw new ConstraintActionException(
						"com.evdalio.ontology.editor.actions.ConstraintActionException.duplicateValueInEnumeratedConstraint", args, null);
			}
			temp.add(item);
		}
	}

	/**
	 * @see #getStringRepresentationOfFormula(OMSimpleClass)
	 * @return the enumerated values in one string, separated by a comma.
	 */
	@Override
	public String getStringRepresentationOfFormula()
	{
		// Joins the values with ", ". For ["x", "y"] the result is "Enumerated Values [2 values:
		// x, y]", and for an empty list it is "Enumerated Values [0 values: ]".
		final StringBuffer buf = new StringBuffer(70);
		Collection values = getEnumeratedValues();
		Iterator iter = values.iterator();
		if (iter.hasNext())
		{
			Object item = iter.next();
			buf.append(item.toString());
		}
		while (iter.hasNext())
		{
			Object item = iter.next();
			buf.append(", " + item.toString());
		}
		return "Enumerated Values [" + getNumberOfValues() + " values: " + buf + "]";
	}

	/**
	 * @see #getStringRepresentationOfFormula()
	 * @param inClass
	 *            This parameter is not used by this method
	 */
	@Override
	public String getStringRepresentationOfFormula(OMSimpleClass inClass)
	{
		return getStringRepresentationOfFormula();
	}

	/**
	 * @see com.evdalio.ontology.model.constraints.OMConstraint#getTypeCode()
	 */
	@Override
	public int getTypeCode()
	{
		return ENUMERATED_VALUE_CONSTRAINT;
	}

	/**
	 * Check if source and target enumeration constraint are identical.
	 */
	@Override
	public boolean diffEquals(OMConstraint other)
	{
		// Assumes the other constraint is an EnumeratedValueConstraint. The comparison is ordered
		// list equality, so the same values in a different order are not equal.
		final EnumeratedValueConstraint tar = (EnumeratedValueConstraint) other;
		final List srcValues = this.getEnumeratedValues();
		final List tarValues = tar.getEnumeratedValues();
		return srcValues.equals(tarValues);

	}

	public List getEnumeratedValues()
	{
		// The values are read from metadata on each call, so getNumberOfValues and getValueAt read
		// them again each time.
		return getMDStringListValue(getOMInfMetaFunction(OMInfFunctionLookup.ENUM_BR_ENUMERATED_VALUES_INF_PROP_NAME));
	}

	void setEnumeratedValues(final List values)
	{
		setMultiMDValue(values, getOMInfMetaFunction(OMInfFunctionLookup.ENUM_BR_ENUMERATED_VALUES_INF_PROP_NAME));
	}

	public int getNumberOfValues()
	{
		return getEnumeratedValues().size();
	}

	/**
	 * returns the element located at <code>index</code>.
	 * 
	 * @param index
	 * @return an object containing the value.
	 * @throws IndexOutOfBoundsException
	 */
	public Object getValueAt(int index) throws IndexOutOfBoundsException
	{
		return getEnumeratedValues().get(index);
	}

	@Override
	public Object accept(OMConceptVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

	/**
	 * generates a new enumerated constraint on a copy of the property for the target class.
	 */
	@Override
	public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException
	{
		// The property path is copied onto the new class before the add action runs with the same
		// name and values.
		PropertyPath newProperty = getProperty().pathWithSourceClassCopy(newClass, true);

		new AddEnumeratedValueConstraint(getName(), newClass, newProperty, getEnumeratedValues()).execute();
	}

	// Start of Infinity Exposure of Business Rules Code
	/**
	 * @see com.evdalio.ontology.model.Ontological#getMetaClass(com.evdalio.ontology.metamodel.InfinityModelApi)
	 */
	@Override
	public OMSimpleClass getMetaClass(InfinityModelApi api)
	{
		return api.get_metamodel_information_model_EnumeratedValues();
	}

	public EEnum getPhysicalEEnum()
	{
		// The physical concept must be an EEnum, or the cast fails.
		return (EEnum) this.getPhysicalEConcept();
	}
	// End of Infinity Exposure of Business Rules Code
}
