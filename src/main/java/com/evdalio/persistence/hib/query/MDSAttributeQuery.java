package com.evdalio.persistence.hib.query;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MetasubclassAnalyzer;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;

/**
 * Data access component encapsulating the details of how to connect to MDS and how to execute
 * queries expressed as projections of one or more properties of one or more classes.
 */
public class MDSAttributeQuery extends MDSQuery {

	/** List of {@link OMFunction}s expressing the properties that we want to retrieve */ 
	private final List fProjectionProps;
	
	/**
	 * List of properties that can directly be added to the select clause in Xmql.
	 */
	private List fDirectProjectionProps = Collections.EMPTY_LIST;

	/** 
	 * States whether the subclass info fields of found objects are requested from db.
	 */
	private boolean fNeedClassInfoFromDB;
	
	/** 
	 * If {@link #fNeedClassInfoFromDB} is true, this attribute keeps information
     * about the class info we ask from MDS 
	 */
	private MetasubclassAnalyzer fMetasubclassAnalyzer;
	
	
	/**
	 * The list is stored as given, not copied. The select clause, the row layout and
	 * post-processing all read it, so it must not change between building the query and processing
	 * its results.
	 */
	public MDSAttributeQuery(OMSimpleClass metaClass, List projectionMetaProps) {
		super(metaClass);

		fProjectionProps = projectionMetaProps;
	}

	protected boolean getInstances() {
		return false;
	}
	
	/**
	 * Building the select also sets fMetasubclassAnalyzer and fDirectProjectionProps.
	 * postProcessResults and getIdxOfFirstAttr rely on both, so this must run before results are
	 * processed.
	 */
	protected String getSelect() {
		return getProjectionSelect(fProjectionProps);
	}

	/**
	 * Compute a comma separated list of the fields we ask from db
	 */
	private String getProjectionSelect(List props) {
		// Row layout: rid at 0, then any subclass info fields, then one column per directly
		// projected property. For example, with 2 info fields and props [a, b], rows are [rid, i1,
		// i2, a, b].
		StringBuffer queryAttributes = new StringBuffer();
		
		// the first element must always be the identity field
		queryAttributes.append("rid(target0)");

		// The analyzer is created here, so setNeedClassInfoFromDB must be called before the select
		// is built.
		if (fNeedClassInfoFromDB) {
			fMetasubclassAnalyzer = new MetasubclassAnalyzer(getQueryableMetaClass(), 0);
			fMetasubclassAnalyzer.addSubclassInfoFieldsToSelectClause(queryAttributes,
					false/*don't filter unused - keep stable for all occurrences*/);
		}
		
		if (props != null) {
			// Properties that do not wrap an EObject are skipped here. insertIndirectValues adds
			// their values after the query.
			fDirectProjectionProps = new ArrayList(fProjectionProps.size());
			for (int i = 0; i < props.size(); i++) {
				OMFunction prop = (OMFunction) props.get(i);
				assert prop.isPrimitive() : "Selected non-primitive property: " + prop;
				
				// only properties wrapping an EObject can be selected directly
				if (prop.isWrappingEObject()) {									
					EAttribute eAttr = prop.getPhysicalEAttribute();
					
					//
					// NOTE: 'distinct' not supported for XMetaText on MDS
					//
					assert (!isDistinct() || !InternalModelUtil.isXMetaText(eAttr.getEAttributeType())) : 
						"Trying to use 'distinct' when an XMetaText attribute is selected: " + DebugUtil.dump(eAttr);
					
					fDirectProjectionProps.add(prop);
					// Each direct property adds exactly one column, so column positions stay in
					// step with fDirectProjectionProps. The rid placeholder for a multi-valued
					// property is nulled out later.
					queryAttributes.append(",");
										
					// multi-valued properties are not projected; the rid is selected in their place
					if (prop.getMaxCardinality() > 1) 
						queryAttributes.append("rid(target0)");
					else {
						queryAttributes.append("target0");
						queryAttributes.append(".");
						queryAttributes.append(MDSQueryUtils.escapeNameIfNeeded(eAttr));
					}
				}
			}
		}		
		return queryAttributes.toString();
	}
	
	
	public MetasubclassAnalyzer getMetasubclassAnalyzer() {
		return fMetasubclassAnalyzer;
	}

