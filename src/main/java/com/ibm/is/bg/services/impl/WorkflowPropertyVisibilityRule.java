/*
 * Decides property visibility for an asset and, for a draft under an edit change request, falls
 * back to the visibility of its published counterpart. setSourceAssetId stores the asset id and,
 * when workflow is enabled, looks up the change request for it with draft filtering off; for an
 * edit request it resolves the published object and keeps its proxy in relatedPublished.
 * shouldCreateProperty asks the base rule first and only when that refuses does it re-ask a fresh
 * base rule against the published object's backing MDO. The fallback therefore depends on
 * setSourceAssetId having run first, either directly or through the one-argument constructor.
 */
package com.ibm.is.bg.services.impl;

import GlossaryExtensions.ItemTypeEnum;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class WorkflowPropertyVisibilityRule extends PropertyVisibilityRule
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2012  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Id of the source asset; it is also the key used to read the maps returned by the
	 * WorkflowUtil lookups.
	 */
	private String sourceAssetId;

	public String getSourceAssetId()
	{
		return sourceAssetId;
	}

	/**
	 * Proxy of the published object paired with the source draft, or null; it is set only inside
	 * setSourceAssetId.
	 */
	EObject relatedPublished;

	/**
	 * Leaves relatedPublished null, so shouldCreateProperty gives only the base rule's answer.
	 */
	public WorkflowPropertyVisibilityRule()
	{
	}

	public WorkflowPropertyVisibilityRule( final String sourceItemId )
	{
		super();
		setSourceAssetId( sourceItemId );
	}

	public void setSourceAssetId(final String sourceAssetId)
	{
		this.sourceAssetId = sourceAssetId;
		// With workflow disabled only the id is stored and relatedPublished keeps whatever value
		// it already had.
		if( !WorkflowUtil.isWorkflowEnabled())
		{
			return;
		}
		ServicesUtil.runWithoutFilteringDrafts( new Command()
		{
			@Override
			public Object execute() throws ExtendedException
			{
				// Run without draft filtering so that the change requests are visible.
				relatedPublished = null;
				VRID itemVrid = VRIDs.from( sourceAssetId );
				Map<String, EObject> changeRequestForDraft = WorkflowUtil.getChangeRequestForObjects( CollectionUtil
					.asList( itemVrid ) );
				if( !CollectionUtil.isEmpty( changeRequestForDraft ))
				{
					// Acquire the related change request
					EObject changeRequest = changeRequestForDraft.get( sourceAssetId );
					if( changeRequest != null )
					{
						ItemTypeEnum itemType = WorkflowUtil.getChangeRequestItemType( changeRequest );
						// Only an edit request leads to a published lookup; new or delete requests
						// leave relatedPublished null.
						if( itemType != null && itemType.equals( ItemTypeEnum.EDIT_LITERAL ))
						{
							// The asset is a draft with an edit change request, so find the published object
							Map<String, EObject> relatedPublishedEObjs = WorkflowUtil
								.getPublishedEObjectsForDrafts( CollectionUtil.asList( itemVrid ));
							if( !CollectionUtil.isEmpty( relatedPublishedEObjs ))
							{
								relatedPublished = relatedPublishedEObjs.get( sourceAssetId );
								if( relatedPublished != null )
								{
									// Preload the proxies of the related published object
									VRObjects.preloadProxies( CollectionUtil
										.asList( relatedPublished ));
									relatedPublished = VRObjects.getProxy( relatedPublished );
								}
							}
						}
					}
				}
				return null;
			}
		} );
	}

	@Override
	public boolean shouldCreateProperty( final BaseMDObject mdo, final OMFunction omFunction,
		final boolean allowEdit, final boolean displayAllProperties )
	{
		boolean result = super.shouldCreateProperty( mdo, omFunction, allowEdit, displayAllProperties );
		if( !result )
		{
			// A property the base rule shows is never hidden here; the published object can only
			// turn a refusal into an acceptance.
			if( relatedPublished != null )
			{
				// Evaluate the related published object without draft filtering.
				result = (Boolean)ServicesUtil.runWithoutFilteringDrafts( new Command()
				{
					@Override
					public Object execute() throws ExtendedException
					{
						// A plain base rule is used, so the published object gets no further
						// fallback of its own.
						PropertyVisibilityRule publishedVisibilityRule = new PropertyVisibilityRule();
						return new Boolean( publishedVisibilityRule.shouldCreateProperty( OM2VRConverterUtil
							.getBackingMDO( relatedPublished ), omFunction, allowEdit, displayAllProperties ));
					}
				} );
			}
		}
		return result;
	}
}
