/*
 * Runs a catalog search as VR queries and merges their results into one QueryResultImpl.
 * executeCustomSearch reads parentRID and flavorId, so both setters are called before it. A
 * parentRID beginning with "eclass" is taken as a class id, and the search returns all instances
 * of that class. Any other value is fetched as an instance, and one query per downstream lineage
 * property of the flavor returns that instance's children.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.QueryResultImpl;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@ValueObject
public class CatalogSearch extends Search implements CustomSearch
{
	private static final long serialVersionUID = 1317988301010653625L;

	private String parentRID;

	private Long flavorId;

	public void setParentRID(String parentRID)
	{
		this.parentRID = parentRID;
	}

	public void setFlavorId(Long flavorId)
	{
		this.flavorId = flavorId;
	}

	@Override
	public VRQueryResult executeCustomSearch()
	{
		// The flavor only affects the instance branch, where it decides which lineage properties
		// count as downstream.
		OMSimpleClass catalogFlavor = LineageUtil.getLineageFlavor(flavorId);

		List fListOfAllEClasses = new LinkedList();
		QueryResultImpl fMergedResult;

		// toLowerCase makes the prefix test case-insensitive, so "EClass..." and "eclass..." both
		// take the class branch; a null parentRID throws NullPointerException here.
		if (parentRID.toLowerCase().startsWith("eclass"))
		{
			// means it is a class
			List allQueryResults = new LinkedList();
			EClass eClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(parentRID));
			fListOfAllEClasses.add(eClass);
			VRQuery query = VRQueries.createQuery(eClass);
			query.setFetchRepresentation(true);
			VRQueryResult queryResult = VRSessionsTL.getReadSession()
					.getQueryResult(query.toVRQL(), VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
			allQueryResults.add(queryResult);
			fMergedResult = mergeResults(allQueryResults);
		}
		else
		{
			// otherwise it is an instance: query the children along the downstream lineage properties
			List parents = VRObjects.fetchByVRIDs(Collections.singletonList(VRIDs.from(parentRID)),
					Collections.EMPTY_LIST);
			EObject parent = (EObject) parents.get(0);

			EClass parentECls = parent.eClass();

			OMSimpleClass parentCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(parentECls);

			List memberProps = LineageUtil.getPropertiesInLineage(parentCls, catalogFlavor,
					LineageDirection.DOWNSTREAM);

			List allQueryResults = new ArrayList(memberProps.size());

			for (int i = 0; i < memberProps.size(); i++)
			{
				PropertyPath pp = (PropertyPath) memberProps.get(i);
				// Only the first step of each property path is used, so each child class is a
				// direct target of the parent's class.
				OMFunction prop = pp.getFirst();
				OMSimpleClass childCls = prop.getSimpleTargetOf();

				EClass childECls = (EClass) childCls.getLogicalEObject();
				VRQuery query = VRQueries.createQuery(childECls);

				// The inverse property points from child back to parent, and the equality
				// condition on it keeps only children of this parent object.
				OMFunction propToParent = prop.getInverseProperty();

				query.addCondition(VRConditions.equals(
						(EStructuralFeature) propToParent.getLogicalEConcept(), parent));
				query.setFetchRepresentation(true);

				VRQueryResult queryResult = VRSessionsTL.getReadSession()
						.getQueryResult(query.toVRQL(), VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
				// Only child classes with at least one match go into the class list, but every
				// result, empty ones included, goes into the merge.
				if (queryResult.size() > 0)
				{
					fListOfAllEClasses.add(childECls);
				}
				allQueryResults.add(queryResult);
			}
			fMergedResult = mergeResults(allQueryResults);
		}
		return fMergedResult;
	}

	/**
	 * Merges the per-query results through createByMerging, asking it also to fetch the generic
	 * retired attribute and passing the file-store threshold from MDHeuristics.
	 */
	private QueryResultImpl mergeResults(List allQueryResults)
	{
		List fetchList = new ArrayList(1);
		fetchList.add(InternalModelUtil.getGenericRetiredEAttribute());
		return QueryResultImpl.createByMerging(allQueryResults, fetchList, true,
				MDHeuristics.getFileStoreThreshold());
	}
}
