/*
 * Copies link columns and stage variables to DSFlowVariable objects and back. When writing,
 * mapCommonParts handles the base mapping, the mapper's mapCommon and the derivation. Columns then
 * add their key flag and data item props and register for derivation lookup, and both kinds
 * register with the flow variable referencer. Reading dispatches on the transient class and on the
 * flow variable's container (link or stage). The container matters because source column IDs are
 * rebuilt from it by a SourceColumnHandler fetched on demand.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.JobObject;

import DataStageX.DSDataItemProps;
import DataStageX.DSDerivation;
import DataStageX.DSFlowVariable;
import DataStageX.DSLink;
import DataStageX.DSStage;

import EditServ.BaseColumn;
import EditServ.OutputColumn;
import EditServ.StageVar;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.KeyHandler;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.mapping.util.SourceColumnHandler;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSFlowVariableReferencer;
import com.ibm.datastage.reference.referencers.DerivationAndConstraintReferencer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps the columns of links (output columns) and the stage variables of stages to flow
 * variables. The derivation text of a column or variable is kept as the expression of the flow
 * variable's value derivation, and the ids of the columns it reads ("Link.Column;...") as the
 * derivation's source column (or the flow variable's own, when it has no derivation).
 */
public class DSFlowVariableDelegateMapper extends MainObjectDelegateMapper
{
	private static final String ES_DERIVATION = "Derivation";

	private static final String ES_SOURCE_COLUMN = "SourceColumn";

	private static final String CM_EXPRESSION = "expression";

	private DSDataItemPropsDelegateMapper m_dsDataItemPropsDelegateMapper;

	private KeyHandler m_keyHandler;

	private DSFlowVariableReferencer m_dsFlowVariableReferencer;

	private DerivationAndConstraintReferencer m_derivationAndConstraintReferencer;

	public DSFlowVariableDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
		m_dsDataItemPropsDelegateMapper = new DSDataItemPropsDelegateMapper(mapper);

		Object[] args = { mapper };
		m_keyHandler = (KeyHandler)mapper.getInstance(MapperFullyQualifiedClassName.KeyHandlerPath, args);

