/*
 * Builds a pair of inverse references in the project's meta model, between a generation-task class
 * and a job class, matched by key expressions, and then creates a GUI definition for each
 * direction. createInternal calls createRefs first. createRefs looks up both classes and their key
 * properties, registers the keys on a CreateRefByKeyAttrs command, runs it, and stores the
 * resulting reference and its inverse in two fields that createInternal then reads. The nested
 * InnerTest is a manual test that queries job and task instances over the new references and
 * prints what it finds.
 */
package com.evdalio.decoraters.refsByKeys;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.ontology.model.CreateRefByKeyAttrs;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.CurrentThreadActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.TestRunnable;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates the references between FastTrack generation tasks and DataStage jobs.<br>
 * Has an inner test class which will print requested datastage job info. 
 *  
 */
public class CreateFastTrackRefsToJob extends RepeatableDecoSetup
{

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

	// identify the automatic generation: 
	private static final String AUTO_GEN_MARKER = "auto-gen-fasttrackTaskToJobRef";

	// model elements to be used:
	private static final String jobClassName = "DataStageX.DSJobDef";
	private static final String taskClassName = "fasttrack.GenerationTask";

	// names of properties of the GenerationTask class, in "FastTrack to WISD" direction:
	private static final String jobToTask = "of_FTGeneration";
	private static final String taskToJob = "generatedDSJob";

	private static final String jobName = "name";
	private static final String jobHostAndProject = "DSNameSpace";
	private static final String taskHostName = "dsHostName";
	private static final String taskProjectName = "dsProjectName";

	private static final String taskName = "name";

	/**
	 * The colon is put between host and project when the job's name-space key is rebuilt from the
	 * task, and it is also the character the split expressions search for.
	 */
	private static final String separatorInDS = ":";

	// results:
	private OMFunction fTaskToJobRef;
	/**
	 * Both fields stay null until createRefs has run.
	 */
	private OMFunction fJobToTaskRef;

	public CreateFastTrackRefsToJob()
	{
		super(AUTO_GEN_MARKER);
	}

	@Override
	protected void createInternal() throws ExtendedException
	{
		// This must come before the two createGuiDef calls, because it is what sets fTaskToJobRef
		// and fJobToTaskRef.
		createRefs();

		CustomDecoratorUtil.createGuiDef(fJobToTaskRef);
		CustomDecoratorUtil.createGuiDef(fTaskToJobRef);

	}

	private void createRefs() throws ExtendedException
	{
		final OMClassManager classManager = PersistenceUtil.getProjectModel()
				.getMetaModel().getClassManager();

		final OMSimpleClass cJob = classManager.getSimpleClass(jobClassName);
		final OMSimpleClass cTask = classManager.getSimpleClass(taskClassName);

		final OMFunction jobHostAndProjectProp = cJob
				.getPropertyDirectOrInherited(jobHostAndProject);
		final OMFunction jobNameProp = cJob
				.getPropertyDirectOrInherited(jobName);
		final OMFunction taskHostNameProp = cTask
				.getPropertyDirectOrInherited(taskHostName);
		final OMFunction taskProjectNameProp = cTask
				.getPropertyDirectOrInherited(taskProjectName);
		final OMFunction taskNameProp = cTask
				.getPropertyDirectOrInherited(taskName);

		// The task class is the source and the job class the target. The bounds 0..1 and
		// 0..Integer.MAX_VALUE are passed in the same order as the names taskToJob and jobToTask.
		final CreateRefByKeyAttrs refCmd = new CreateRefByKeyAttrs(cTask, cJob,
				new Interval(0, 1), new Interval(0, Integer.MAX_VALUE),
				taskToJob, jobToTask);

		// job property on DataStage side to be simple. On Fast-Track side, it
		// is represented by three key
		// properties - dsHostName, dsProjectName, and name:

		refCmd.addKey(jobNameProp, jobName, null, false);

		// Keys passed with false sit on target (job) properties and take expressions over task
		// properties; keys with true sit on task properties and take expressions over job
		// properties. Here the pattern yields dsHostName + ":" + dsProjectName, so a task with
		// host srv and project p gives srv:p to compare with the job's DSNameSpace.
		final String jobHostAndProjectStr = StringUtil.applyPattern(
				"{0} + \"{1}\" + {2}", new String[] { taskHostName,
						separatorInDS, taskProjectName });
		refCmd.addKey(jobHostAndProjectProp, jobHostAndProjectStr, null, false);

		// The task's host is taken from DSNameSpace as the text before the first colon, for
		// example srv from srv:p.
		final String hostFromHostAndProject = StringUtil.applyPattern(
				"substring({0}, 0, find({0}, \":\"))",
				new String[] { jobHostAndProject });
		refCmd.addKey(taskHostNameProp, hostFromHostAndProject, null, true);

		// The project starts one character past the colon and runs to the end of the string, for
		// example p from srv:p.
		final String projectFromHostAndProject = StringUtil
				.applyPattern(
						"substring({0}, find({0}, \":\") + 1, len({0}))",
						new String[] { jobHostAndProject });
		refCmd
				.addKey(taskProjectNameProp, projectFromHostAndProject, null,
						true);

		// The task's own name is matched against the job's name expression added above, since both
		// classes use the property name "name".
		refCmd.addKey(taskNameProp, taskName, null, true);

		// execute returns an Object; the result is the task-to-job reference, and the name checks
		// below confirm that.
		fTaskToJobRef = (OMFunction) refCmd.execute();
		fJobToTaskRef = fTaskToJobRef.getInverseProperty();

		AssertionUtil.assertEquals(taskToJob, fTaskToJobRef.getName());
		AssertionUtil.assertEquals(jobToTask, fJobToTaskRef.getName());

	}

