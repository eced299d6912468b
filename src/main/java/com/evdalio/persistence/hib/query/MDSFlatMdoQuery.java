/*
 * Builds plain flat mdos for the inherited flat query: the base class runs the projection and
 * merges duplicate rows, and calls back here only to create an object for a rid that is not yet in
 * the read session's flat mdo cache, passing that same cache on so the new object is tied to it.
 */
package com.evdalio.persistence.hib.query;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.List;

/**
 * query for a list of FlatMDObjects.
 */
public class MDSFlatMdoQuery extends MDSFlatAbstractQuery {
	public MDSFlatMdoQuery(OMSimpleClass metaClass, List projectionMetaProps) {
		super(metaClass,projectionMetaProps);
	}
	public MDSFlatMdoQuery(OMSimpleClass metaClass, OMFunction[] projectionMetaProps) {
		super(metaClass,projectionMetaProps);
	}
	public MDSFlatMdoQuery(OMSimpleClass metaClass) {
		super(metaClass);
	}
	/**
	 * @param uid
	 * @param actualClass
	 * @return the unique flat mdo for the rid
	 */
	protected FlexibleFlatMDObject createFlatMDO(UniqueID uid, OMSimpleClass actualClass) {
		// The cast relies on the uid coming from UniqueID.createRepositoryID, as the base class
		// does before calling here.
		String rid = ((UniqueRepositoryID)uid).getRID();
		FlatMdoCache flatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
		return (FlexibleFlatMDObject) FlexibleFlatMDObject
			.createUniqueFlatMDO( actualClass,rid , flatMdoCache) ;
	}
}
