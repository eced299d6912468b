package com.evdalio.persistence.hib.query;

import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.ontology.model.FlatSearchResultMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.md.ConditionHolder;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MDSSearchMdoQuery extends MDSFlatAbstractQuery {
	/**
	 * Property of each FindCondition, in the order added. These columns follow the base projection
	 * and line up with getFindConditions by index.
	 */
	List/*OMFunction*/ fSearchProps = new ArrayList();
	
	public MDSSearchMdoQuery(OMSimpleClass metaClass) {
		// A null projection, so the base props are only the presentation and deriving ones.
		super(metaClass, (List)null);
	}
	public MDSQuery addCondition(OMFunction prop, Object value) {
		super.addCondition(prop, value);
		return this;
	}
	public ConditionHolder addCondition(FindCondition condition) {
		super.addCondition(condition);
		fSearchProps.add(condition.getProperty());
		return this;
	}

	public MDSQuery addCondition(PropertyPath pp, String[] vals) {
		// The bulk overloads throw, so conditions cannot be added without recording their property
		// in fSearchProps.
		throw new IllegalArgumentException();
	}
	public MDRObjectQuery addConditions(Collection findConditions) {
		throw new IllegalArgumentException();
	}
	/**
	 * @param uid
	 * @param actualClass
	 * @return a new flat search result mdo
	 */
	protected FlexibleFlatMDObject createFlatMDO(UniqueID uid, OMSimpleClass actualClass) {
		FlatSearchResultMDObject flatMdo = new FlatSearchResultMDObject(uid,1, actualClass.getID());
		return flatMdo;
	}
	protected void fillSpecificInfo(FlexibleFlatMDObject flatMdo, Object[] row, int offset) {
		FlatSearchResultMDObject flatSearchMdo = (FlatSearchResultMDObject) flatMdo;
		
		OMSimpleClass actualClass = flatMdo.getMetaClass();
		/* we have a collection of values corresponding to search attributes (conditions):
		 * o value if they were single valued, 
		 * or
		 * o collection of values if multi-valued
		 */
		// compute the search conditions 
		ArrayList findConditions = (ArrayList)getFindConditions();
		FindCondition condition = null;
		// the index of the first condition in the selected row
		int condStartIdx = 2 + offset + super.getProjectionMetaProps().size();
		for(int i=condStartIdx,condIdx=0; i<row.length; ++i,++condIdx) {
			Object value = row[i];
			if( value!=null ) {
				// Null columns are skipped, but condIdx still advances so later columns keep their
				// condition.
				condition = (FindCondition) findConditions.get(condIdx);
				// multi-valued attribute -> collection of values
				if (value instanceof List) {
					List list = (List)value;
					for (int j = 0; j < list.size(); j++) {
						Object val = list.get(j);
						addMatchIfHasOne( flatSearchMdo,actualClass, condition, val);
					}
				} else { // single valued attibute
					addMatchIfHasOne(flatSearchMdo, actualClass, condition, value);
				}
			}
		}
	}
	/**
	 * Determines if the value is acceptable for the condition and adds it to result
	 * @param flatSearchMdo
	 * @param actualClass
	 * @param condition
	 * @param val
	 */
	private void addMatchIfHasOne(FlatSearchResultMDObject flatSearchMdo,
			OMSimpleClass actualClass, FindCondition condition, Object val) {
		
		// Any Throwable from matching is swallowed. A value that cannot be matched simply adds no
		// match.
		try {
			if(condition.accepts(val, actualClass) ) {
				PropertyPath fullPP = condition.getFullPP();
				PropertyPath oneStepPath;
				// A single-step path takes the actual class as its source. Longer paths use their
				// last step, cast if needed.
				if (fullPP.size()<=1)
					oneStepPath = fullPP.pathWithSourceClass(actualClass);
				else
					oneStepPath = fullPP.getTailCastIfNeeded(fullPP.size()-1);
				// Concatenation turns a null list element into "null" instead of throwing.
				String valueStr = ""+val;
				flatSearchMdo.addMatch(oneStepPath, valueStr);
			}
		}
		catch(Throwable t) {
			// values that cannot be matched are ignored
		}
	}
	/**
	 * returns list of props in projection list, including the search props
	 *
	 */
	protected List /*OMFunction*/ getProjectionMetaProps() {
		// Built again on each call. The base props come first so their column indices stay the
		// same.
		return CollectionUtil.concat(
				super.getProjectionMetaProps(),
				fSearchProps 
			);
	}
}
