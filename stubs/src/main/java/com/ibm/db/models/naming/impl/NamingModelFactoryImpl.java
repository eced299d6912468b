/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the factory. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.ClassificationType;
import com.ibm.db.models.naming.Glossary;
import com.ibm.db.models.naming.NamingModelFactory;
import com.ibm.db.models.naming.NamingModelPackage;
import com.ibm.db.models.naming.NamingStandard;
import com.ibm.db.models.naming.StatusType;
import com.ibm.db.models.naming.SynonymGroup;
import com.ibm.db.models.naming.Word;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the naming model, and reads and writes its enumerations. An
 * enumeration value is read from its literal, its name or its number.
 */
public class NamingModelFactoryImpl extends EFactoryImpl implements NamingModelFactory
{
	public static NamingModelFactory init()
	{
		EPackage thePackage = NamingModelPackage.eINSTANCE;
		return (NamingModelFactory) thePackage.getEFactoryInstance();
	}

	public NamingModelFactoryImpl()
	{
		super();
	}

	public EObject create(EClass eClass)
	{
		if (eClass.getEPackage() == getEPackage())
		{
			switch (eClass.getClassifierID())
			{
				case NamingModelPackage.NAMING_STANDARD:
					return createNamingStandard();
				case NamingModelPackage.GLOSSARY:
					return createGlossary();
				case NamingModelPackage.WORD:
					return createWord();
				case NamingModelPackage.SYNONYM_GROUP:
					return createSynonymGroup();
			}
		}
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	public Object createFromString(EDataType eDataType, String initialValue)
	{
		if (eDataType.getEPackage() == getEPackage())
		{
			switch (eDataType.getClassifierID())
			{
				case NamingModelPackage.STATUS_TYPE:
					// Besides the literal, this stub also takes the enumerator's name or its
					// number as text: "2" matches no literal or name, toInt gives 2, and
					// StatusType.get(2) returns STANDARD. An enumeration factory generated by EMF
					// looks up only the literal and throws when none matches.
					return check(eDataType, initialValue, StatusType.get(initialValue), initialValue == null ? null : StatusType.get(toInt(initialValue)));
				case NamingModelPackage.CLASSIFICATION_TYPE:
					return check(eDataType, initialValue, ClassificationType.get(initialValue), initialValue == null ? null : ClassificationType.get(toInt(initialValue)));
			}
		}
		return super.createFromString(eDataType, initialValue);
	}

	private static int toInt(String text)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	private static Object check(EDataType eDataType, String text, Enumerator byName, Enumerator byValue)
	{
		if (text == null)
		{
			return null;
		}
		if (byName != null)
		{
			return byName;
		}
		if (byValue != null)
		{
			return byValue;
		}
		throw new IllegalArgumentException("The value '" + text + "' is not a valid enumerator of '" + eDataType.getName() + "'");
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		if (instanceValue instanceof Enumerator && eDataType.getEPackage() == getEPackage())
		{
			return ((Enumerator) instanceValue).getLiteral();
		}
		return super.convertToString(eDataType, instanceValue);
	}

	public NamingStandard createNamingStandard()
	{
		return new NamingStandardImpl();
	}

	public Glossary createGlossary()
	{
		return new GlossaryImpl();
	}

	public Word createWord()
	{
		return new WordImpl();
	}

	public SynonymGroup createSynonymGroup()
	{
		return new SynonymGroupImpl();
	}

	public NamingModelPackage getNamingModelPackage()
	{
		return (NamingModelPackage) getEPackage();
	}
}
