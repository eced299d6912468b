/*
 * Gives typed access to the metadata of the scheduling model package: its classes, their
 * attributes and references, and two enums. Each getter resolves its element by name through
 * VRModelUtil every time it is called, passing the package name held in eNAME, the class name and,
 * for features, the feature name; this class stores no result. Callers reach the getters through
 * the shared instance eINSTANCE, because the constructor is private. Each result is cast to the
 * Ecore kind the getter promises, so a name that resolves to another kind throws
 * ClassCastException, while a null lookup result passes through the cast as null. Paired links
 * such as Component.topics and Topic.Component_of_topics_inverse are exposed as two getters, one
 * per side.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

public class VRWB_scheduling 
{


	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM " + 
			"© Copyright IBM Corp. 2009  All Rights Reserved."; 


	/**
	 * Built once when the class loads. The field is public and not final, so reassigning it
	 * changes the object that every caller using eINSTANCE sees.
	 */
	public static VRWB_scheduling eINSTANCE = new VRWB_scheduling();
	

	/**
	 * Passed as the first argument of every lookup in this class. It is a mutable instance field,
	 * so changing it on eINSTANCE retargets all getters at once; for example, after a change
	 * getTask() would ask for "Task" under the new package name.
	 */
	public String eNAME = "scheduling";
	/**
	 * Namespace URI and prefix are kept next to the package name for callers, but the lookups
	 * below take only eNAME.
	 */
	public String eNS_URI = "http:///com/ascential/asb/persistence/scheduling.ecore";
	public String eNS_PREFIX = "scheduling";
	
	
	/**
	 * Private, so eINSTANCE stays the only instance this class creates.
	 */
	private VRWB_scheduling() {
	}

	
	/**
	 * Resolves the Component class by name on every call; calling it twice repeats the lookup
	 * rather than reading a stored value.
	 */
	public EClass getComponent() {
		return VRModelUtil.getEClass(eNAME, "Component");
	}

	

	public EAttribute getComponent_description() {
		// The cast assumes "description" is an attribute of Component; if the model defined it as
		// a reference, this line would throw ClassCastException.
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Component", "description"); //$NON-NLS-1$
	}

	
	
	public EAttribute getComponent_displayName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Component", "displayName"); //$NON-NLS-1$
	}

	
	
	public EAttribute getComponent_name() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Component", "name"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side of getTaskScheduleOrigin_component(), the link from TaskScheduleOrigin to
	 * Component.
	 */
	public EReference getComponent_TaskScheduleOrigin_of_component_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Component", "TaskScheduleOrigin_of_component_inverse"); //$NON-NLS-1$
	}

	
	
	/**
	 * Named as the reverse of getTopic_component(), one of two separate links between Topic and
	 * Component.
	 */
	public EReference getComponent_Topic_of_component_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Component", "Topic_of_component_inverse"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of the second Component–Topic link; its reverse is returned by
	 * getTopic_Component_of_topics_inverse().
	 */
	public EReference getComponent_topics() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Component", "topics"); //$NON-NLS-1$
	}

	

	/**
	 * The three SchedulingView_of_..._inverse getters below pair DateSelector with
	 * SchedulingView's creationDate, executionDate and lastStatusUpdate references.
	 */
	public EClass getDateSelector() {
		return VRModelUtil.getEClass(eNAME, "DateSelector");
	}

	

	public EReference getDateSelector__Duration() {
		// The feature name is passed with its leading underscore exactly as written, and it is
		// cast to EReference; its reverse on Duration is spelled
		// DateSelector_of_A_Duration_inverse.
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "_Duration"); //$NON-NLS-1$
	}

	
	
	/**
	 * lowerDate and upperDate are the two attributes of DateSelector; the others in this group are
	 * all references.
	 */
	public EAttribute getDateSelector_lowerDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "lowerDate"); //$NON-NLS-1$
	}

	
	
	public EReference getDateSelector_SchedulingView_of_creationDate_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "SchedulingView_of_creationDate_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getDateSelector_SchedulingView_of_executionDate_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "SchedulingView_of_executionDate_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getDateSelector_SchedulingView_of_lastStatusUpdate_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "SchedulingView_of_lastStatusUpdate_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDateSelector_upperDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "DateSelector", "upperDate"); //$NON-NLS-1$
	}

	

	/**
	 * Duration keeps a span as separate years, months, days, hours, minutes and seconds
	 * attributes, each fetched by its own getter below in alphabetical order.
	 */
	public EClass getDuration() {
		return VRModelUtil.getEClass(eNAME, "Duration");
	}

	

	/**
	 * Reverse of getDateSelector__Duration(); the name reads A_Duration where the forward feature
	 * reads _Duration, so each string must be kept as it stands.
	 */
	public EReference getDuration_DateSelector_of_A_Duration_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "DateSelector_of_A_Duration_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_days() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "days"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_hours() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "hours"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_minutes() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "minutes"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_months() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "months"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_seconds() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "seconds"); //$NON-NLS-1$
	}

	
	
	/**
	 * Timer reaches Duration through both endDelay and startDelay; this getter and the next name
	 * the reverse of getTimer_endDelay() and getTimer_startDelay() respectively.
	 */
	public EReference getDuration_Timer_of_endDelay_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "Timer_of_endDelay_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getDuration_Timer_of_startDelay_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "Timer_of_startDelay_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getDuration_years() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Duration", "years"); //$NON-NLS-1$
	}

	

	/**
	 * Repeat has one attribute per calendar field from year down to second, plus dayOfWeek and
	 * dayOfMonth, and a single reference back to Timer.
	 */
	public EClass getRepeat() {
		return VRModelUtil.getEClass(eNAME, "Repeat");
	}

	

	public EAttribute getRepeat_dayOfMonth() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "dayOfMonth"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_dayOfWeek() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "dayOfWeek"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_hour() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "hour"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_minute() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "minute"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_month() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "month"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_second() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "second"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse of getTimer_repeats().
	 */
	public EReference getRepeat_Timer_of_repeats_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "Timer_of_repeats_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getRepeat_year() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Repeat", "year"); //$NON-NLS-1$
	}

	

	/**
	 * All three SchedulingConfiguration features returned here are cast to EAttribute; none of
	 * them are references.
	 */
	public EClass getSchedulingConfiguration() {
		return VRModelUtil.getEClass(eNAME, "SchedulingConfiguration");
	}

	

	public EAttribute getSchedulingConfiguration_lateTimeWindow() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingConfiguration", "lateTimeWindow"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingConfiguration_threadPoolCount() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingConfiguration", "threadPoolCount"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingConfiguration_threadPoolPriority() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingConfiguration", "threadPoolPriority"); //$NON-NLS-1$
	}

	

	/**
	 * SchedulingView mixes attribute getters with four reference getters: creationDate,
	 * executionDate and lastStatusUpdate, which pair with DateSelector, and scheduleOrigins.
	 */
	public EClass getSchedulingView() {
		return VRModelUtil.getEClass(eNAME, "SchedulingView");
	}

	

	/**
	 * creationDate is a reference on SchedulingView but an attribute on TaskSchedule; the same
	 * feature name resolves to different kinds because the class name argument differs.
	 */
	public EReference getSchedulingView_creationDate() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "creationDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_creators() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "creators"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_description() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "description"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_displayName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "displayName"); //$NON-NLS-1$
	}

	
	
	/**
	 * executionDate is likewise a reference here but an attribute on TaskExecution; calling the
	 * wrong class's getter and casting would fail.
	 */
	public EReference getSchedulingView_executionDate() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "executionDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_executionStatuses() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "executionStatuses"); //$NON-NLS-1$
	}

	
	
	/**
	 * lastStatusUpdate follows the same split: a reference here, an attribute on TaskExecution.
	 */
	public EReference getSchedulingView_lastStatusUpdate() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "lastStatusUpdate"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side is getTaskScheduleOrigin_SchedulingView_of_scheduleOrigins_inverse().
	 */
	public EReference getSchedulingView_scheduleOrigins() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "scheduleOrigins"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_scheduleStatuses() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "scheduleStatuses"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_shared() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "shared"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_viewCreationDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "viewCreationDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_viewDescription() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "viewDescription"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_viewDisplayName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "viewDisplayName"); //$NON-NLS-1$
	}

	
	
	public EAttribute getSchedulingView_viewOwner() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "SchedulingView", "viewOwner"); //$NON-NLS-1$
	}

	

	/**
	 * Task points to its arguments through taskArguments and is pointed to from both TaskExecution
	 * and TaskSchedule, as the two inverse getters at the end of this group show.
	 */
	public EClass getTask() {
		return VRModelUtil.getEClass(eNAME, "Task");
	}

	

	public EAttribute getTask_background() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Task", "background"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTask_cancellable() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Task", "cancellable"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTask_progressMonitorable() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Task", "progressMonitorable"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTask_serviceName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Task", "serviceName"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of the pair whose reverse is getTaskArgument_Task_of_taskArguments_inverse().
	 */
	public EReference getTask_taskArguments() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Task", "taskArguments"); //$NON-NLS-1$
	}

	
	
	public EReference getTask_TaskExecution_of_task_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Task", "TaskExecution_of_task_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getTask_TaskSchedule_of_task_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Task", "TaskSchedule_of_task_inverse"); //$NON-NLS-1$
	}

	

	/**
	 * TaskArgument has name and value attributes plus one reference back to its owning Task.
	 */
	public EClass getTaskArgument() {
		return VRModelUtil.getEClass(eNAME, "TaskArgument");
	}

	

	public EAttribute getTaskArgument_name() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskArgument", "name"); //$NON-NLS-1$
	}

	
	
	public EReference getTaskArgument_Task_of_taskArguments_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskArgument", "Task_of_taskArguments_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskArgument_value() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskArgument", "value"); //$NON-NLS-1$
	}

	

	/**
	 * TaskExecution's attributes describe one run, and its last two getters return the references
	 * to its Task and its TaskSchedule.
	 */
	public EClass getTaskExecution() {
		return VRModelUtil.getEClass(eNAME, "TaskExecution");
	}

	

	public EAttribute getTaskExecution_errorMessage() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "errorMessage"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_errorStackTrace() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "errorStackTrace"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_executionDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "executionDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_executionID() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "executionID"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_executionResult() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "executionResult"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_executionTime() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "executionTime"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_executionUserId() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "executionUserId"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_isExecutionSystemUser() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "isExecutionSystemUser"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_lastStatusUpdate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "lastStatusUpdate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_progress() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "progress"); //$NON-NLS-1$
	}

	
	
	/**
	 * The feature is named scheduleCounterId here and counterId on TaskSchedule; each getter
	 * passes its own class's spelling.
	 */
	public EAttribute getTaskExecution_scheduleCounterId() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "scheduleCounterId"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_scheduledExecutionDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "scheduledExecutionDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskExecution_status() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "status"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of getTask_TaskExecution_of_task_inverse().
	 */
	public EReference getTaskExecution_task() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "task"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of getTaskSchedule_TaskExecution_of_taskSchedule_inverse().
	 */
	public EReference getTaskExecution_taskSchedule() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskExecution", "taskSchedule"); //$NON-NLS-1$
	}

	

	/**
	 * Data types are fetched with getEDataType rather than getEClass, and the result is cast to
	 * EEnum; a data type of this name that is not an enum would make the cast throw.
	 */
	public EEnum getTaskExecutionStatus() {
		return (EEnum)VRModelUtil.getEDataType(eNAME, "TaskExecutionStatus");
	}

	

	/**
	 * TaskSchedule links a Task, a Timer and a TaskScheduleOrigin through its task, timer and
	 * origin references, and each of those classes has a matching inverse getter.
	 */
	public EClass getTaskSchedule() {
		return VRModelUtil.getEClass(eNAME, "TaskSchedule");
	}

	

	public EAttribute getTaskSchedule_counterId() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "counterId"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_creationDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "creationDate"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_creator() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "creator"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_description() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "description"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_displayName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "displayName"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_isCreatorSystemUser() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "isCreatorSystemUser"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_lastModificationDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "lastModificationDate"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side is getTaskScheduleOrigin_TaskSchedule_of_origin_inverse().
	 */
	public EReference getTaskSchedule_origin() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "origin"); //$NON-NLS-1$
	}

	
	
	public EReference getTaskSchedule_Report_of_taskSchedule_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "Report_of_taskSchedule_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTaskSchedule_status() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "status"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side is getTask_TaskSchedule_of_task_inverse().
	 */
	public EReference getTaskSchedule_task() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "task"); //$NON-NLS-1$
	}

	
	
	/**
	 * Named as the reverse of getTaskExecution_taskSchedule().
	 */
	public EReference getTaskSchedule_TaskExecution_of_taskSchedule_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "TaskExecution_of_taskSchedule_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getTaskSchedule_timer() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskSchedule", "timer"); //$NON-NLS-1$
	}

	

	/**
	 * TaskScheduleOrigin can point to a Component and to a Topic, and it is pointed to from
	 * SchedulingView and TaskSchedule.
	 */
	public EClass getTaskScheduleOrigin() {
		return VRModelUtil.getEClass(eNAME, "TaskScheduleOrigin");
	}

	

	/**
	 * attachedObject is the only feature of this class cast to EAttribute; its other four features
	 * are all references.
	 */
	public EAttribute getTaskScheduleOrigin_attachedObject() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "TaskScheduleOrigin", "attachedObject"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of getComponent_TaskScheduleOrigin_of_component_inverse().
	 */
	public EReference getTaskScheduleOrigin_component() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskScheduleOrigin", "component"); //$NON-NLS-1$
	}

	
	
	public EReference getTaskScheduleOrigin_SchedulingView_of_scheduleOrigins_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskScheduleOrigin", "SchedulingView_of_scheduleOrigins_inverse"); //$NON-NLS-1$
	}

	
	
	public EReference getTaskScheduleOrigin_TaskSchedule_of_origin_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskScheduleOrigin", "TaskSchedule_of_origin_inverse"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of getTopic_TaskScheduleOrigin_of_topic_inverse().
	 */
	public EReference getTaskScheduleOrigin_topic() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "TaskScheduleOrigin", "topic"); //$NON-NLS-1$
	}

	

	/**
	 * Fetched the same way as getTaskExecutionStatus(), through getEDataType with a cast to EEnum.
	 */
	public EEnum getTaskScheduleStatus() {
		return (EEnum)VRModelUtil.getEDataType(eNAME, "TaskScheduleStatus");
	}

	

	/**
	 * Timer holds startDate, endDate and repeatCount as attributes, and startDelay, endDelay and
	 * repeats as references to Duration and Repeat.
	 */
	public EClass getTimer() {
		return VRModelUtil.getEClass(eNAME, "Timer");
	}

	

	public EAttribute getTimer_endDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "endDate"); //$NON-NLS-1$
	}

	
	
	/**
	 * The object it points to is the Duration side named by
	 * getDuration_Timer_of_endDelay_inverse().
	 */
	public EReference getTimer_endDelay() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "endDelay"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTimer_repeatCount() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "repeatCount"); //$NON-NLS-1$
	}

	
	
	/**
	 * Forward side of getRepeat_Timer_of_repeats_inverse().
	 */
	public EReference getTimer_repeats() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "repeats"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTimer_startDate() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "startDate"); //$NON-NLS-1$
	}

	
	
	/**
	 * The object it points to is the Duration side named by
	 * getDuration_Timer_of_startDelay_inverse().
	 */
	public EReference getTimer_startDelay() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "startDelay"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side of getTaskSchedule_timer().
	 */
	public EReference getTimer_TaskSchedule_of_timer_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Timer", "TaskSchedule_of_timer_inverse"); //$NON-NLS-1$
	}

	

	/**
	 * Topic has two separate links to Component, component and Component_of_topics_inverse, which
	 * pair with different features on Component.
	 */
	public EClass getTopic() {
		return VRModelUtil.getEClass(eNAME, "Topic");
	}

	

	/**
	 * Its reverse on Component is getComponent_Topic_of_component_inverse(), not
	 * getComponent_topics().
	 */
	public EReference getTopic_component() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "component"); //$NON-NLS-1$
	}

	
	
	public EReference getTopic_Component_of_topics_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "Component_of_topics_inverse"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTopic_description() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "description"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTopic_displayName() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "displayName"); //$NON-NLS-1$
	}

	
	
	public EAttribute getTopic_name() {
		return (EAttribute)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "name"); //$NON-NLS-1$
	}

	
	
	/**
	 * Reverse side of getTaskScheduleOrigin_topic(). Like every getter here, it resolves the
	 * feature by name on each call.
	 */
	public EReference getTopic_TaskScheduleOrigin_of_topic_inverse() {
		return (EReference)VRModelUtil.getEStructuralFeature(eNAME, "Topic", "TaskScheduleOrigin_of_topic_inverse"); //$NON-NLS-1$
	}

	

}