		// The two referencers are built from the mapper's referencer rather than from the mapper
		// itself.
		args = new Object[] { mapper.getReferencer() };
		m_dsFlowVariableReferencer = (DSFlowVariableReferencer)mapper.getInstance(
			ReferencerFullyQualifiedClassName.DSFlowVariableReferencerPath, args);
		m_derivationAndConstraintReferencer = (DerivationAndConstraintReferencer)mapper.getInstance(
			ReferencerFullyQualifiedClassName.DerivationAndConstraintReferencerPath, args);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException
	{
		if (transientInstance instanceof StageVar)
		{
			toPersistentModel((DSFlowVariable)persistentInstance, (StageVar)transientInstance);
		}
		else
		{
			// Any transient instance other than a StageVar is treated as an OutputColumn.
			toPersistentModel((DSFlowVariable)persistentInstance, (OutputColumn)transientInstance);
		}
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException, DSException
	{
		DSFlowVariable fromCopy = (DSFlowVariable)persistentInstance;
		// The container picks the overload. A stage variable must sit in a DSStage, and a column
		// sits in a DSLink or otherwise in a DSStage; any other container fails the cast.
		EObject container = fromCopy.eContainer();
		if (transientInstance instanceof StageVar)
		{
			fromPersistentModel((StageVar)transientInstance, fromCopy, (DSStage)container);
		}
		else if (container instanceof DSLink)
		{
			fromPersistentModel((OutputColumn)transientInstance, fromCopy, (DSLink)container);
		}
		else
		{
			fromPersistentModel((OutputColumn)transientInstance, fromCopy, (DSStage)container);
		}
	}

	/**
	 * Maps a link column (or a stored procedure parameter, kept as a column).
	 */
	public void toPersistentModel(DSFlowVariable toCopy, OutputColumn fromCopy) throws DSException
	{
		mapCommonParts(toCopy, fromCopy);
		m_keyHandler.toPersistentIsKey(toCopy, fromCopy);

		DSDataItemProps props = toCopy.getHas_DSDataItemProps();
		boolean newProps = props == null;
		if (newProps)
		{
			props = (DSDataItemProps)m_dsFactory.create(m_dsPackage.getDSDataItemProps());
		}
		m_dsDataItemPropsDelegateMapper.toPersistentModel(props, (BaseColumn)fromCopy);
		// As with table columns, existing props are reused, and newProps tells the props delegate
		// whether they were just built here.
		m_dsDataItemPropsDelegateMapper.dontPersistEmptyProps(toCopy, props, newProps, true);

		// Only columns register for derivation lookup; stage variables skip this step.
		addDerivationReferencerLookup(toCopy);
		addRef(toCopy);
	}

	/**
	 * Maps a stage variable.
	 */
	public void toPersistentModel(DSFlowVariable toCopy, StageVar fromCopy) throws DSException
	{
		mapCommonParts(toCopy, fromCopy);
		addRef(toCopy);
	}

	public void fromPersistentModel(OutputColumn toCopy, DSFlowVariable fromCopy, DSLink fromLink)
	{
		unmapCommonParts(toCopy, fromCopy, fromLink);
		unmapColumnParts(toCopy, fromCopy);
	}

	public void fromPersistentModel(OutputColumn toCopy, DSFlowVariable fromCopy, DSStage fromStage)
	{
		unmapCommonParts(toCopy, fromCopy, fromStage);
		unmapColumnParts(toCopy, fromCopy);
	}

	public void fromPersistentModel(StageVar toCopy, DSFlowVariable fromCopy, DSStage fromStage)
	{
		unmapCommonParts(toCopy, fromCopy, fromStage);
	}

	/**
	 * Registers the flow variable with the derivation referencer, so that the derivations that
	 * read it are pointed at it once the job is mapped.
	 */
	public void addDerivationReferencerLookup(DSFlowVariable flowVariable)
	{
		m_derivationAndConstraintReferencer.addDerivationLookup(flowVariable);
	}

	private void addRef(DSFlowVariable toCopy) throws DSException
	{
		m_dsFlowVariableReferencer.addRef(toCopy);
		// The flow variable is registered and logged after all copying, so both see the mapped
		// values.
		m_objectTracer.logToPersistentName(toCopy);
	}

	private void mapCommonParts(DSFlowVariable toCopy, com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		String derivation = MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, ES_DERIVATION));
		String sourceColumn = MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, ES_SOURCE_COLUMN));
		EList derivations = toCopy.getHasValue_Derivation();

		// With no derivation text, all attached derivations are removed through a RIDSynchroniser
		// that is fetched only in that case. The source column IDs then go on the flow variable
		// itself.
		if (derivation == null)
		{
			if (!derivations.isEmpty())
			{
				Object[] args = { m_mapper };
				RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
					MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
				ridSync.clearList(derivations);
			}
			// hasAttribute guards transient classes that have no SourceColumn attribute. For
			// those, the stored ID is left unchanged rather than cleared.
			if (hasAttribute(fromCopy, ES_SOURCE_COLUMN))
			{
				toCopy.setSourceColumnID(sourceColumn);
			}
		}
		else
		{
			DSDerivation toDerivation;
			// Only the first derivation is kept in step: it is reused if present, otherwise
			// created. Example: with Derivation "In.A + 1" and SourceColumn "In.A", the first
			// derivation gets expression "In.A + 1" and source column "In.A".
			if (derivations.isEmpty())
			{
				toDerivation = (DSDerivation)m_dsFactory.create(m_dsPackage.getDSDerivation());
				derivations.add(toDerivation);
			}
			else
			{
				toDerivation = (DSDerivation)derivations.get(0);
			}
			setAttribute(toDerivation, CM_EXPRESSION, derivation);
			if (hasAttribute(fromCopy, ES_SOURCE_COLUMN))
			{
				toDerivation.setSourceColumn(sourceColumn);
			}
		}
	}

	private void unmapCommonParts(com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject toCopy,
		DSFlowVariable fromCopy, JobObject container)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		SourceColumnHandler sourceColumnHandler = getSourceColumnHandler();
		EList derivations = fromCopy.getHasValue_Derivation();
		// Reading mirrors writing. A first derivation supplies the expression, and the source IDs
		// are built from that derivation; otherwise they are built from the flow variable. With no
		// derivation, the transient Derivation is left as it was, and without a handler or a
		// container, SourceColumn is not written.
		if (!derivations.isEmpty() && derivations.get(0) instanceof DSDerivation)
		{
			DSDerivation fromDerivation = (DSDerivation)derivations.get(0);
			setAttribute(toCopy, ES_DERIVATION, getAttribute(fromDerivation, CM_EXPRESSION));
			if (sourceColumnHandler != null && container != null)
			{
				setAttribute(toCopy, ES_SOURCE_COLUMN, MappingHandler.nullIfEmpty(
					sourceColumnHandler.getSourceColumnIDs(container, fromDerivation)));
			}
		}
		else if (sourceColumnHandler != null && container != null)
		{
			setAttribute(toCopy, ES_SOURCE_COLUMN, MappingHandler.nullIfEmpty(
				sourceColumnHandler.getSourceColumnIDs(container, fromCopy)));
		}
	}

	private void unmapColumnParts(OutputColumn toCopy, DSFlowVariable fromCopy)
	{
		// Key flag and props are read only for columns. Absent props leave the column's data item
		// fields as they were.
		m_keyHandler.fromPersistentIsKey(toCopy, fromCopy);
		DSDataItemProps props = fromCopy.getHas_DSDataItemProps();
		if (props != null)
		{
			m_dsDataItemPropsDelegateMapper.fromPersistentModel((BaseColumn)toCopy, props);
		}
	}

	private SourceColumnHandler getSourceColumnHandler()
	{
		// The handler is fetched on each call with the DataStageX factory as argument. A
		// DSException is logged as a warning and becomes null, so unmapping continues without
		// rebuilding source column IDs.
		try
		{
			return (SourceColumnHandler)m_mapper.getInstance(SourceColumnHandler.class.getName(),
				new Object[] { m_mapper.getDataStageXFactory() });
		}
		catch (DSException e)
		{
			m_logger.warn("No source column handler: source columns are read from the flow variables only", e);
			return null;
		}
	}
}
