package com.ibm.datastage.example;

import DataStageX.DSJobDef;
import DataStageX.DSLink;

import EditServ.ContainerView;
import EditServ.EditServFactory;
import EditServ.EditServPackage;
import EditServ.JobDefn;

import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.access.BasicDSAccess;
import com.ibm.datastage.exception.DSLicenseException;
import com.ibm.datastage.licensing.LicenseChecker;
import com.ibm.datastage.licensing.LicenseDetails;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.repository.JobGraphDeflator;
import com.ibm.datastage.repository.locking.ILockerDelegate;
import com.ibm.datastage.repository.universe.UVAccessor;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Example caller of the job store: opens an access session, saves a design-tool job (EditServ)
 * with its stages and the links between them as a repository job (DataStageX) in a folder, reads
 * it back in both models, locks, unlocks and deletes it, and finally asks the licence check
 * whether the job may be built and run on the engine.
 * <p>
 * Arguments: [engine host [project [job name]]]. The repository is the one the repository
 * client is configured with. Exit status: 0 when the licence is valid, 2 when the licence
 * check refuses, 1 on any other failure.
 */
public class JobStoreExample
{
	public static final int LICENSED = 0;
	public static final int FAILED = 1;
	public static final int LICENCE_REFUSED = 2;

	public static void main(String[] args)
	{
		String host = args.length > 0 ? args[0] : "enginehost";
		String project = args.length > 1 ? args[1] : "dstage1";
		String jobName = args.length > 2 ? args[2] : "LoadCustomers";
		int status;
		try
		{
			status = run(host, project, jobName, System.out);
		}
		catch (Exception e)
		{
			System.err.println("Job store example failed: " + e);
			e.printStackTrace();
			status = FAILED;
		}
		System.exit(status);
	}

	/**
	 * Runs the example; returns LICENSED or LICENCE_REFUSED and throws on any store failure.
	 */
	public static int run(String host, String project, String jobName, PrintStream out) throws Exception
	{
		String nameSpace = host + ":" + project;

		// Access session over a new repository client
		BasicDSAccess access = new BasicDSAccess();
		access.setServiceContexts(null, false);
		access.setNameSpace(nameSpace);
		access.init();
		IDSRepository repository = access.getRepository();
		out.println("Access opened for " + nameSpace);

		EditServPackage es = EditServPackage.eINSTANCE;
		EditServFactory factory = es.getEditServFactory();

		// The stage type of the example's stages: an active one, so that the columns of the links
		// between its stages are packed into the links
		String stageType = "ExampleTransformer";
		if (repository.existsTest("DSStageType", stageType) == null)
		{
			EObject type = factory.create(eClass("StageType"));
			set(type, "Name", stageType);
			set(type, "Active", Integer.valueOf(1));
			repository.beginTransaction();
			repository.putEObjectCR(type, true, true);
			repository.commitTransaction();
		}

		// The folder of the job, made under the project when the project has none yet
		String folderRid = repository.folderExists("\\", "Examples");
		if (folderRid.length() == 0)
		{
			EObject dsProject = factory.create(eClass("Project"));
			set(dsProject, "Name", project);
			set(dsProject, "HostName", host);
			repository.beginTransaction();
			repository.putEObjectCR(dsProject, true, true);
			repository.commitTransaction();
			EObject folder = factory.create(eClass("Folder"));
			set(folder, "Name", "Examples");
			repository.beginTransaction();
			repository.addToFolder(folder, access.getReposId(dsProject));
			repository.commitTransaction();
			folderRid = repository.folderExists("\\", "Examples");
		}
		out.println("Folder \\Examples: " + folderRid);

		// A parallel job as the design tool holds it
		JobDefn job = (JobDefn)factory.create(eClass("JobDefn"));
		job.setName(jobName);
		job.setCategory("\\Examples");
		job.setDSNameSpace(nameSpace);
		job.setID("ROOT");
		set(job, "JobType", Integer.valueOf(LicenseDetails.DSC_JOBTYPE_PARALLELSERVER));
		job.setBeforeSubr("ExecSH\\echo starting " + jobName);
		ContainerView view = factory.createContainerView();
		view.setID("V0");
		set(view, "Name", "Job");
		job.setHasView(view);
		// Two stages joined by the link "cleansed", fed by a source stage and feeding a target stage
		EObject read = stage(view, "V0S0", "Read", stageType);
		EObject cleanse = stage(view, "V0S1", "Cleanse", stageType);
		EObject enrich = stage(view, "V0S2", "Enrich", stageType);
		EObject write = stage(view, "V0S3", "Write", stageType);
		link(read, cleanse, "raw", new String[] { "CUST_ID", "CUST_NAME" });
		link(cleanse, enrich, "cleansed", new String[] { "CUST_ID", "CUST_NAME" });
		link(enrich, write, "enriched", new String[] { "CUST_ID", "CUST_NAME", "SEGMENT" });
		EObject owner = factory.create(eClass("MetaProperty"));
		set(owner, "Name", "Owner");
		set(owner, "Value", "etl-team");
		job.getMetaBag().add(owner);

		// Save: mapped to the repository model, the new RID comes back on the job
		repository.beginTransaction();
		repository.putEObjectCR(job, true, true);
		repository.commitTransaction();
		String rid = access.getReposId(job);
		out.println("Saved job " + jobName + " as " + rid);
		out.println("Exists test: " + repository.existsTest("DSJobDef", jobName));
		EObject item = factory.create(eClass("Item"));
		set(item, "Name", jobName);
		set(item, "ReposId", rid);
		repository.beginTransaction();
		repository.addToFolder(item, folderRid);
		repository.commitTransaction();

		// The stored form
		DSJobDef stored = (DSJobDef)repository.getEObjectCRLock("DSJobDef", rid, false,
				ProxyStrategies.CONTAINMENT_ONLY);
		out.println("Stored as DSJobDef: name " + stored.getName() + ", job type " + stored.getJobType()
				+ ", category " + stored.getCategory() + ", design view "
				+ (stored.getHas_DSDesignView() != null) + ", calls " + stored.getHas_FunctionCall().size());
		List stages = new ArrayList();
		for (int i = 0; i < stored.getContains_JobObject().size(); i++)
		{
			EObject jobObject = (EObject)stored.getContains_JobObject().get(i);
			if (jobObject instanceof DSLink && "cleansed".equals(((DSLink)jobObject).getName()))
			{
				DSLink link = (DSLink)jobObject;
				out.println("Stored link cleansed from " + link.getFrom_OutputPin().getOf_JobComponent().getName()
					+ " to " + link.getTo_InputPin().getOf_JobComponent().getName() + ", packed columns "
					+ JobGraphDeflator.getFlowVarNamesForLink(link));
			}
			else if (!(jobObject instanceof DSLink))
			{
				stages.add(get(jobObject, "name"));
			}
		}
		out.println("Stored stages: " + stages);

		// Loaded back in the design tool's model, locked for editing
		JobDefn loaded = (JobDefn)repository.getEObjectCRLock("JobDefn", rid, true,
				ProxyStrategies.CONTAINMENT_ONLY);
		ILockerDelegate locker = repository.getLockerDelegate();
		locker.getLockInfo(rid);
		out.println("Loaded as JobDefn: name " + loaded.getName() + ", job type " + loaded.getJobType()
				+ ", before " + loaded.getBeforeSubr() + ", owner "
				+ get((EObject)loaded.getMetaBag().get(0), "Value") + ", locked by " + locker.getLockedUser());
		stages.clear();
		for (int i = 0; i < loaded.getHasView().getHasStages().size(); i++)
		{
			EObject loadedStage = (EObject)loaded.getHasView().getHasStages().get(i);
			stages.add(get(loadedStage, "Name"));
			List outputs = (List)get(loadedStage, "Outputs");
			if (get(loadedStage, "Name").equals("Cleanse"))
			{
				List columns = new ArrayList();
				EObject output = (EObject)outputs.get(0);
				for (int c = 0; c < ((List)get(output, "Columns")).size(); c++)
				{
					columns.add(get((EObject)((List)get(output, "Columns")).get(c), "Name"));
				}
				out.println("Loaded link " + get(output, "Name") + " from Cleanse, columns " + columns);
			}
		}
		out.println("Loaded stages: " + stages);
		locker.unlockByRid(rid);
		locker.getLockInfo(rid);
		out.println("Unlocked: locked by " + locker.getLockedUser());

		repository.removeFromFolder(item, folderRid);
		repository.deleteEObjectCR(loaded);
		out.println("Deleted: exists test " + repository.existsTest("DSJobDef", jobName));

		// Licence: may the job be built and run on the engine?
		try
		{
			LicenseChecker checker = new LicenseChecker(new UVAccessor(host, project), false);
			checker.VerifyLicenseValid();
			if (!checker.IsObjectLicensed("DSJOB", LicenseDetails.DSC_JOBTYPE_PARALLELSERVER, ""))
			{
				out.println("Licence check refused: parallel jobs are not licensed");
				return LICENCE_REFUSED;
			}
		}
		catch (DSLicenseException e)
		{
			out.println("Licence check refused: " + e.getMessage());
			return LICENCE_REFUSED;
		}
		out.println("Licence valid");
		return LICENSED;
	}

