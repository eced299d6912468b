/*
 * Looks up elements of a meta model by fixed identifier strings and returns them as typed handles:
 * classes come back as OMSimpleClass, and their features, including inverse ends, come back as
 * OMFunction. Callers go through the single INSTANCE. Each getter fetches the meta model anew
 * through getM2, turns its literal id into a UniqueID with UniqueID.deserialize, looks it up with
 * getByID, casts the result and asserts that it is non-null. Nothing is cached and the getters
 * share no state, so they can be called in any order, but PersistenceUtil must be able to supply a
 * project model before any of them runs.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Holds no model data of its own, because every getter goes back to the meta model on each call.
 * Results therefore follow whatever project model is current, and nothing here has to be reset
 * when that model changes.
 */
public class OMWB_scheduling {
   public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2009  All Rights Reserved.";
   /**
    * Public and mutable, but no lookup here reads it. Every id is a literal string with the
    * package segment written out, so assigning a new value changes none of the elements the
    * getters find.
    */
   public String eNAME = "scheduling";
   /**
    * Built during class initialization. The constructor is empty, so loading the class does not
    * touch PersistenceUtil or the meta model. The field is not final, so any caller can replace
    * the shared reference.
    */
   public static OMWB_scheduling INSTANCE = new OMWB_scheduling();

   /**
    * Private, so code outside this class reaches the getters only through INSTANCE.
    */
   private OMWB_scheduling() {
   }

   /**
    * Called again by every getter instead of being stored in a field. Each lookup therefore runs
    * against the meta model of the project model that PersistenceUtil returns at that moment, and
    * that model must be available when the call is made.
    */
   private static OntologyImpl getM2() {
      return PersistenceUtil.getProjectModel().getMetaModel();
   }