	MDSAttributeQuery setNeedClassInfoFromDB(boolean needClassInfoFromDB) {
		this.fNeedClassInfoFromDB = needClassInfoFromDB;
		return this;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * Nulls out the values of many-valued directly projected properties, converts enumeration
	 * values to their literal names and finally adds the values of the indirect properties.
	 */
	protected List postProcessResults(List results) {
		results = super.postProcessResults(results);
		
		// The direct-property passes below index rows by their position among the direct
		// properties. They must therefore run before insertIndirectValues rebuilds the rows in
		// fProjectionProps order.
		final int idxOfFirstAttr = getIdxOfFirstAttr();
		nullOutNonProjectableProps(results, idxOfFirstAttr);
		
		EEnum[] enumTypes = getEEnumsForDirectProjectionProps(fDirectProjectionProps);
		if (enumTypes != null)
			adaptEnumValues(fDirectProjectionProps, results, enumTypes, idxOfFirstAttr);
		
		// Rows are rebuilt only when at least one property could not be selected directly.
		if (fDirectProjectionProps.size() < fProjectionProps.size())
			results = insertIndirectValues(results);
		
		return results;
	}

	/**	
	 * {@inheritDoc}
	 */
	protected List getProjectionMetaProps() {
		return fProjectionProps;
	}
	
	/**
	 * We null out those properties that (1) wrap an EObject and (2) are many-valued. */
	public void nullOutNonProjectableProps(List results, int idxOfFirstAttr) {
		// One slot more than there are properties, so the -1 terminator fits even when every
		// property qualifies.
		int[] nonProjectablePropIndexes = new int[fProjectionProps.size() + 1]; // + 1 for terminator
		int nonProjPropCount = 0;
		
		for (int i = 0; i < fDirectProjectionProps.size(); i++) {
			OMFunction prop = (OMFunction) fDirectProjectionProps.get(i);
			if (prop.isWrappingEObject() && prop.getPhysicalEStructuralFeature().isMany())
				nonProjectablePropIndexes[nonProjPropCount++] = i;
		}
		nonProjectablePropIndexes[nonProjPropCount] = -1; // terminator
		
		// No row is touched when no property is both EObject-wrapping and many-valued.
		if (nonProjPropCount == 0)
			return;
		
		final int resultCount = results.size();
		for (int i = 0; i < resultCount; i++) {
			Object[] row = (Object[]) results.get(i);
			
			for (int j = 0; j < nonProjPropCount; j++) {
				int nonProjIdx = nonProjectablePropIndexes[j];
				assert nonProjIdx > -1;
				row[nonProjIdx + idxOfFirstAttr] = null;
			}
		}			
	}

	/**
	 * enumTypes[j] belongs to props[j], and its value sits at row[idxOfFirstAttr + j]. Null
	 * entries and null values are left as they are.
	 */
	public static void adaptEnumValues(List props, List results, EEnum[] enumTypes,
			final int idxOfFirstAttr) {		
		final int directProjPropCount = props.size();
		final int resultCount = results.size();
		for (int i = 0; i < resultCount; i++) {
			Object[] row = (Object[]) results.get(i);
			
			for (int j = 0; j < directProjPropCount; j++) {
				EEnum enumType = enumTypes[j];
				
				if (enumType != null) {
					int attrIdxInRow = idxOfFirstAttr + j;
					Object enumVal = row[attrIdxInRow];
					
					if (enumVal != null) {
						// A value arrives either as an Integer or as a string that must parse as
						// an int. It is looked up as a literal value of the enum, and the column
						// ends up holding the literal's name.
						int enumIdx = (enumVal instanceof Integer) ? ((Integer) enumVal).intValue() : Integer.parseInt(enumVal.toString());
						String enumLiteralName = enumType.getEEnumLiteral(enumIdx).getName();
						row[attrIdxInRow] = enumLiteralName;
					}
				}
			}
		}				
	}

	/**
	 * Returns null when no property has an enum type, so callers can skip the per-row pass. Only
	 * single-valued primitive properties are considered.
	 */
	public static EEnum[] getEEnumsForDirectProjectionProps(List directProjectionProps) {
		boolean hasEnums = false;		
		EEnum[] enumTypes = new EEnum[directProjectionProps.size()];
		for (int i = 0; i < directProjectionProps.size(); i++) {
			OMFunction prop = (OMFunction) directProjectionProps.get(i);
			if (prop.isPrimitive() && prop.getMaxCardinality() == 1) {
				EDataType attrType = prop.getPhysicalEAttribute().getEAttributeType();
				if (attrType instanceof EEnum) {
					EEnum enumType = (EEnum) attrType;
					enumTypes[i] = enumType;
					hasEnums = true;
				}
			}
		}
		
		return hasEnums ? enumTypes : null;
	}

	private List insertIndirectValues(List results) {
		List tmpFlatMDOs = createTempFlatMDOs(results);

		fillIndirectValues(tmpFlatMDOs);

		results = composeFullRows(results, tmpFlatMDOs);
		return results;
	}
	
	/**
	 * One temporary object per row, in row order. composeFullRows pairs them back with the rows by
	 * index. row[0] must be the rid string.
	 */
	private List createTempFlatMDOs(List results) {
		List tmpFlatMDOs = CollectionUtil.mapElements(results, new ElementMapper() {

			public Object map(Object o) {
				Object[] row = (Object[]) o;
				
				String rid = (String) row[0];
				UniqueID uid = UniqueID.createRepositoryID(rid);
				
				return new FlexibleFlatMDObject(uid, 1, getOriginalMetaClass());
			}
			
		});
		return tmpFlatMDOs;
	}
	
	/**
	 * Each indirect property's path is navigated once for all temporary objects together.
	 */
	private void fillIndirectValues(List tmpFlatMDOs) {
		for (int i = 0; i < fProjectionProps.size(); i++) {
			OMFunction prop = (OMFunction) fProjectionProps.get(i);
			
			if (!prop.isWrappingEObject()) {
				MultiMap srcMdo2ValuesMap = MDAnalyzer.navigateM2PP(
						tmpFlatMDOs, prop.getPropertyPath(), false, false,
						true, false);
				
				// set the mapped values, or an empty list if nothing was mapped, on MDOs not yet set
				for (int j = 0; j < tmpFlatMDOs.size(); j++) {
					FlexibleFlatMDObject mdo = (FlexibleFlatMDObject) tmpFlatMDOs.get(j);
					
					// Objects already set for this property are left alone. Objects with no mapped
					// values get an empty list, so later code finds them set.
					if (!mdo.isSetAt(prop)) {
						Collection values = srcMdo2ValuesMap.getValues(mdo);
						
						if (CollectionUtil.isEmpty(values)) {
							mdo.setValues(prop, Collections.EMPTY_LIST);
						}
						else {
							mdo.addValues(prop, values);
						}
					}
				}
			}
		}		
	}

	/**
	 * Example with one leading column and props [a direct, b indirect, c direct]: the partial row
	 * [rid, a, c] becomes the full row [rid, a, b, c].
	 */
	private List composeFullRows(List partialRows, List tmpFlatMDOs) {
		final int idxOfFirstAttr = getIdxOfFirstAttr();
		
		List fullRows = new ArrayList(partialRows.size());
		
		for (int i = 0; i < tmpFlatMDOs.size(); i++) {
			FlexibleFlatMDObject mdo = (FlexibleFlatMDObject) tmpFlatMDOs.get(i);
			Object[] partialRow = (Object[]) partialRows.get(i);
			
			String rid = (String) partialRow[0];
			assert AssertionUtil.assertEquals(mdo.toString(), rid, mdo.getRepositoryID().getRID());
			assert AssertionUtil.assertEquals(mdo.toString(), idxOfFirstAttr + fDirectProjectionProps.size(), partialRow.length);
			
			Object[] fullRow = new Object[idxOfFirstAttr + fProjectionProps.size()];
			// Copies the rid and any subclass info fields unchanged.
			System.arraycopy(partialRow, 0, fullRow, 0, idxOfFirstAttr);
			
			int idxInPartialRow = idxOfFirstAttr;
			for (int j = 0; j < fProjectionProps.size(); j++) {
				OMFunction prop = (OMFunction) fProjectionProps.get(j);
				
				int idxInFullRow = idxOfFirstAttr + j;

				Object value;
				if (prop.isWrappingEObject()) {
					value = partialRow[idxInPartialRow];
					idxInPartialRow++;
				}
				else {
					
					// Indirect values stay a List, except that a single-valued property that got
					// values is reduced to its first one. An unset property gives null.
					if (mdo.isSetAt(prop)) {
						List propValues = mdo.getValues(prop);
						
						value = propValues;
						if (prop.getMaxCardinality() == 1 && propValues != null && !propValues.isEmpty())
							value = propValues.iterator().next();	
					}
					else
						value = null;
						
				}
								
				fullRow[idxInFullRow] = value;
			}
			
			fullRows.add(fullRow);
		}		
		
		return fullRows;
	}

	/**
	 * 1 for the rid column, plus the subclass info fields when the analyzer exists. The analyzer
	 * exists only once the select was built with class info requested.
	 */
	private int getIdxOfFirstAttr() {
		int idxOfFirstAttr = 1;
		if (fMetasubclassAnalyzer != null)
			idxOfFirstAttr += fMetasubclassAnalyzer.getAddedSelectFieldsCount();
		return idxOfFirstAttr;
	}

}
