package com.ibm.datastage.mapping.util;

import DataStageX.DSStage;
import DataStageX.DSStageRecord;
import DataStageX.DataStageXPackage;

import org.eclipse.emf.common.util.EList;

/**
 * Keeps the record set of a stage: the ids of the stage's records, in order, as one text with
 * the ids separated by ",". The text the design tool gives is kept as it is; read back, a stage
 * without such a text gets the ids of the records it holds.
 */
public class RecordSetHandler
{
	private static final String SEPARATOR = ",";

	public RecordSetHandler()
	{
	}

	public void recordSetToPersistent(DSStage toStage, String recordSet)
	{
		toStage.eSet(DataStageXPackage.eINSTANCE.getDSStage_RecordSet(), MappingHandler.nullIfEmpty(recordSet));
	}

	public String recordSetFromPersistent(DSStage fromStage)
	{
		String recordSet = fromStage.getRecordSet();
		if (recordSet != null && recordSet.length() > 0)
		{
			return recordSet;
		}
		EList records = fromStage.getHas_DSStageRecord();
		if (records.isEmpty())
		{
			return recordSet;
		}
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < records.size(); i++)
		{
			if (i > 0)
			{
				ids.append(SEPARATOR);
			}
			ids.append(MappingHandler.safelyGet(((DSStageRecord)records.get(i)).getInternalID()));
		}
		return ids.toString();
	}
}
