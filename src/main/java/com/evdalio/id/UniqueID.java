/*
 * Root of the unique id hierarchy: static factory methods build each kind of id, and deserialize
 * maps a serialized string back to the matching subclass by its prefix. Subclasses supply
 * serialize, equality, hashing, same-class ordering, an implicit metalevel and whether they belong
 * to a decoration concept. toString and toVRID both reuse serialize, so one string form serves
 * display, storage and VRID conversion. compareTo orders ids first by class name and only then by
 * the subclass rule, which gives one ordering across mixed id types.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.id.highlow.UIDDispenser;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.DecorationsUpgrader;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.util.StringUtil;

import java.io.Serializable;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Represents a unique identifier.
 * Various subclasses exist that represent various types of ids.
 */
public abstract class UniqueID  implements Comparable, Serializable
{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	public static final String GENERIC_UNIQ_ID_TAG = "UNIQ_ID";
	public static final String OPPOSITE_EREF_ID_PREFIX = "opposite:";
	/**
	 * Shared by createRepositoryID and the last branch of deserialize, so plain repository ids
	 * from either path are UniqueSafeCompactRepositoryID instances.
	 */
	private static final RepositoryIDFactory REPOSITORY_ID_FACTORY = new CompactSafeRepositoryIDFactory();

	protected UniqueID()
	{
	}

	public static UniqueResidentID createResidentID()
	{
		// Resident ids made here and UniqueTempRepositoryID both draw their numbers from this same
		// dispenser.
		return createResidentID(UIDDispenser.getDispenser().getNextId());
	}

	public static UniqueResidentID createResidentID(long longID)
	{
		return new UniqueResidentID(longID);
	}

	public static UniqueRepositoryID createRepositoryID(String repID)
	{
		return REPOSITORY_ID_FACTORY.create(repID);
	}
	
	public static UniqueDeflatedRepositoryID createDeflatedRepositoryID(UniqueRepositoryID ownerID, UniqueID idOfRefFromOwner, String idWithinOwner)
	{
		return new UniqueDeflatedRepositoryID(ownerID, idOfRefFromOwner, idWithinOwner);
	}

	public static UniqueTempRepositoryID createTempRepositoryID(EPackage ePackage)
	{
		return new UniqueTempRepositoryID(ePackage);
	}

	public static UniqueEPackageID createEPackageID(EPackage ePackage)
	{
		return new UniqueEPackageID(ePackage);
	}

	/**
	 * Dispatches on the Ecore type in the order package, classifier, structural feature. Any other
	 * named element fails the assertion when assertions are on and yields null when they are off.
	 */
	public static UniqueEcoreID createEcoreID(ENamedElement eNamedElement)
	{
		if (eNamedElement instanceof EPackage)
		{
			EPackage ePackage = (EPackage) eNamedElement;

			return createEPackageID(ePackage);
		} else if (eNamedElement instanceof EClassifier)
		{
			EClassifier eClassifier = (EClassifier) eNamedElement;

			return createEClassifierID(eClassifier);
		} else if (eNamedElement instanceof EStructuralFeature)
		{
			EStructuralFeature eStructuralFeature = (EStructuralFeature) eNamedElement;

			return createEFeatureID(eStructuralFeature);
		} else
		{
			assert false : "Not possible to create ecore id for this object:" + eNamedElement;
			return null;
		}
	}

	public static UniqueEClassifierID createEClassifierID(EClassifier eClassifier)
	{
		return new UniqueEClassifierID(eClassifier);
	}

	public static UniqueEFeatureID createEFeatureID(EStructuralFeature eFeature)
	{
		return new UniqueEFeatureID(eFeature);
	}

	public static UniqueOppositeEReferenceID createOppositeEReferenceID(EReference eRef)
	{
		return new UniqueOppositeEReferenceID(eRef);
	}

	public static UniqueID createCustomAttrID(String caRID)
	{
		return UniqueCustomAttrID.createForRID(caRID);
	}

	public static UniqueID createExposedInMemberCustomAttrID(String caRID, OMSimpleClass memberCls,
		String pathUpToContainer)
	{
		return UniqueCustomAttrID.createForRID(caRID, memberCls, pathUpToContainer);
	}