	/**
	 * A stage of the type in the view.
	 */
	private static EObject stage(ContainerView view, String id, String name, String type)
	{
		EObject stage = EditServPackage.eINSTANCE.getEditServFactory().create(eClass("CustomStage"));
		set(stage, "ID", id);
		set(stage, "Name", name);
		set(stage, "StageType", type);
		view.getHasStages().add(stage);
		return stage;
	}

	/**
	 * A link with the columns from an output of one stage to an input of the other: the two pins
	 * carry the link's name and each names the other as its partner (stage id|pin id).
	 */
	private static void link(EObject from, EObject to, String name, String[] columns)
	{
		EditServFactory factory = EditServPackage.eINSTANCE.getEditServFactory();
		EObject output = factory.create(eClass("StageOutputFlowPin"));
		EObject input = factory.create(eClass("StageInputPin"));
		set(output, "ID", get(from, "ID") + "P" + name);
		set(input, "ID", get(to, "ID") + "P" + name);
		set(output, "Name", name);
		set(input, "Name", name);
		set(output, "Partner", get(to, "ID") + "|" + get(input, "ID"));
		set(input, "Partner", get(from, "ID") + "|" + get(output, "ID"));
		for (int i = 0; i < columns.length; i++)
		{
			EObject column = factory.create(eClass("OutputColumn"));
			set(column, "Name", columns[i]);
			((List)get(output, "Columns")).add(column);
		}
		((List)get(from, "Outputs")).add(output);
		((List)get(to, "Inputs")).add(input);
	}

	private static EClass eClass(String name)
	{
		return (EClass)EditServPackage.eINSTANCE.getEClassifier(name);
	}

	private static void set(EObject eobj, String feature, Object value)
	{
		eobj.eSet(eobj.eClass().getEStructuralFeature(feature), value);
	}

	private static Object get(EObject eobj, String feature)
	{
		return eobj.eGet(eobj.eClass().getEStructuralFeature(feature));
	}
}
