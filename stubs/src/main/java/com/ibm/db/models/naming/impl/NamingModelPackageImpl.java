/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the package, built in code. */
package com.ibm.db.models.naming.impl;

import com.ibm.db.models.naming.ClassificationType;
import com.ibm.db.models.naming.Glossary;
import com.ibm.db.models.naming.NamingElement;
import com.ibm.db.models.naming.NamingModelFactory;
import com.ibm.db.models.naming.NamingModelPackage;
import com.ibm.db.models.naming.NamingStandard;
import com.ibm.db.models.naming.StatusType;
import com.ibm.db.models.naming.SynonymGroup;
import com.ibm.db.models.naming.Word;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the classes, features and enumerations of the naming model and registers the package
 * in the global package registry under its namespace URI.
 */
public class NamingModelPackageImpl extends EPackageImpl implements NamingModelPackage
{
	private static boolean isInited = false;

	private EClass namingElementEClass;
	private EAttribute namingElement_Name;
	private EAttribute namingElement_Description;

	private EClass namingStandardEClass;
	private EReference namingStandard_Glossaries;

	private EClass glossaryEClass;
	private EReference glossary_Words;
	private EReference glossary_SubGlossaries;
	private EReference glossary_SuperGlossary;
	private EReference glossary_ReferencedWords;

	private EClass wordEClass;
	private EAttribute word_Abbreviation;
	private EAttribute word_AlternateAbbreviation;
	private EAttribute word_Modifier;
	private EAttribute word_Example;
	private EAttribute word_Usage;
	private EAttribute word_Status;
	private EAttribute word_Classification;
	private EReference word_ReplacedBy;
	private EReference word_RelatedWords;
	private EReference word_Glossary;

	private EClass synonymGroupEClass;
	private EReference synonymGroup_Words;

	private EEnum statusTypeEEnum;
	private EEnum classificationTypeEEnum;

	private NamingModelPackageImpl()
	{
		super(eNS_URI, new NamingModelFactoryImpl());
	}

