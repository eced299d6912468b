package com.ibm.datastage.reference.referencers.cache;

import ASCLModel.StageType;

import DataStageX.DSStage;
import DataStageX.DSStageType;

import com.ibm.datastage.exception.DSException;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides whether a stage is a terminal (passive) stage: one that reads or writes data at the
 * end of a flow rather than transforming it. The stage type decides when it is known (its Active
 * flag is 0 for passive types), and the answer is kept by stage type name. Without a stage type
 * with that flag, a stage with no input pins or no output pins counts as terminal.
 */
public class StageCache
{
	/** Stage type name to Boolean (true when terminal). */
	private final Map m_terminalByStageType = new HashMap();

	public StageCache()
	{
	}

	public boolean isTerminalStage(DSStage stage) throws DSException
	{
		if (stage == null)
		{
			throw new DSException("No stage given");
		}
		String stageTypeName = stage.getStageType();
		if (stageTypeName != null)
		{
			Boolean known = (Boolean) m_terminalByStageType.get(stageTypeName);
			if (known != null)
			{
				return known.booleanValue();
			}
		}

		StageType stageType = stage.getOf_StageType();
		if (stageType instanceof DSStageType && ((DSStageType) stageType).getActive() != null)
		{
			boolean terminal = ((DSStageType) stageType).getActive().intValue() == 0;
			if (stageTypeName != null)
			{
				m_terminalByStageType.put(stageTypeName, Boolean.valueOf(terminal));
			}
			return terminal;
		}

		// No stage type flag: decide from the stage's own pins (not kept, other stages of the
		// same type may be linked differently).
		return stage.getHas_InputPin().isEmpty() || stage.getHas_OutputPin().isEmpty();
	}

	public void clearCache()
	{
		m_terminalByStageType.clear();
	}
}
