package com.ibm.datastage.upgrade.editserv;

import EditServ.CustomProperty;
import EditServ.CustomStage;
import EditServ.MetaProperty;
import EditServ.OutputColumn;
import EditServ.StageOutputPin;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Upgrade logger to log upgrade activity to the application's log file.
 * <P>
 * It deals with :
 * <UL>
 * <LI> object
 * <LI> pages
 * <LI> properties (attributes, features)
 * </UL>
 * <P>
 * Changes are logged at the INFO level, problems at the WARN level.
 * </P>
 *
 * Convenience methods cover the various attribute states of EMF objects;
 * for each value type there is a logAttributeChange method.
 */
public class UpgradeLogger {

	private Logger m_logger;

	private String m_objectFullName;
	private boolean m_objectIdentified = false;
	
	/**
	 * Constructor.
	 */
	protected UpgradeLogger() {
		m_logger = Logger.getLogger( this.getClass());
	}
	
	
	/**
	 * Log a "Started" message to the log.
	 * 
	 * @param objectFullName   The name of the object being upgraded as it will appear in the log
	 */ 
	protected void logStarted(String objectFullName) {
		m_objectFullName = objectFullName;
		m_logger.info("Starting upgrade of " + m_objectFullName);
	}
	
	
	/**
	 * Log an attribute changed using a string for the value. The old value
	 * is only logged if it is not null.
	 */
	protected void logAttributeChange(EAttribute eAttr, String oldValue, String newValue) {
		String msg = eAttr.getName();
		if (oldValue != null) {
			msg += " was=" + oldValue;
		}
		msg += ", now=" + newValue;
		
		m_logger.info(msg);
	}
	
	
	/**
	 * Log an attribute was cleared; e.g. - cut
	 * 
	 * @param eAttr   The attribute that was cleared
	 */
	protected void logAttributeCleared(EAttribute eAttr) {
		String msg = eAttr.getName() + " cleared";
		
		m_logger.info(msg);
	}
	
	
	/**
	 * Log an attribute changed using a string for the value
	 */
	protected void logAttributeChange(EObject eObj, String id, EAttribute eAttr, String oldValue, String newValue) {
		String msg = eObj.eClass().getName() + "=" + id;
		msg += ", " + eAttr.getName() + " was=" + oldValue + ", now=" + newValue;
		
		m_logger.info(msg);
	}
	

	/**
	 * Log an attribute changed using an integer for the value
	 */
	protected void logAttributeChange(EAttribute eAttr, int oldValue, int newValue) {
		logAttributeChange(eAttr, String.valueOf(oldValue), String.valueOf(newValue));
	}
	
	
	/**
	 * Log an attribute changed using an integer for the value
	 */
	protected void logAttributeChange(EObject eObj, String id, EAttribute eAttr, int oldValue, int newValue) {
		logAttributeChange(eObj, id, eAttr, String.valueOf(oldValue), String.valueOf(newValue));
	}
	
	
	protected void logAttributeSet(EAttribute eAttr, String newValue) {
		logAttributeChange(eAttr, null, newValue);
	}
	
	
	/**
	 * Log an attribute set using a string for the new value.  
	 * @param eObj   The object containing the attribute being set, e.g., a JobStage
	 */
	protected void logAttributeSet(EObject eObj, String id, EAttribute eAttr, String newValue) {
		logAttributeChange(eObj, id, eAttr, null, newValue);
	}

	
	/**
	 * Log an attribute set using an integer for the new value.  
	 * @param eObj   The object containing the attribute being set, e.g., a JobStage
	 */
	protected void logAttributeSet(EObject eObj, String id, EAttribute eAttr, int newValue) {
		logAttributeSet(eObj, id, eAttr, String.valueOf(newValue));
	}

	

	/**
	 * Log a custom property changed using a string for the value
	 */
	protected void logCustomPropertyChange(CustomStage customStage, CustomProperty customProperty, String oldValue, String newValue) {
		String msg = customStage.eClass().getName() + "/" + customStage.getStageType() + "=" + customStage.getID();
		msg += ", " + customProperty.getName() + " was=" + oldValue + ", now=" + newValue;
		
		m_logger.info(msg);
	}
	
	
	/**
	 * Log a custom property name change
	 */
	protected void logCustomPropertyNameChange(CustomStage customStage, String oldName, String newName) {
		String msg = customStage.eClass().getName() + "/" + customStage.getStageType() + "=" + customStage.getID();
		msg += ", property name was=" + oldName + ", now=" + newName;
		
		m_logger.info(msg);
	}
	

	/**
	 * Log new object information
	 */
	protected void logAddedChildObject(EObject newObject, String id) {
		String msg = "Added new " + newObject.eClass().getName() + "=" + id;
		
		m_logger.info(msg);
	}
	

	/**
	 * Log new meta property information
	 */
	protected void logAddedMetaProperty(EObject eParentObj, String id, MetaProperty newMetaProperty) {
		String msg = eParentObj.eClass().getName() + "=" + id;
		msg += ", added new MetaProperty=" + newMetaProperty.getOwner() + "." + newMetaProperty.getName() + ", value=" + newMetaProperty.getValue();
		
		m_logger.info(msg);
	}

	
	/**
	 * Log new output column information where there is 
	 *   no source mapping for the output column
	 * @param outputColumn   The added output column
	 * @param outputPin      The output pin the column was added to
	 */
	protected void logAddedOutputColumn(OutputColumn outputColumn, StageOutputPin outputPin) {
		logAddedOutputColumn(outputColumn, outputPin, null);
	}

	
	/**
	 * Log new output column information 
	 */
	protected void logAddedOutputColumn(OutputColumn outputColumn, StageOutputPin outputPin, OutputColumn sourceColumn) {
		String msg = outputPin.eClass().getName() + "=" + outputPin.getID();
		msg += ", added new OutputColumn=" + outputColumn.getName();
		if (sourceColumn != null)
		{
			msg += ", source column=" + sourceColumn.getName();
		}
		m_logger.info(msg);
	}

	
	/**
	 * Log changed OutputColumn
	 */
	protected void logChangedOutputColumn(OutputColumn outputColumn, StageOutputPin outputPin, EAttribute eAttr) {
		String newValue = outputColumn.eGet(eAttr).toString();
		String id = outputPin.getName() + "." + outputColumn.getName();
		logAttributeSet(outputColumn, id, eAttr, newValue);
	}

	
	/**
	 * Log an upgrade warning message. This method is used for messages that notify the project user of
	 * some oddity that may need to be addressed. If not already done, the object being upgraded
	 * is identified in the log first.
	 * 
	 * @param msg              The message to be issued with the warning
	 * @param objectFullName   Set the object full name before issuing the message
	 */
	protected void logWarning(String msg, String objectFullName) {
		m_objectFullName = objectFullName;
		logWarning(msg);		
	}

	
	/**
	 * Log an upgrade warning message. This method is used for messages that notify the project user of
	 * some oddity that may need to be addressed. If not already done, the object being upgraded
	 * is identified in the log first.
	 * @param msg   The message to be issued with the warning
	 */
	protected void logWarning(String msg) {
		
		if (!m_objectIdentified) {
			m_objectIdentified = true;
			m_logger.warn("Problem upgrading " + m_objectFullName);
		}

		m_logger.warn(msg);
	}
}
