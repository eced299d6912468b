package com.ibm.datastage.mapping.util;

import DataStageX.DataStageXPackage;

import EditServ.EditServPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Knows the project object classes of the repository model (the objects that stand on their
 * own in a project, each in the project's name space) and the transient class that each
 * repository class maps to.
 */
public class ClassNameMapper
{
	/** Name of the attribute that holds the "host:project" name space of a project object. */
	private static final String PROJECT_OBJECT_NAMESPACE_ATTR = "DSNameSpace";

	private final DataStageXPackage m_dsx = DataStageXPackage.eINSTANCE;

	private final EditServPackage m_es = EditServPackage.eINSTANCE;

	/** Persistent class name to transient class, both ways by name. */
	private final Map m_toTransient = new HashMap();

	private final Map m_toPersistent = new HashMap();

	public ClassNameMapper()
	{
		// Project objects
		pair(m_dsx.getDSDataConnection(), transientClass("DataConnection"));
		pair(m_dsx.getDSDataElement(), transientClass("Type"));
		pair(m_dsx.getDSDataQualitySpec(), transientClass("QSRuleAssembly"));
		pair(m_dsx.getDSIMSDatabase(), transientClass("IMSDatabase"));
		pair(m_dsx.getDSIMSViewset(), transientClass("IMSViewset"));
		pair(m_dsx.getDSJobDef(), transientClass("JobDefn"));
		pair(m_dsx.getDSMachineProfile(), transientClass("MachineProfile"));
		pair(m_dsx.getDSParameterSet(), transientClass("ParameterSet"));
		pair(m_dsx.getDSRoutine(), transientClass("Routine"));
		pair(m_dsx.getDSSharedContainerDef(), transientClass("ContainerDefn"));
		pair(m_dsx.getDSStageType(), transientClass("StageType"));
		pair(m_dsx.getDSTableDefinition(), transientClass("MetaTable"));
		pair(m_dsx.getDSTransform(), transientClass("Transform"));

		// Project tree
		pair(m_dsx.getDSProject(), transientClass("Project"));
		pair(m_dsx.getDSFolder(), transientClass("Folder"));
		pair(m_dsx.getDSItem(), transientClass("Item"));

		// Stage model
		pair(m_dsx.getDSStage(), transientClass("JobStage"));
		pair(m_dsx.getDSInputPin(), transientClass("StageInputPin"));
		pair(m_dsx.getDSOutputPin(), transientClass("StageOutputPin"));
		pair(m_dsx.getDSDesignView(), transientClass("ContainerView"));
		pair(m_dsx.getDSCanvasAnnotation(), transientClass("Annotation"));
	}

	private EClass transientClass(String name)
	{
		return (EClass)m_es.getEClassifier(name);
	}

	private void pair(EClass persistent, EClass transientClass)
	{
		m_toTransient.put(persistent.getName(), transientClass);
		m_toPersistent.put(transientClass.getName(), persistent);
	}

	/**
	 * @return a new list of the project object classes of the repository model
	 */
	public ArrayList getProjectObjectClasses()
	{
		ArrayList result = new ArrayList(14);
		result.add(m_dsx.getDSDataConnection());
		result.add(m_dsx.getDSDataElement());
		result.add(m_dsx.getDSDataQualitySpec());
		result.add(m_dsx.getDSIMSDatabase());
		result.add(m_dsx.getDSIMSViewset());
		result.add(m_dsx.getDSJCLTemplate());
		result.add(m_dsx.getDSJobDef());
		result.add(m_dsx.getDSMachineProfile());
		result.add(m_dsx.getDSParameterSet());
		result.add(m_dsx.getDSRoutine());
		result.add(m_dsx.getDSSharedContainerDef());
		result.add(m_dsx.getDSStageType());
		result.add(m_dsx.getDSTableDefinition());
		result.add(m_dsx.getDSTransform());
		return result;
	}

	/**
	 * The project object classes with the users of other objects first: jobs and shared
	 * containers use routines, stage types, table definitions, parameter sets and data
	 * connections, and table definitions use data elements.
	 * 
	 * @return a new list of the project object classes in the order they can be deleted
	 */
	public ArrayList getProjectObjectClassesInDeletionOrder()
	{
		ArrayList result = new ArrayList(14);
		result.add(m_dsx.getDSJobDef());
		result.add(m_dsx.getDSSharedContainerDef());
		result.add(m_dsx.getDSJCLTemplate());
		result.add(m_dsx.getDSDataQualitySpec());
		result.add(m_dsx.getDSStageType());
		result.add(m_dsx.getDSRoutine());
		result.add(m_dsx.getDSTransform());
		result.add(m_dsx.getDSTableDefinition());
		result.add(m_dsx.getDSDataElement());
		result.add(m_dsx.getDSParameterSet());
		result.add(m_dsx.getDSDataConnection());
		result.add(m_dsx.getDSIMSViewset());
		result.add(m_dsx.getDSIMSDatabase());
		result.add(m_dsx.getDSMachineProfile());
		return result;
	}

	/**
	 * @return the name of the attribute that holds a project object's name space
	 */
	public String getProjectObjectNamespaceAttrName()
	{
		return PROJECT_OBJECT_NAMESPACE_ATTR;
	}

	/**
	 * @param persistentClasses repository model classes
	 * @return the transient class of each, at the same index (null where none maps)
	 */
	public List toTransientEClassList(ArrayList persistentClasses)
	{
		ArrayList result = new ArrayList(persistentClasses.size());
		for (Iterator it = persistentClasses.iterator(); it.hasNext();)
		{
			EClass persistent = (EClass)it.next();
			result.add(m_toTransient.get(persistent.getName()));
		}
		return result;
	}

	/**
	 * @param transientClassName name of a transient class (or of a subclass of one)
	 * @return the name of the persistent class it maps to, or "" when none maps
	 */
	public String toPersistent(String transientClassName)
	{
		EClass persistent = (EClass)m_toPersistent.get(transientClassName);
		if (persistent == null)
		{
			// A subclass of a mapped transient class maps like its nearest mapped superclass.
			EClass transientClass = (EClass)m_es.getEClassifier(transientClassName);
			if (transientClass != null)
			{
				for (Iterator it = transientClass.getEAllSuperTypes().iterator();
					persistent == null && it.hasNext();)
				{
					persistent = (EClass)m_toPersistent.get(((EClass)it.next()).getName());
				}
			}
		}
		return persistent == null ? "" : persistent.getName();
	}

	public boolean isProjectObjectClass(EClass eclass)
	{
		return eclass != null && eclass.getEPackage() == m_dsx
			&& isProjectObjectClassName(eclass.getName());
	}

	/**
	 * @param className name of a repository model class
	 */
	public boolean isProjectObjectClassName(String className)
	{
		for (Iterator it = getProjectObjectClasses().iterator(); it.hasNext();)
		{
			if (((EClass)it.next()).getName().equals(className))
			{
				return true;
			}
		}
		return false;
	}
}
