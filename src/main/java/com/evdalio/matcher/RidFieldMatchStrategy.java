package com.evdalio.matcher;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This strategy matches source to target by storing the target
 * RID in a specified string field of the source.
 * 
 *
 */
public abstract class RidFieldMatchStrategy extends AbstractModelManualMatchStrategy {

	private static Logger LOGGER = ULog.getLogger(RidFieldMatchStrategy.class);
	
	
	/**
	 * the class of the source beans
	 */
	private OMSimpleClass fSourceClass;

	/**
	 * a valid string field that contains the RID to connect to
	 */
	private OMFunction fTargetRidAttribute;
	
	/**
	 * the reference used to detect the target of a source.
	 */
	private EReference fSource2TargetDetectReference;
	

	/**
	 * Setter of the source-to-target detection reference.
	 * (getter = {@link #getSource2TargetDetectReference()})
	 * 
	 * @param source2TargetDetectReference cannot be null.
	 */
	public void setSource2TargetDetectReference(EReference source2TargetDetectReference) {
		// Checked only when assertions are enabled; otherwise a null is stored.
		assert source2TargetDetectReference != null;
		
		fSource2TargetDetectReference = source2TargetDetectReference;
	}

	
	/**
	 * Getter
	 */
	public OMSimpleClass getSourceClass() { 
		return fSourceClass;
	} 
	
	/**
	 * Setter
	 */
	public void setSourceClass(OMSimpleClass sourceClass) { 
		fSourceClass = sourceClass;
	}

	/**
	 * Getter
	 * @return the field of the source that holds the target RID
	 */
	public OMFunction getSourceMatchRidField() {
		// Returns the field set through setTargetRidAttribute; the getter and setter names differ.
		return fTargetRidAttribute;
	}
	
	public void setTargetRidAttribute(OMFunction targetRidAttribute) {
		fTargetRidAttribute = targetRidAttribute;
	}

	@Override
	protected EStructuralFeature getSource2TargetDetectReference() {
		return fSource2TargetDetectReference;
	}

	@Override
	protected EClass getSourceEClass() {
		// Requires setSourceClass to have been called; a null source class throws here.
		return getSourceClass().getPhysicalEClass();
	}


	/**
	 * This matching strategy only supports single source for this scheme.
	 */
	public boolean supportsOne2Many() {
		// A single RID field holds only one target, so one source cannot point to several targets.
		return false;
	}


	/**
	 * Stores the target RID in the RID field of the source object.
	 */
	@Override
	protected MDRObject connectSourceToTarget(String sourceRid, String targetRid, StringBuffer message) throws ExtendedException {
		 return (MDRObject)ApiAction.execute(new Command() {
			public Object execute() {
				OMFunction sourceMatchField = getSourceMatchRidField();
				// The RID string is parsed into a UniqueRepositoryID and serialized again before
				// the lookup.
				MDRObject sourceObject = MDRActionFacade.retrieveObject(UniqueRepositoryID.createRepositoryID(sourceRid).serialize() );
				// Overwrites any RID already stored, without checking the previous target.
				sourceObject.setDescriptorSingleValue(sourceMatchField,  targetRid);
				// The command itself returns null.
				return null;
			}
		});
	}
	
	
	/**
	 * Clears the RID field of the source object.
	 */
	@Override
	protected void disconnectSourceFromTarget(String sourceRid, String targetRid, StringBuffer message) throws ExtendedException {
		 ApiAction.execute(new Command() {
			public Object execute() {
				OMFunction sourceMatchField = getSourceMatchRidField();
				MDRObject sourceObject = MDRActionFacade.retrieveObject(UniqueRepositoryID.createRepositoryID(sourceRid).serialize() );
				String currentTargetRid = sourceObject.getDescriptorString(sourceMatchField);
				// Confirms the field still holds the target being removed, but only when
				// assertions are enabled.
				assert StringUtil.equalContent(targetRid, currentTargetRid);
				// Setting null clears the field, which is what breaks the match.
				sourceObject.setDescriptorSingleValue(sourceMatchField,  null); //delete our field!
				// Not used, because the result of ApiAction.execute above is discarded.
				return sourceRid;
			}
		});

	}
}
