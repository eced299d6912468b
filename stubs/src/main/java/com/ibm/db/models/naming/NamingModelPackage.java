/* Stand-in for the naming-standard model of the data modeling workbench (the model of .ndm files): the package, which registers the model for loading. */
package com.ibm.db.models.naming;

import com.ibm.db.models.naming.impl.NamingModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The naming model: a naming standard holds glossaries; a glossary holds words and
 * sub-glossaries and refers to words of other glossaries; synonym groups tie words together.
 * Touching {@link #eINSTANCE} registers the package under {@link #eNS_URI}, so that XMI files
 * using that namespace load into these classes.
 */
public interface NamingModelPackage extends EPackage
{
	String eNAME = "naming";

	String eNS_URI = "http:///com/ibm/db/models/naming.ecore";

	String eNS_PREFIX = "naming";

	NamingModelPackage eINSTANCE = NamingModelPackageImpl.init();

	int NAMING_ELEMENT = 0;
	int NAMING_STANDARD = 1;
	int GLOSSARY = 2;
	int WORD = 3;
	int SYNONYM_GROUP = 4;
	int STATUS_TYPE = 5;
	int CLASSIFICATION_TYPE = 6;

	EClass getNamingElement();
	EAttribute getNamingElement_Name();
	EAttribute getNamingElement_Description();

	EClass getNamingStandard();
	EReference getNamingStandard_Glossaries();

	EClass getGlossary();
	EReference getGlossary_Words();
	EReference getGlossary_SubGlossaries();
	EReference getGlossary_SuperGlossary();
	EReference getGlossary_ReferencedWords();

	EClass getWord();
	EAttribute getWord_Abbreviation();
	EAttribute getWord_AlternateAbbreviation();
	EAttribute getWord_Modifier();
	EAttribute getWord_Example();
	EAttribute getWord_Usage();
	EAttribute getWord_Status();
	EAttribute getWord_Classification();
	EReference getWord_ReplacedBy();
	EReference getWord_RelatedWords();
	EReference getWord_Glossary();

	EClass getSynonymGroup();
	EReference getSynonymGroup_Words();

	EEnum getStatusType();
	EEnum getClassificationType();

	NamingModelFactory getNamingModelFactory();
}
