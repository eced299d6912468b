package com.evdalio.persistence.hib.query;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.InferredMetaclassAdjuster;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Data access component encapsulating the details of how to connect to MDS and how to execute
 * generic queries that return the objects found.
 */
public abstract class MDSBaseMdoQuery extends MDSQuery {
	
	/** Whether to order results by representation; false by default */
	private boolean fOrderingByRepresentation = false;
	
	/** Whether to return RIDs only */
	private boolean fSelectRIDsOnly = false;
	
	public MDSBaseMdoQuery(OMSimpleClass metaClass) {
		super(metaClass);
	}
	
	public MDSBaseMdoQuery setOrderingByRepresentation(boolean b) { 
		fOrderingByRepresentation = b; 
		return this; 
	}
	
	public boolean isOrderingByRepresentation() {
		return fOrderingByRepresentation;
	} 
	
	public boolean isSelectRIDsOnly() {
		return fSelectRIDsOnly;
	}

	public void setSelectRIDsOnly(boolean selectRIDsOnly) {
		this.fSelectRIDsOnly = selectRIDsOnly;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * Adjusts the metaclasses of the found objects, removes those not belonging to the
	 * queried class where necessary, fills context and representation, orders the results
	 * and maps them to RIDs when requested.
	 */
	protected List postProcessResults(List results) {
		// Steps 2, 3 and 6 change the list in place, so it must be modifiable.
		results = super.postProcessResults(results);
		
		if (!CollectionUtil.isEmpty(results)) {
			assert (results.get(0) instanceof BaseMDObject) : results.get(0);
			
			// 1. Adjust MDO classes according to infer-by-for property result, if present
			InferredMetaclassAdjuster.adjust(results);
			
			// 2. Remove objects whose class is not a subclass of the originally queried class
			if (!isSubclassExpressibleInXmql()) {
				// Relies on step 1 having already adjusted the metaclasses.
				removeResultsWithIrrelevantClasses(results);
			}
		
			// 3. When superclass of indirectly derived subclasses is queried but we don't want the subclasses,
			// we must remove the objects of the subclasses.
			if (!isIncludeSubClasses() && isSuperclassOfIndirectlyDerivedClasses(getOriginalMetaClass()))
				removeResultsWithSubclasses(results);
			
			// only proceed with additional processing if there are still some results for us
			if (!results.isEmpty()) {
				// 4. Fill context of found objects if necessary
				if (isFillingContext() && !isSelectRIDsOnly())
					MDAnalysisFacade.fillContext(results);
				
				// 5. Fill real representation of found objects if necessary
				if ((isFillingIndirectRepresentation() && !isSelectRIDsOnly()) || needsOrderingByRepresentationInMemory(results)) {
					// The representation is also filled when sorting in memory, because the
					// comparator orders by representation.
					MDAnalysisFacade.fillIndirectRepresentation(results);
				}
	
				// 6. If the results are to be ordered by representation, do it! 
				if (needsOrderingByRepresentationInMemory(results)) {
					// Sorting is done before step 7, because once objects are mapped to RIDs there
					// is no representation left to sort by.
					Collections.sort(results, MDObject.REPRESENTATION_COMPARATOR);
				}
		
				// 7. If RIDs are what we want, map the results to their RIDs
				if (isSelectRIDsOnly())
					results = CollectionUtil.mapElements(results, MDObject.RID_GETTER);
			}
		}
		return results;
	}

	/* Whether the class is derived by a non-null property, directly or through
	 * classes derived by attribute value. */
	@SuppressWarnings("unused")
	private boolean isSubclassOfDerivedByNonNullPP(OMSimpleClass cls) {
		ClassMappingType mappingType = cls.getMappingType();
		if (mappingType == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP)
			return true;
		else if (mappingType == ClassMappingType.SUBCLASS_BY_ATTR_VALUE)
			return isSubclassOfDerivedByNonNullPP(cls.getDerivationBaseClass());
		else
			return false;
	}

	@SuppressWarnings("unchecked")
	private boolean isSuperclassOfIndirectlyDerivedClasses(OMSimpleClass superclass) {
		// Returns true as soon as one subclass is derived by a non-null property, or by an
		// attribute value whose plain property is not a physical attribute.
		List allSubclasses = superclass.getAllSubclasses();
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
			
			if (subcls.getMappingType() == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP)
				return true;
			else if (subcls.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
				PropertyPath subclassInferringProperty = subcls.getInferringProperty();
				PropertyPath plainPropertyIfExists = subclassInferringProperty.getPlainPropertyIfExists();
				
				if (!plainPropertyIfExists.isPhysicalAttribute())
					return true;
			}
		}
		
		return false;
	}

	/** 
	 * Removes the objects that have a metaclass assigned that is not among the subclasses
	 * nor the queried metaclass itself.
	 */
	private void removeResultsWithIrrelevantClasses(List list) {
		Iterator itResults = list.iterator();
		
		while (itResults.hasNext()) { 
			BaseMDObject mdo = (BaseMDObject) itResults.next();
			
			OMSimpleClass subClass = mdo.getMetaClass();
			// Objects without a metaclass are removed as well.
			if (subClass == null || !subClass.isSubclassOf(getOriginalMetaClass()))
				itResults.remove();
		}
	}
	/** 
	 * Removes the objects whose metaclass is not exactly the queried metaclass.
	 */
	private void removeResultsWithSubclasses(List list) {
		Iterator itResults = list.iterator();
		
		while (itResults.hasNext()) { 
			BaseMDObject mdo = (BaseMDObject) itResults.next();
			
			OMSimpleClass subClass = mdo.getMetaClass();
			// Compared by identity: only objects whose metaclass is exactly the queried one are
			// kept.
			if (subClass != getOriginalMetaClass())
				itResults.remove();
		}
	}
	

	/**
	 * Returns false whenever ordering by representation is off.
	 */
	private boolean needsOrderingByRepresentationInMemory(List results) {
		if (isOrderingByRepresentation()) {
			// A. Class has metadata used to represent - check if XMQL is able to order by it
			OMFunction reprProp = getOriginalMetaClass().getRepresentationProperty();
			if (reprProp != null && !isOrderingPossibleInXMQL(reprProp))
				return true;
			
			// B. Check whether all objects have the base class representation property
			for (int i = 0; i < results.size(); i++) {
				BaseMDObject mdo = (BaseMDObject) results.get(i);
				
				OMSimpleClass actualMetacls = mdo.getMetaClass();
				// The representation properties are compared by identity. One object whose class
				// uses a different representation property is enough to force sorting in memory.
				if (actualMetacls.getRepresentationProperty() != getOriginalMetaClass().getRepresentationProperty())
					return true;
			}
		}
		
		return false;
	}

}
