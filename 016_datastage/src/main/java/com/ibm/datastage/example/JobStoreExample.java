package com.ibm.datastage.example;

import DataStageX.DSJobDef;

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
import com.ibm.datastage.repository.locking.ILockerDelegate;
import com.ibm.datastage.repository.universe.UVAccessor;

import java.io.PrintStream;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Example caller of the job store: opens an access session, saves a design-tool job (EditServ)
 * as a repository job (DataStageX), reads it back in both models, locks, unlocks and deletes it,
 * and finally asks the licence check whether the job may be built and run on the engine.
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

		// A parallel job as the design tool holds it
		EditServPackage es = EditServPackage.eINSTANCE;
		EditServFactory factory = es.getEditServFactory();
		JobDefn job = (JobDefn)factory.create(eClass("JobDefn"));
		job.setName(jobName);
		job.setCategory("\\Jobs\\Examples");
		job.setDSNameSpace(nameSpace);
		job.setID("ROOT");
		set(job, "JobType", Integer.valueOf(LicenseDetails.DSC_JOBTYPE_PARALLELSERVER));
		job.setBeforeSubr("ExecSH\\echo starting " + jobName);
		ContainerView view = factory.createContainerView();
		view.setID("V0");
		set(view, "Name", "Job");
		job.setHasView(view);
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

		// The stored form
		DSJobDef stored = (DSJobDef)repository.getEObjectCRLock("DSJobDef", rid, false,
				ProxyStrategies.CONTAINMENT_ONLY);
		out.println("Stored as DSJobDef: name " + stored.getName() + ", job type " + stored.getJobType()
				+ ", category " + stored.getCategory() + ", design view "
				+ (stored.getHas_DSDesignView() != null) + ", calls " + stored.getHas_FunctionCall().size());

		// Loaded back in the design tool's model, locked for editing
		JobDefn loaded = (JobDefn)repository.getEObjectCRLock("JobDefn", rid, true,
				ProxyStrategies.CONTAINMENT_ONLY);
		ILockerDelegate locker = repository.getLockerDelegate();
		locker.getLockInfo(rid);
		out.println("Loaded as JobDefn: name " + loaded.getName() + ", job type " + loaded.getJobType()
				+ ", before " + loaded.getBeforeSubr() + ", owner "
				+ get((EObject)loaded.getMetaBag().get(0), "Value") + ", locked by " + locker.getLockedUser());
		locker.unlockByRid(rid);
		locker.getLockInfo(rid);
		out.println("Unlocked: locked by " + locker.getLockedUser());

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
