/*
 * Base for ids of repository instances keyed by a RID string, at implicit metalevel 1 and never
 * decoration concepts. getEPackage finds the RID's class in the current project's meta model and
 * returns that class's physical package.
 */
package com.evdalio.id;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

import org.eclipse.emf.ecore.EPackage;

public abstract class UniqueRepositoryID  extends UniqueID
{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	
	public UniqueRepositoryID()
	{
	}
	public EPackage getEPackage()
	{
		String rid = getRID();
		
		final OMSimpleClass cls = getM2().getClassManager().getClassFromInstanceRID(rid);
		// A RID with no known class fails the assertion. With assertions off it ends in a
		// NullPointerException on the next line.
		assert cls != null : "No class for RID: " + rid;
		return cls.getPhysicalEPackage();
	}

	private OntologyImpl getM2()
	{
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	public abstract String getRID();
	
	
	public abstract boolean equals(Object o);
	
	public abstract int hashCode();
	
	public int getImplicitMetalevel()
	{
		return 1;
	}
	
	public final boolean isOfDecorationConcept()
	{
		return false;
	}

	public abstract String serialize();
}