	public static UniqueID deserialize(String serializedID) throws UniqueIdDeserializationException
	{
		assert serializedID != null;

		// Everything from "**" onward is treated as a trailing comment, and the cut also drops the
		// one character before it, so "1234 **note" becomes "1234".
		int commentSep = serializedID.indexOf("**");
		if (commentSep != -1)
		{
			serializedID = serializedID.substring(0, commentSep - 1);
		}

		// In upgrade mode the string is rewritten first, so the prefix checks below see the
		// rewritten form.
		if (EnvUtil.isUpgradeModel())
		{
			serializedID = DecorationsUpgrader.getInstance().getIdStringInNewVersion(serializedID);
		}

		// Prefixes are tested in this order. An opposite reference id such as
		// "opposite:efeat:p*C*r" does not start with "efeat:", so it reaches its own branch
		// further down.
		if (serializedID.startsWith("epackage:"))
		{
			return UniqueEPackageID.parseFrom(serializedID);
		}

		if (serializedID.startsWith("eclass:"))
		{
			return UniqueEClassifierID.parseFrom(serializedID);
		}

		if (serializedID.startsWith("efeat:"))
		{
			return UniqueEFeatureID.parseFrom(serializedID);
		}

		if (serializedID.startsWith(OPPOSITE_EREF_ID_PREFIX))
		{
			return UniqueOppositeEReferenceID.parseFrom(serializedID);
		}

		if (serializedID.startsWith("customAttr:"))
		{
			return UniqueCustomAttrID.parseFrom(serializedID);
		}

		if (serializedID.startsWith("deflated:"))
		{
			return UniqueDeflatedRepositoryID.parseFrom(serializedID);
		}

		// A string with no dot that matched none of the prefixes is taken as a resident id. The
		// part returned by getUidPart goes to Long.parseLong, which throws NumberFormatException
		// if it is not a valid long.
		if (serializedID.indexOf('.') == -1)
		{
			// TODO: maybe check that all chars are digits?
			final String uidPart = MDRObjectFactoryImpl.getUidPart(serializedID, -1);
			return UniqueID.createResidentID(Long.parseLong(uidPart));
		}

		// Any remaining string, meaning one that contains a dot, becomes a repository id through
		// the shared factory.
		return REPOSITORY_ID_FACTORY.create(serializedID);
	}
	public abstract String serialize();

	/**
	 * Ids of different classes are ordered by fully qualified class name, so any UniqueEPackageID
	 * sorts before any UniqueResidentID. Only same-class pairs reach compareToIdOfSameClass, which
	 * lets subclasses cast the argument without a type check. A null argument throws
	 * NullPointerException.
	 */
	public final int compareTo(Object o)
	{
		if (this.getClass() != o.getClass())
		{
			return getClass().getName().compareTo(o.getClass().getName());
		}
		return compareToIdOfSameClass((UniqueID) o);
	}

	protected abstract int compareToIdOfSameClass(UniqueID otherID);

	/**
	 * Ids that do not override this fail the assertion when assertions are on and return 0 when
	 * they are off.
	 */
	public long asLong()
	{
		assert false : "Not applicable in " + StringUtil.toStringWithClassName(this);
		return 0;
	}

	/**
	 * Final, so every id prints exactly its serialized form.
	 */
	public final String toString()
	{
		return serialize();
	}

	public VRID toVRID()
	{
		return VRIDs.from(serialize());
	}

	public abstract int getImplicitMetalevel(); 

	public abstract boolean isOfDecorationConcept();
	
	public abstract int hashCode(); 
	
	public abstract boolean equals(Object obj);
	
	/**
	 * Decides which UniqueRepositoryID subclass a RID string becomes. The three nested
	 * implementations differ only in the class they construct.
	 */
	static interface RepositoryIDFactory
	{
		UniqueRepositoryID create(String rid);
	}

	static class FastRepositoryIDFactory implements RepositoryIDFactory
	{
		public UniqueRepositoryID create(String rid)
		{
			return new UniqueFastRepositoryID(rid);
		}
	}

	static class CompactRepositoryIDFactory implements RepositoryIDFactory
	{
		public UniqueRepositoryID create(String rid)
		{
			return new UniqueCompactRepositoryID(rid);
		}
	}

	static class CompactSafeRepositoryIDFactory implements RepositoryIDFactory
	{
		public UniqueRepositoryID create(String rid)
		{
			return new UniqueSafeCompactRepositoryID(rid);
		}
	}
}