   /**
    * Class ids use the form "eclass:" + package + '*' + class. The cast throws ClassCastException
    * if the element stored under this id has another type. A null result passes the cast, and the
    * assert stops it only when assertions are enabled with -ea; otherwise null reaches the caller.
    */
   public OMSimpleClass getTaskExecution() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*TaskExecution")));
      assert(model != null);
      return model;
   }

   /**
    * Feature ids add the owning class: "efeat:" + package + '*' + class + '*' + feature, so this
    * one names class TaskExecution and feature scheduleCounterId. The result is cast to
    * OMFunction, so an id that resolved to a class element would fail with ClassCastException.
    */
   public OMFunction getTaskExecution_scheduleCounterId() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*scheduleCounterId")));
      assert(model != null);
      return model;
   }

   /**
    * Each call repeats the deserialize and the getByID search, so code that needs this feature
    * many times can keep the returned handle for as long as the same meta model is in use.
    */
   public OMFunction getTaskExecution_executionResult() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*executionResult")));
      assert(model != null);
      return model;
   }

   /**
    * TaskSchedule also has a feature named status. The class segment in the id keeps them apart,
    * so this getter and getTaskSchedule_status resolve to two different elements.
    */
   public OMFunction getTaskExecution_status() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*status")));
      assert(model != null);
      return model;
   }

   /**
    * This is the forward end of a pair. getTaskSchedule_TaskExecution_of_taskSchedule_inverse
    * looks up "opposite:" followed by this same id.
    */
   public OMFunction getTaskExecution_taskSchedule() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*taskSchedule")));
      assert(model != null);
      return model;
   }

   /**
    * executionTime, executionDate and scheduledExecutionDate are three separate ids, and nothing
    * in this class relates their values.
    */
   public OMFunction getTaskExecution_executionTime() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*executionTime")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_executionUserId() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*executionUserId")));
      assert(model != null);
      return model;
   }

   /**
    * errorMessage and errorStackTrace, below, are separate features, and each is looked up
    * independently.
    */
   public OMFunction getTaskExecution_errorMessage() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*errorMessage")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_executionID() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*executionID")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_errorStackTrace() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*errorStackTrace")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_executionDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*executionDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_scheduledExecutionDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*scheduledExecutionDate")));
      assert(model != null);
      return model;
   }

   /**
    * Follows the same single-lookup pattern. The assert runs only when assertions are enabled.
    */
   public OMFunction getTaskExecution_isExecutionSystemUser() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*isExecutionSystemUser")));
      assert(model != null);
      return model;
   }

   /**
    * SchedulingView has a feature with the same name. The ids differ in their class segment, so
    * the two lookups never return the same element.
    */
   public OMFunction getTaskExecution_lastStatusUpdate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*lastStatusUpdate")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskExecution_progress() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*progress")));
      assert(model != null);
      return model;
   }

   /**
    * Forward end of the relation whose inverse is returned by
    * getTask_TaskExecution_of_task_inverse. The inverse id is this id with "opposite:" in front.
    */
   public OMFunction getTaskExecution_task() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskExecution*task")));
      assert(model != null);
      return model;
   }

   /**
    * Class lookup. Task features below are cast to OMFunction, while this class element is cast to
    * OMSimpleClass.
    */
   public OMSimpleClass getTask() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Task")));
      assert(model != null);
      return model;
   }

   public OMFunction getTask_progressMonitorable() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Task*progressMonitorable")));
      assert(model != null);
      return model;
   }

   public OMFunction getTask_cancellable() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Task*cancellable")));
      assert(model != null);
      return model;
   }

   public OMFunction getTask_serviceName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Task*serviceName")));
      assert(model != null);
      return model;
   }

   /**
    * Its inverse end lives under TaskArgument as getTaskArgument_Task_of_taskArguments_inverse,
    * with the id "opposite:efeat:scheduling*Task*taskArguments".
    */
   public OMFunction getTask_taskArguments() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Task*taskArguments")));
      assert(model != null);
      return model;
   }

   public OMFunction getTask_background() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Task*background")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the Timer class element. Its startDelay, endDelay and repeats features each have an
    * inverse getter listed under Duration or Repeat.
    */
   public OMSimpleClass getTimer() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Timer")));
      assert(model != null);
      return model;
   }

   public OMFunction getTimer_startDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*startDate")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end, "opposite:" plus this id, is returned by
    * getDuration_Timer_of_startDelay_inverse.
    */
   public OMFunction getTimer_startDelay() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*startDelay")));
      assert(model != null);
      return model;
   }

   /**
    * startDate and endDate are looked up the same way as every other feature. This class enforces
    * no rule about how the two dates relate.
    */
   public OMFunction getTimer_endDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*endDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getTimer_repeatCount() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*repeatCount")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getDuration_Timer_of_endDelay_inverse. startDelay and endDelay
    * have separate inverse ids.
    */
   public OMFunction getTimer_endDelay() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*endDelay")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getRepeat_Timer_of_repeats_inverse.
    */
   public OMFunction getTimer_repeats() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Timer*repeats")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the TaskSchedule class element. Four of its features (origin, task, timer and a
    * reverse end from TaskExecution) have matching inverse getters in this class.
    */
   public OMSimpleClass getTaskSchedule() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*TaskSchedule")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_creator() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*creator")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getTaskScheduleOrigin_TaskSchedule_of_origin_inverse.
    */
   public OMFunction getTaskSchedule_origin() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*origin")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_isCreatorSystemUser() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*isCreatorSystemUser")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_displayName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*displayName")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_status() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*status")));
      assert(model != null);
      return model;
   }

   /**
    * Worked pairing: this looks up "efeat:scheduling*TaskSchedule*task", and
    * getTask_TaskSchedule_of_task_inverse looks up "opposite:efeat:scheduling*TaskSchedule*task".
    */
   public OMFunction getTaskSchedule_task() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*task")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_counterId() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*counterId")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_description() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*description")));
      assert(model != null);
      return model;
   }

   /**
    * SchedulingView has a creationDate feature as well. The class segment in the id selects this
    * one.
    */
   public OMFunction getTaskSchedule_creationDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*creationDate")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getTimer_TaskSchedule_of_timer_inverse.
    */
   public OMFunction getTaskSchedule_timer() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*timer")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskSchedule_lastModificationDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskSchedule*lastModificationDate")));
      assert(model != null);
      return model;
   }

   /**
    * This is the one id here whose package segment is reporting rather than scheduling. It
    * resolves only if the meta model returned by getM2 holds that element, and the lookup path is
    * the same as for every other getter.
    */
   public OMFunction getTaskSchedule_Report_of_taskSchedule_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:reporting*Report*taskSchedule")));
      assert(model != null);
      return model;
   }

   /**
    * Inverse getters are named owner_OtherClass_of_feature_inverse. Here, owner TaskSchedule,
    * other class TaskExecution and feature taskSchedule give
    * "opposite:efeat:scheduling*TaskExecution*taskSchedule", the reverse of
    * getTaskExecution_taskSchedule.
    */
   public OMFunction getTaskSchedule_TaskExecution_of_taskSchedule_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskExecution*taskSchedule")));
      assert(model != null);
      return model;
   }

   /**
    * These feature getters come before the class getter in the file. The order does not matter,
    * because each method resolves its element on its own.
    */
   public OMFunction getSchedulingConfiguration_threadPoolPriority() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingConfiguration*threadPoolPriority")));
      assert(model != null);
      return model;
   }

   /**
    * threadPoolCount and threadPoolPriority, above, are separate ids. This class enforces no value
    * or range for either of them.
    */
   public OMFunction getSchedulingConfiguration_threadPoolCount() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingConfiguration*threadPoolCount")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the SchedulingConfiguration class element. Like every class getter, it casts to
    * OMSimpleClass.
    */
   public OMSimpleClass getSchedulingConfiguration() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*SchedulingConfiguration")));
      assert(model != null);
      return model;
   }

   /**
    * Same deserialize, getByID, cast and assert sequence as its sibling features.
    */
   public OMFunction getSchedulingConfiguration_lateTimeWindow() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingConfiguration*lateTimeWindow")));
      assert(model != null);
      return model;
   }

   /**
    * executionStatuses and scheduleStatuses, below, are distinct features with distinct ids.
    */
   public OMFunction getSchedulingView_executionStatuses() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*executionStatuses")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_creators() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*creators")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is under DateSelector as
    * getDateSelector_SchedulingView_of_creationDate_inverse.
    */
   public OMFunction getSchedulingView_creationDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*creationDate")));
      assert(model != null);
      return model;
   }

   /**
    * displayName and viewDisplayName are two separate ids, and so are description and
    * viewDescription. Each getter returns only the element named in its own id.
    */
   public OMFunction getSchedulingView_displayName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*displayName")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_viewOwner() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*viewOwner")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getDateSelector_SchedulingView_of_executionDate_inverse.
    */
   public OMFunction getSchedulingView_executionDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*executionDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_viewCreationDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*viewCreationDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_viewDisplayName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*viewDisplayName")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_description() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*description")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by
    * getTaskScheduleOrigin_SchedulingView_of_scheduleOrigins_inverse.
    */
   public OMFunction getSchedulingView_scheduleOrigins() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*scheduleOrigins")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_shared() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*shared")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_scheduleStatuses() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*scheduleStatuses")));
      assert(model != null);
      return model;
   }

   public OMFunction getSchedulingView_viewDescription() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*viewDescription")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getDateSelector_SchedulingView_of_lastStatusUpdate_inverse.
    * Three SchedulingView features point back from DateSelector.
    */
   public OMFunction getSchedulingView_lastStatusUpdate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*SchedulingView*lastStatusUpdate")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the SchedulingView class element through the same checked lookup as the other class
    * getters.
    */
   public OMSimpleClass getSchedulingView() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*SchedulingView")));
      assert(model != null);
      return model;
   }

   /**
    * The owner named first in the method, Task, is the class the inverse is filed under. The
    * feature in the id belongs to TaskSchedule.
    */
   public OMFunction getTask_TaskSchedule_of_task_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskSchedule*task")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTaskExecution_task. Its id is that getter's id with "opposite:" added in front.
    */
   public OMFunction getTask_TaskExecution_of_task_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskExecution*task")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTaskSchedule_timer.
    */
   public OMFunction getTimer_TaskSchedule_of_timer_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskSchedule*timer")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the TaskArgument class element. Its name and value features follow below.
    */
   public OMSimpleClass getTaskArgument() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*TaskArgument")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskArgument_name() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskArgument*name")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskArgument_value() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskArgument*value")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTask_taskArguments.
    */
   public OMFunction getTaskArgument_Task_of_taskArguments_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Task*taskArguments")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the Topic class element. Topic is connected to Component through forward features on
    * both classes, each with its own inverse getter.
    */
   public OMSimpleClass getTopic() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Topic")));
      assert(model != null);
      return model;
   }

   public OMFunction getTopic_displayName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Topic*displayName")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getComponent_Topic_of_component_inverse. It is a separate id
    * from the Component.topics pair.
    */
   public OMFunction getTopic_component() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Topic*component")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTaskScheduleOrigin_topic.
    */
   public OMFunction getTopic_TaskScheduleOrigin_of_topic_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskScheduleOrigin*topic")));
      assert(model != null);
      return model;
   }

   public OMFunction getTopic_name() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Topic*name")));
      assert(model != null);
      return model;
   }

   public OMFunction getTopic_description() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Topic*description")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getTopic_Component_of_topics_inverse. This class does not tie
    * this feature to Topic.component; each is resolved by its own id.
    */
   public OMFunction getComponent_topics() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Component*topics")));
      assert(model != null);
      return model;
   }

   public OMFunction getComponent_Topic_of_component_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Topic*component")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTaskScheduleOrigin_component.
    */
   public OMFunction getComponent_TaskScheduleOrigin_of_component_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskScheduleOrigin*component")));
      assert(model != null);
      return model;
   }

   public OMFunction getComponent_displayName() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Component*displayName")));
      assert(model != null);
      return model;
   }

   public OMFunction getComponent_description() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Component*description")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the Component class element through the usual checked lookup.
    */
   public OMSimpleClass getComponent() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Component")));
      assert(model != null);
      return model;
   }

   public OMFunction getComponent_name() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Component*name")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the Duration class element. Its unit features run from years down to seconds, and
    * each has its own id.
    */
   public OMSimpleClass getDuration() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Duration")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_months() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*months")));
      assert(model != null);
      return model;
   }

   /**
    * The id uses the feature name "_Duration". Only the string in the id decides what is found, so
    * renaming this method leaves the lookup unchanged.
    */
   public OMFunction getDuration_DateSelector_of_A_Duration_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*DateSelector*_Duration")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTimer_endDelay.
    */
   public OMFunction getDuration_Timer_of_endDelay_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Timer*endDelay")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_hours() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*hours")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_seconds() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*seconds")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTimer_startDelay.
    */
   public OMFunction getDuration_Timer_of_startDelay_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Timer*startDelay")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_days() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*days")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_minutes() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*minutes")));
      assert(model != null);
      return model;
   }

   public OMFunction getDuration_years() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Duration*years")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTaskSchedule_origin.
    */
   public OMFunction getTaskScheduleOrigin_TaskSchedule_of_origin_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*TaskSchedule*origin")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getComponent_TaskScheduleOrigin_of_component_inverse.
    */
   public OMFunction getTaskScheduleOrigin_component() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskScheduleOrigin*component")));
      assert(model != null);
      return model;
   }

   public OMFunction getTaskScheduleOrigin_SchedulingView_of_scheduleOrigins_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*SchedulingView*scheduleOrigins")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the TaskScheduleOrigin class element.
    */
   public OMSimpleClass getTaskScheduleOrigin() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*TaskScheduleOrigin")));
      assert(model != null);
      return model;
   }

   /**
    * The inverse end is returned by getTopic_TaskScheduleOrigin_of_topic_inverse.
    */
   public OMFunction getTaskScheduleOrigin_topic() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskScheduleOrigin*topic")));
      assert(model != null);
      return model;
   }

   /**
    * This feature has no inverse getter in this class. It is looked up in the same way as the
    * others.
    */
   public OMFunction getTaskScheduleOrigin_attachedObject() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*TaskScheduleOrigin*attachedObject")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the DateSelector class element. Three of its inverse getters point back to
    * SchedulingView features.
    */
   public OMSimpleClass getDateSelector() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*DateSelector")));
      assert(model != null);
      return model;
   }

   /**
    * lowerDate and upperDate are separate features. This class enforces no order between them.
    */
   public OMFunction getDateSelector_lowerDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*DateSelector*lowerDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getDateSelector_SchedulingView_of_creationDate_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*SchedulingView*creationDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getDateSelector_SchedulingView_of_lastStatusUpdate_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*SchedulingView*lastStatusUpdate")));
      assert(model != null);
      return model;
   }

   public OMFunction getDateSelector_upperDate() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*DateSelector*upperDate")));
      assert(model != null);
      return model;
   }

   public OMFunction getDateSelector_SchedulingView_of_executionDate_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*SchedulingView*executionDate")));
      assert(model != null);
      return model;
   }

   /**
    * Forward end of the "_Duration" feature, whose inverse is
    * getDuration_DateSelector_of_A_Duration_inverse. The lookup uses the id string as it is
    * written.
    */
   public OMFunction getDateSelector_A_Duration() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*DateSelector*_Duration")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getComponent_topics.
    */
   public OMFunction getTopic_Component_of_topics_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Component*topics")));
      assert(model != null);
      return model;
   }

   /**
    * Each Repeat time-field feature has its own id. This class sets no range or meaning for any of
    * their values.
    */
   public OMFunction getRepeat_hour() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*hour")));
      assert(model != null);
      return model;
   }

   public OMFunction getRepeat_dayOfMonth() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*dayOfMonth")));
      assert(model != null);
      return model;
   }

   public OMFunction getRepeat_dayOfWeek() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*dayOfWeek")));
      assert(model != null);
      return model;
   }

   public OMFunction getRepeat_second() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*second")));
      assert(model != null);
      return model;
   }

   public OMFunction getRepeat_month() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*month")));
      assert(model != null);
      return model;
   }

   public OMFunction getRepeat_year() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*year")));
      assert(model != null);
      return model;
   }

   /**
    * Reverse of getTimer_repeats.
    */
   public OMFunction getRepeat_Timer_of_repeats_inverse() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("opposite:efeat:scheduling*Timer*repeats")));
      assert(model != null);
      return model;
   }

   /**
    * Returns the Repeat class element, cast to OMSimpleClass.
    */
   public OMSimpleClass getRepeat() {
      OMSimpleClass model = (OMSimpleClass) (getM2().getByID(UniqueID.deserialize("eclass:scheduling*Repeat")));
      assert(model != null);
      return model;
   }

   /**
    * Last of the Repeat features. Like every getter here, it returns null only when getByID finds
    * nothing under the id and assertions are disabled.
    */
   public OMFunction getRepeat_minute() {
      OMFunction model = (OMFunction) (getM2().getByID(UniqueID.deserialize("efeat:scheduling*Repeat*minute")));
      assert(model != null);
      return model;
   }

}