	// [Inner Test:]
	/**
	 * Implements NotAutomaticRunnable so that the containing DecoraterMain
	 * won't see us and run us as some automatic decorater.
	 * 
	 */
	public static class InnerTest extends MDTestCase implements
			NotAutomaticRunnable
	{
		public InnerTest(String name)
		{
			super(name);
		}

		@Override
		public String getUsedEcorePackageURI()
		{
			return "ECORE_MODELS_ALL";
		}

		// walk the reference both ways:
		public void testAllJobsAllTasks() throws Exception
		{
			// One actor runs all three queries: all jobs with their tasks, then only jobs named
			// Product with debug logging on, then all tasks with their job.
			CurrentThreadActor actor = createCurrentThreadActor();
			queryAndDump(actor, jobClassName, jobToTask, null);
			
			// turn on AbstractInterpreter and MDRefQuery debugging:
			Logger.getLogger(
					"WB.com.unicorn.ontology.conversion.visitor.AbstractInterpreter")
					.setLevel(Level.DEBUG);
			// These logger levels stay at DEBUG for the rest of the run, including the last query.
			Logger.getLogger(
					"WB.com.unicorn.ontology.metadataobjects.analysis.MDRefQuery")
					.setLevel(Level.DEBUG);
			queryAndDump(actor, jobClassName, jobToTask, "Product");
			
			queryAndDump(actor, taskClassName, taskToJob, null);
		}

		/**
		 * A null wantedJobName adds no condition, so every instance of the class is fetched;
		 * otherwise only instances whose name equals it are fetched.
		 */
		private void queryAndDump(CurrentThreadActor actor,
				final String srcClsName, final String propName,
				final String wantedJobName)
		{

			actor.run(new TestRunnable()
			{
				public void run() throws Exception
				{
					EClass srcEClass = VRModelUtil
							.getEClassByFullName(srcClsName);
					VRQuery query = VRQueries.createQuery(srcEClass);

					if (wantedJobName != null)
					{
						// The name attribute is looked up on whatever class srcClsName names, so
						// this filter works for tasks as well as jobs.
						EStructuralFeature nameAttr = srcEClass
								.getEStructuralFeature("name");
						query.addCondition(VRConditions.equals(nameAttr,
								wantedJobName));
					}

					query.setFetchRepresentation(true);
					query.setFetchContext(true);

					// The path is the class full name, a dot and the property, for example
					// DataStageX.DSJobDef.of_FTGeneration. It drives both the fetch and what the
					// dump prints.
					VRPath path = VRPaths.fromReadableExchangeForm(srcClsName
							+ "." + propName);
					query.addFetch(path, true, true);

					// The query is turned into VRQL text and run on the read session; each element
					// of the list is a matched source object.
					List jobs = VRSessionsTL.getReadSession().getQueryResult(
							query.toVRQL()).getAll();

					for (int i = 0; i < jobs.size(); i++)
					{
						EObject object = (EObject) jobs.get(i);
						String values = DebugUtil.dumpValuesWithContext(object,
								path);
						System.out.println(values);
					}
				}
			});

		}
	}
}
