/*
 * Computes a numeric granularity level for each instance class under an analysis type class, so
 * that a container ends up with a higher level than the classes it contains. Fixed levels for
 * selected classes are set first and are then protected from change. Afterwards each instance
 * subclass gets at least level 1, and each class on its context chain is raised to the base level
 * plus its distance up the chain. Raises never lower a stored level, so a class keeps the largest
 * level any chain gives it.
 */
package com.evdalio.ontology.metadataobjects.analysis.grain;

import com.evdalio.ontology.genapi.wb.OMWB_ASCLBI;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.genapi.wb.OMWB_MwbExtensions;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LevelAssigner
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	
	private OMSimpleClass fAnalysisTypeClass;
	/**
	 * Maps each class to its level. getLevel returns -1 for a class with no entry here.
	 */
	private CounterMap fClass2LevelMap = new CounterHashMap(64);
	private Set<OMSimpleClass> fFixedLevelClasses = new HashSet(16);
	private Set<OMSimpleClass> fClassesWithIgnoredContexts = new HashSet(2);
	
	public LevelAssigner(OMSimpleClass analysisTypeClass)
	{
		// Must run before the loop so that the fixed classes are already in fFixedLevelClasses
		// when the chains try to raise them.
		setFixedLevels();
		
		fAnalysisTypeClass = analysisTypeClass;
		
		List allSubclasses = fAnalysisTypeClass.getAllSubclasses();
		
		for (int i = 0; i < allSubclasses.size(); i++)
		{
			OMSimpleClass cls = (OMSimpleClass)allSubclasses.get(i);
			if (! cls.getMappingType().isInstanceClassType())
			{
				continue;
			}
			// Read before the next call stores level 1, so a class already raised by an earlier
			// class's chain passes that higher level on to its own containers.
			int baseLevel = getBaseLevel(cls);
			// Gives the class itself at least level 1 without touching its subclasses.
			updateLevelUpwards(cls, 1, false);
			
			// These classes keep their own level but raise nothing above them.
			if (fClassesWithIgnoredContexts.contains(cls))
			{
				continue;
			}
						
			
			// get the context chain
			List contextPPChainUp = cls.getContextPPChainUp(true);
			if (contextPPChainUp != null)
			{
				for (int j = 0; j < contextPPChainUp.size(); j++)
				{
					PropertyPath ctxPP = (PropertyPath)contextPPChainUp.get(j);
					OMSimpleClass trgCls = ctxPP.getSimpleTargetOf();
					// Example: with base level 1, the first and second context targets get levels
					// 2 and 3. If the class had already been raised to 2, they get 3 and 4
					// instead.
					int parentLevel = baseLevel + j + 1;
					// Subclasses of the container receive the same level, unless they already hold
					// a higher one.
					updateLevelUpwards(trgCls, parentLevel, true);
				}
			}
			
		}
	}

	private void setFixedLevels()
	{
		
		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
		OMWB_ASCLModel ascl = OMWB_ASCLModel.INSTANCE;
		
		// fixed levels are only set when the ASCL namespace is present
		if (metaModel.getNameSpaceManager().getNameSpace(ascl.eNAME) == null)
		{
			// Without this namespace, no fixed levels and no ignored contexts are recorded, and
			// every level comes from the context chains.
			return;
		}
		
		setFixedLevel(ascl.getStoredProcedure(), 2);
		
		OMWB_DataStageX ds = OMWB_DataStageX.INSTANCE;
		setFixedLevel(ds.getDSSharedContainerDef(), 3);
		setFixedLevel(ds.getDSStage(), 2);
		
		OMWB_ASCLBI bi = OMWB_ASCLBI.INSTANCE;
		setFixedLevel(bi.getReportDef(), 2);

		// the contexts of report fields and their subclasses are ignored
		fClassesWithIgnoredContexts.add(bi.getReportField());
		fClassesWithIgnoredContexts.addAll(bi.getReportField().getAllSubclasses());
		
		OMWB_MwbExtensions ext = OMWB_MwbExtensions.INSTANCE;
		setFixedLevel(ext.getEDS_File(), 2);
		
	}
	

	public int getLevel(OMSimpleClass cls)
	{
		// Checks for presence first, so a class that was never assigned a level yields -1 rather
		// than a count.
		if (! fClass2LevelMap.hasCount(cls))
		{
			return -1;
		}
		return fClass2LevelMap.getCount(cls);
	}
	
	public String toStringFullContent()
	{
		// Inverts the class-to-level map into level-to-classes so the dump is grouped and sorted
		// by level.
		MultiMap level2ClassesMap = new MultiListHashMap(6, 5);
		
		Set classes = fClass2LevelMap.keySet();
		for (Iterator iter = classes.iterator(); iter.hasNext();)
		{
			OMSimpleClass cls = (OMSimpleClass)iter.next();
			level2ClassesMap.add(new Integer(getLevel(cls)), cls);
		}
		String dump = level2ClassesMap.toSortedString();
		return dump;
	}
	
	
	private int getBaseLevel(OMSimpleClass cls)
	{
		int level = fClass2LevelMap.getCount(cls);
		// A stored count of 0 is treated as base level 1.
		if (level == 0)
		{
			return 1;
		}
		else
		{
			return level;
		}

	}	
	

	private void updateLevelUpwards(OMSimpleClass cls, int newLevel, boolean includeSubclasses)
	{
		if (fFixedLevelClasses.contains(cls))
		{
			return;
		}
	
		setLevel(cls, newLevel, true, includeSubclasses);
	}

	
	private void setFixedLevel(OMSimpleClass cls, int level)
	{
		// Overwrites any current level, also on subclasses. Only cls itself is added to the fixed
		// set, so its subclasses can still be raised later.
		setLevel(cls, level, false, true);
		fFixedLevelClasses.add(cls);
	}
	
	private void setLevel(OMSimpleClass cls, int newLevel, boolean onlyIfHigherThanCurrent, boolean includeSubclasses)
	{
		setLevel(cls, newLevel, onlyIfHigherThanCurrent);
		
		// set the level for all subclasses
		
		if (includeSubclasses)
		{
			List allCtxSubclasses = cls.getAllSubclasses();
			for (int k = 0; k < allCtxSubclasses.size(); k++)
			{
				OMSimpleClass subcls = (OMSimpleClass)allCtxSubclasses.get(k);
				setLevel(subcls, newLevel, onlyIfHigherThanCurrent);
			}
		}
	}
	private void setLevel(OMSimpleClass cls, int newLevel, boolean onlyIfHigherThanCurrent)
	{
		
		// Non-instance classes never get a level, even when they are reached as a subclass or as a
		// context target.
		if (! cls.getMappingType().isInstanceClassType())
		{
			return;
		}
		
		int curMax = fClass2LevelMap.getCount(cls);
		if ((! onlyIfHigherThanCurrent) || (newLevel > curMax))
		{
			fClass2LevelMap.setCount(cls, newLevel);
		}
	}

}