	/**
	 * Creates, fills and registers the package once; later calls return the registered one.
	 */
	public static synchronized NamingModelPackage init()
	{
		if (isInited)
		{
			return (NamingModelPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		NamingModelPackageImpl thePackage = new NamingModelPackageImpl();
		thePackage.createPackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		isInited = true;
		return thePackage;
	}

	private void createPackageContents()
	{
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		EcorePackage ecore = EcorePackage.eINSTANCE;

		// The order of the classifiers gives the classifier ids declared in NamingModelPackage.
		namingElementEClass = createClass("NamingElement", true, NamingElement.class);
		namingElementEClass.getESuperTypes().add(ecore.getEModelElement());
		namingStandardEClass = createClass("NamingStandard", false, NamingStandard.class);
		glossaryEClass = createClass("Glossary", false, Glossary.class);
		wordEClass = createClass("Word", false, Word.class);
		synonymGroupEClass = createClass("SynonymGroup", false, SynonymGroup.class);
		statusTypeEEnum = createEnum("StatusType", StatusType.class, StatusType.values());
		classificationTypeEEnum = createEnum("ClassificationType", ClassificationType.class, ClassificationType.values());

		namingStandardEClass.getESuperTypes().add(namingElementEClass);
		glossaryEClass.getESuperTypes().add(namingElementEClass);
		wordEClass.getESuperTypes().add(namingElementEClass);
		synonymGroupEClass.getESuperTypes().add(namingElementEClass);

		namingElement_Name = createAttribute(namingElementEClass, "name", ecore.getEString());
		namingElement_Description = createAttribute(namingElementEClass, "description", ecore.getEString());

		namingStandard_Glossaries = createReference(namingStandardEClass, "glossaries", glossaryEClass, true, true);

		glossary_Words = createReference(glossaryEClass, "words", wordEClass, true, true);
		glossary_SubGlossaries = createReference(glossaryEClass, "subGlossaries", glossaryEClass, true, true);
		glossary_SuperGlossary = createReference(glossaryEClass, "superGlossary", glossaryEClass, false, false);
		glossary_ReferencedWords = createReference(glossaryEClass, "referencedWords", wordEClass, true, false);

		word_Abbreviation = createAttribute(wordEClass, "abbreviation", ecore.getEString());
		word_AlternateAbbreviation = createAttribute(wordEClass, "alternateAbbreviation", ecore.getEString());
		word_Modifier = createAttribute(wordEClass, "modifier", ecore.getEBoolean());
		word_Example = createAttribute(wordEClass, "example", ecore.getEString());
		word_Usage = createAttribute(wordEClass, "usage", ecore.getEString());
		word_Status = createAttribute(wordEClass, "status", statusTypeEEnum);
		word_Classification = createAttribute(wordEClass, "classification", classificationTypeEEnum);
		word_ReplacedBy = createReference(wordEClass, "replacedBy", wordEClass, false, false);
		word_RelatedWords = createReference(wordEClass, "relatedWords", wordEClass, true, false);
		word_Glossary = createReference(wordEClass, "glossary", glossaryEClass, false, false);

		synonymGroup_Words = createReference(synonymGroupEClass, "words", wordEClass, true, false);

		// A glossary contains its words and sub-glossaries; the words and sub-glossaries reach
		// their glossary through the container references, which are not written to files.
		pairContainer(glossary_Words, word_Glossary);
		pairContainer(glossary_SubGlossaries, glossary_SuperGlossary);
	}

	private EClass createClass(String name, boolean isAbstract, Class<?> instanceClass)
	{
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setAbstract(isAbstract);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		return eClass;
	}

	private EEnum createEnum(String name, Class<?> instanceClass, Enumerator[] values)
	{
		EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
		eEnum.setName(name);
		eEnum.setInstanceClass(instanceClass);
		for (Enumerator value : values)
		{
			EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
			literal.setName(value.getName());
			literal.setLiteral(value.getLiteral());
			literal.setValue(value.getValue());
			literal.setInstance(value);
			eEnum.getELiterals().add(literal);
		}
		getEClassifiers().add(eEnum);
		return eEnum;
	}

	private EAttribute createAttribute(EClass owner, String name, EClassifier type)
	{
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private EReference createReference(EClass owner, String name, EClass type, boolean many, boolean containment)
	{
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(many ? ETypedElement.UNBOUNDED_MULTIPLICITY : 1);
		reference.setContainment(containment);
		reference.setResolveProxies(!containment);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	private void pairContainer(EReference containment, EReference container)
	{
		containment.setEOpposite(container);
		container.setEOpposite(containment);
		container.setTransient(true);
		container.setResolveProxies(false);
	}

	public EClass getNamingElement()
	{
		return namingElementEClass;
	}

	public EAttribute getNamingElement_Name()
	{
		return namingElement_Name;
	}

	public EAttribute getNamingElement_Description()
	{
		return namingElement_Description;
	}

	public EClass getNamingStandard()
	{
		return namingStandardEClass;
	}

	public EReference getNamingStandard_Glossaries()
	{
		return namingStandard_Glossaries;
	}

	public EClass getGlossary()
	{
		return glossaryEClass;
	}

	public EReference getGlossary_Words()
	{
		return glossary_Words;
	}

	public EReference getGlossary_SubGlossaries()
	{
		return glossary_SubGlossaries;
	}

	public EReference getGlossary_SuperGlossary()
	{
		return glossary_SuperGlossary;
	}

	public EReference getGlossary_ReferencedWords()
	{
		return glossary_ReferencedWords;
	}

	public EClass getWord()
	{
		return wordEClass;
	}

	public EAttribute getWord_Abbreviation()
	{
		return word_Abbreviation;
	}

	public EAttribute getWord_AlternateAbbreviation()
	{
		return word_AlternateAbbreviation;
	}

	public EAttribute getWord_Modifier()
	{
		return word_Modifier;
	}

	public EAttribute getWord_Example()
	{
		return word_Example;
	}

	public EAttribute getWord_Usage()
	{
		return word_Usage;
	}

	public EAttribute getWord_Status()
	{
		return word_Status;
	}

	public EAttribute getWord_Classification()
	{
		return word_Classification;
	}

	public EReference getWord_ReplacedBy()
	{
		return word_ReplacedBy;
	}

	public EReference getWord_RelatedWords()
	{
		return word_RelatedWords;
	}

	public EReference getWord_Glossary()
	{
		return word_Glossary;
	}

	public EClass getSynonymGroup()
	{
		return synonymGroupEClass;
	}

	public EReference getSynonymGroup_Words()
	{
		return synonymGroup_Words;
	}

	public EEnum getStatusType()
	{
		return statusTypeEEnum;
	}

	public EEnum getClassificationType()
	{
		return classificationTypeEEnum;
	}

	public NamingModelFactory getNamingModelFactory()
	{
		return (NamingModelFactory) getEFactoryInstance();
	}
}
