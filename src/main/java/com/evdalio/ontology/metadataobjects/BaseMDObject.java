/*
 * Contract for a metadata object as the model sees it: its metaclass and meta level, display
 * representation and icon, repository identity, values read per property, and the analysis context
 * path it was reached through. Two pending flags mark whether the metaclass and the representation
 * are still awaiting an exact recomputation.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.SessionSafeWrappable;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface BaseMDObject extends SessionSafeWrappable
{
	String getRepresentation();

	Terminology getTerminology();

	OMSimpleClass getMetaClass();
    
    public void  setMetaClass(OMSimpleClass metaClass);

	int getMetaLevel();

	MDObject getMDObject();
	
	String getIconPath();
	
	boolean isRetired();
	
	boolean hasProjectChanged();
    
    boolean isValid();
	
	/**
	 * Takes the property id as a string, unlike isSetAt, which takes the OMFunction itself.
	 */
	boolean hasMetaProp(String OMId);
	
	MDAnalysisPath getContextPath();
	
	
	void setContextPath(MDAnalysisPath contextPath);

	void setRepresentation(String s);

	UniqueRepositoryID getRepositoryID();

	/**
	 * Returns a raw List, so this interface does not fix the element type.
	 */
	List getValues(OMFunction prop);

	boolean isPendingExactMetaclass();

	void setPendingExactMetaclass(boolean updateMetaclass);

	/** Go over Attribute fields and compute a more precise metaclass */
	void adjustMetaclassByPreloadedAttrValues();

	boolean isPendingExactRepresentation();

	void setPendingExactRepresentation(boolean updateRepresentation);

	boolean isInRepository();

	EObject getLogicalEObject();
    
    public boolean isSetAt(OMFunction property);
    
    public boolean hasClippedValues();

	String toStringAsClassAndRepresentation();

	boolean isDeflated();


}
