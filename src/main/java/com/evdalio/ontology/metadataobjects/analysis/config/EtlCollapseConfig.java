package com.evdalio.ontology.metadataobjects.analysis.config;

import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.solver.facade.AbstractionConfig;
import com.evdalio.ontology.metadataobjects.solver.facade.MDLineageFacade;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Abstraction config for ETL (DataStage) objects: DataStage elements whose granularity
 * level is below the required level are raised to the required level.
 * 
 * For all other classes no abstraction level is required (-1).
 */
public class EtlCollapseConfig
	implements AbstractionConfig
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private final int fRequiredLevel;

	public EtlCollapseConfig(int requiredLevel)
	{
		fRequiredLevel = requiredLevel;
	}

	/**
	 * Same as the three-argument form with no start class and level 0. The current rule ignores
	 * both of those values.
	 */
	public int getRequiredAbstractionLevel(OMSimpleClass currentNodeClass)
	{
		return getRequiredAbstractionLevel(currentNodeClass, null, 0);
	}


	public int getRequiredAbstractionLevel(OMSimpleClass currentMdoClass, OMSimpleClass startMdoClass, int startMdoLevel)
	{
		// Only DataStage classes below the required level are raised. Example: with required level
		// 3, granularity 2 gives 3, while granularity 3 or 4 gives -1.
		if (isDataStageElement(currentMdoClass)
		    && (MDLineageFacade.getGranularityLevel(currentMdoClass) < fRequiredLevel)) {
			return fRequiredLevel;
		}
		return -1;
	}



	public static boolean isDataStageElement(OMSimpleClass metaClass)
	{
		// metaClass and its namespace must not be null.
		return OMWB_DataStageX.INSTANCE.eNAME.equals(metaClass.getNameSpace().getName());
	}

}
