package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSParameterDef;
import DataStageX.DSTransform;

import EditServ.NameType;
import EditServ.Transform;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.FunctionDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class maps EditCap transform Model to EditServ Transform Model
 */
public class DSTransformDelegateMapper extends FunctionDelegateMapper implements
		IDelegateMapper {

	protected DSParameterDefDelegateMapper m_dsParameterDefDelegateMapper;
	private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
	private DSFunctionCallDelegateMapper m_dsFunctionCallDelegateMapper;

	/**
	 * Constructor
	 * 
	 * @param mapper
	 *            <code> Mapper </code>
	 */
	public DSTransformDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
		if (m_dsParameterDefDelegateMapper == null) {
			m_dsParameterDefDelegateMapper = new DSParameterDefDelegateMapper(
					mapper);
		}
		if (m_dsMetaBagDelegateMapper == null) {
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}
		if (m_dsFunctionCallDelegateMapper == null) {
			m_dsFunctionCallDelegateMapper = new DSFunctionCallDelegateMapper(
					mapper);
		}
	}

	/**
	 * This method maps the EditCap transform Model to EditServ Transform Model.
	 * <p>
	 * This method handles the mapping for Parameters, Output Type and
	 * Transform Command
	 * 
	 * @param persistentInstance
	 *            <code>EObject</code> persistent instance
	 * @param transientInstance
	 *            <code>EObject</code> transient instance
	 * @throws MappingException
	 * @throws DSException
	 */
	public void mapToPersistentModel(EObject persistentInstance,
			EObject transientInstance) throws MappingException, DSException {

		// EndOfIteratorException is wrapped in a MappingException, so callers of this interface
		// method see only the exceptions it declares.
		try {
			toPersistentModel((DSTransform) persistentInstance,
					(Transform) transientInstance);
		} catch (EndOfIteratorException e) {
			throw new MappingException(Messages
					.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * This method maps the EditServ transform Model to EditCap transform Model
	 * 
	 * @param transientInstance
	 *            <code>EObject</code> transient instance
	 * @param persistentInstance
	 *            <code>EObject</code> persistent instance
	 */
	public void mapFromPersistentModel(EObject transientInstance,
			EObject persistentInstance) throws MappingException {
		fromPersistentModel((Transform) transientInstance,
				(DSTransform) persistentInstance);
	}

	/**
	 * The to persistent model mapping between DSTransform and EditServ
	 * Transform model
	 * 
	 * @param toCopy
	 *            <code> DSTransform</code>
	 * @param fromCopy
	 *            <code> Transform</code>
	 * @throws DSException
	 */
	public void toPersistentModel(DSTransform toCopy, Transform fromCopy)
			throws DSException {

		// Map FunctionDef
		super.toPersistentModel(toCopy, fromCopy);

		// This runs after the FunctionDef mapping, so for any attribute that both steps write, the
		// value from mapCommon is the one kept.
		m_mapper.mapCommon(toCopy, fromCopy);

		// Map Parameter Def

		EList toParameterDefList = toCopy.getHas_ParameterDef();
		EList fromArgumentsList = fromCopy.getArguments();
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper
				.getInstance(
						MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		// The loop below relies on sync leaving one DSParameterDef per argument, in the same
		// order, so that both lists can be read with the same index.
		ridSync.sync(toParameterDefList, fromArgumentsList, m_dsPackage
				.getDSParameterDef());

		for (int i = 0; i < fromArgumentsList.size(); i++) {
			DSParameterDef dsParameterDef = (DSParameterDef) toParameterDefList
					.get(i);
			NameType nameType = (NameType) fromArgumentsList.get(i);
			m_dsParameterDefDelegateMapper.toPersistentModel(dsParameterDef,
					nameType);

		}
		DSParameterDef dsParameterDef = (DSParameterDef) toCopy
				.getReturns_ParameterDef();

		// A return parameter is created only when an output type is present, and an existing one
		// is reused. When the output type is null or empty, an existing return parameter is
		// unlinked through the Function feature instead of being overwritten.
		if (hasOutputType(fromCopy)) {
			if (dsParameterDef == null) {
				dsParameterDef = m_dsFactory.createDSParameterDef();
				toCopy.setReturns_ParameterDef(dsParameterDef);
			}
			// This overload takes the Transform itself as its source.
			m_dsParameterDefDelegateMapper.toPersistentModel(dsParameterDef,
					fromCopy);
		} else {
			if (dsParameterDef != null) {
				ridSync.clearRef(toCopy, m_asPackage
						.getFunction_Returns_ParameterDef());
			}
		}
		// map DSMetaBag relationship
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage
				.getDSTransform_Has_DSMetaBag(), fromCopy.getMetaBag());
		// The function name is stored as a list and rebuilt into a single string by
		// fromPersistentRTList when reading back.
		m_dsFunctionCallDelegateMapper.toPersistentRTList(toCopy,
				fromCopy.getFunctionName());
	}

	/**
	 * The from persistent model mapping between DSTransform and EditServ
	 * Transform model
	 * 
	 * @param toCopy
	 *            <code> Transform</code>
	 * @param fromCopy
	 *            <code> DSTransform</code>
	 */
	public void fromPersistentModel(Transform toCopy, DSTransform fromCopy) {

		// The read direction uses the same order as the write direction: FunctionDef first, then
		// the shared attributes.
		super.fromPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);

		EList paramsList = fromCopy.getHas_ParameterDef();
		// Each argument is appended to toCopy before it is filled, so the arguments follow the
		// order of the parameter definitions.
		for (int i = 0; i < paramsList.size(); i++) {
			DSParameterDef dsParameterDef = (DSParameterDef) paramsList.get(i);
			NameType nameType = m_esFactory.createNameType();
			toCopy.getArguments().add(nameType);
			m_dsParameterDefDelegateMapper.fromPersistentModel(nameType,
					dsParameterDef);

		}
		// map OutputType attribute
		DSParameterDef dsParameterDef = (DSParameterDef) fromCopy
				.getReturns_ParameterDef();
		// With no return parameter, the output type on toCopy is not set at all.
		if (dsParameterDef != null) {
			m_dsParameterDefDelegateMapper.fromPersistentModel(toCopy,
					dsParameterDef);
		}
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(),
				fromCopy.getHas_DSMetaBag());
		String tmp = m_dsFunctionCallDelegateMapper
				.fromPersistentRTList(fromCopy);
		toCopy.setFunctionName(tmp);
	}

	/**
	 * Checks whether the given EditServ transform function has an output type
	 * defined or not
	 * 
	 * @param esTransform
	 *            EditServ Transform function
	 * @return <code>true</code> if the outputType of esTransform is not
	 *         empty/null; <code>false</code> otherwise
	 * @see com.ibm.datastage.mapping.util.MappingHandler#isEmptyString(String)
	 */
	private boolean hasOutputType(Transform esTransform) {
		// Both null and the empty string count as having no output type.
		return !MappingHandler.isEmptyString(esTransform.getOutputType());
	}
}
