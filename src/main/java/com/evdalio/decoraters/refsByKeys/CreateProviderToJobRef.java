package com.evdalio.decoraters.refsByKeys;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.ontology.model.CreateRefByKeyAttrs;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.MatchOperator;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;

public class CreateProviderToJobRef {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

  // model elements to be used:
  private static final String jobClassName = "DataStageX.DSJobDef";
  private static final String providerClassName = "rti.Provider";

  // names of properties of the Provider class, in "Provider to Job" direction:
  private static final String jobToProviders = "providedBy_Providers";
  private static final String providerToJob = "provides_Job";

  private static final String jobName = "name";
  private static final String jobFolderPath = "Category";
  private static final String jobHostAndProject = "DSNameSpace";

  private static final String providerJobPath = "path";

  /**
   * Both separators are quoted, so they go into key expressions as string literals. Per the
   * comments below, one stands for one backslash in provider paths and the other for two in job
   * folder paths.
   */
  private static final String separatorInWISD = "\"\\\\\"";
  private static final String separatorInDS = "\"\\\\\\\\\"";

  // results:
  private OMFunction fProviderToJobProp;
  private OMFunction fJobToProviderProp;

  /**
   * Instances are made only through create().
   */
  private CreateProviderToJobRef() {

  }

  public static void create() {
    // go through command protection so that the API may be used:
    try {
      ApiAction.execute(new Command() {
        public Object execute() throws ExtendedException {
          CreateProviderToJobRef cmd = new CreateProviderToJobRef();

          cmd.createRefsAndDisplayDefs();

          return null;
        }
      });
    } catch (ExtendedException e) {
      // Errors go to failOrLogError instead of being rethrown, so create() never throws the
      // checked exception.
      AssertionUtil.failOrLogError("", e);
    }
  }

  private void createRefsAndDisplayDefs() throws ExtendedException {
    createRefs();

    // Both fields are set by createRefs just above.
    CustomDecoratorUtil.createGuiDef(fJobToProviderProp);
    CustomDecoratorUtil.createGuiDef(fProviderToJobProp);

    // setting rti to be not hidden:
    OMNameSpace rtiPkg = fProviderToJobProp.getSourceClass().getNameSpace();
    // The namespace is the provider class's, taken from the source class of the provider-to-job
    // property, and its hidden flag is cleared.
    rtiPkg.setSingleBooleanValue(false, rtiPkg.getM3Api()
        .get_metamodel_basic_concepts_Package_hidden());
  }

  private void createRefs() throws ExtendedException {
    final OMClassManager classManager =
        PersistenceUtil.getProjectModel().getMetaModel().getClassManager();

    final OMSimpleClass cJob = classManager.getSimpleClass(jobClassName);
    final OMSimpleClass cProvider = classManager.getSimpleClass(providerClassName);

    final OMFunction jobHostAndProjectProp =
        cJob.getPropertyDirectOrInherited(jobHostAndProject);
    final OMFunction jobFolderPathProp = cJob.getPropertyDirectOrInherited(jobFolderPath);
    final OMFunction jobNameProp = cJob.getPropertyDirectOrInherited(jobName);

    final OMFunction providerJobPathProp =
        cProvider.getPropertyDirectOrInherited(providerJobPath);

    // Provider is the source class. Each provider refers to at most one job, and a job may have
    // any number of providers.
    final CreateRefByKeyAttrs refCmd =
        new CreateRefByKeyAttrs(cProvider, cJob, new Interval(0, 1), new Interval(0,
            Integer.MAX_VALUE), providerToJob, jobToProviders);

    // job :

    // the provider's job path comes in the format project\job path\job name. For
    // matching, we need the job name, the job folder path and the project.

    // to reduce job name:
    final String jobNameFromFullPath =
        StringUtil.applyPattern(
            "substring({0}, rfind({0}, {1}) + 1, len({0}))", new String[] {providerJobPath,
                separatorInWISD});
    // Take the path "proj\a\b\job" as an example. The text after the last backslash gives the job
    // name "job". The project key below becomes ":proj", which with ENDS_WITH matches "srv:proj"
    // but not "srv:xproj".
    refCmd.addKey(jobNameProp, jobNameFromFullPath, null, false);

    // to reduce job folder path:
    final String jobFolderPathFromFullPath =
        StringUtil.applyPattern("substring({0}, find({0}, {1}), rfind({0}, {1}))",
            new String[] {providerJobPath, separatorInWISD});

    // in datastage, the separator would be "\\\\". so, to allow matching, do a
    // replace on target key:
    final String jobFolderPathWithDSSeparators =
        new StringBuilder().append("replace(").append(jobFolderPathFromFullPath).append(
            ", ").append(separatorInWISD).append(", ").append(separatorInDS).append(")")
            .toString();
    // For "proj\a\b\job", find and rfind give 4 and 8, so the folder path is "\a\b". The leading
    // separator is kept and the trailing one dropped, and each backslash is then doubled to match
    // Category. With only one separator, the folder path is empty.
    refCmd.addKey(jobFolderPathProp, jobFolderPathWithDSSeparators, null, false);

    // to reduce host project:
    final String jobProjectFromFullPath =
        StringUtil.applyPattern("\":\" + substring({0}, 0, find({0}, {1}))", new String[] {
            providerJobPath, separatorInWISD});

    // match on ends, because the project in the name space is prefixed with the host:
    refCmd
        .addKey(jobHostAndProjectProp, jobProjectFromFullPath, MatchOperator.ENDS_WITH,
            false);

    // end of job

    // provider :

    // on the provider side, the path is concatenated from project, folder path
    // and name with "\" between the folder path and the name;
    // on the datastage side, the name space is stored as host:project.
    final String projectFromHostAndProject =
        StringUtil.applyPattern("substring({0}, find({0}, \":\") + 1, len({0}))",
            new String[] {jobHostAndProject});

    // In DS, the folder path has "\\" as folder separator.
    // in WISD, it is "\" instead.
    final String folderWithWISDSeparators =
        new StringBuilder().append("replace(").append(jobFolderPath).append(", ").append(
            separatorInDS).append(", ").append(separatorInWISD).append(")").toString();
    // This rebuilds the path in reverse: "proj" + "\a\b" + "\" + "job" gives "proj\a\b\job" again.
    // It works only because the folder key keeps its leading separator.
    final String concatProviderJobPath =
        new StringBuilder().append(projectFromHostAndProject).append(" + ").append(
            folderWithWISDSeparators).append(" + ").append(separatorInWISD).append(" + ")
            .append(jobName).toString();
    // The flag is true because this key is on the provider, the source class.
    refCmd.addKey(providerJobPathProp, concatProviderJobPath, null, true);

    // end of prov

    fProviderToJobProp = (OMFunction) refCmd.execute();
    fJobToProviderProp = fProviderToJobProp.getInverseProperty();

    // These checks confirm that execute returned the provider-to-job direction and that its
    // inverse has the job-side name.
    AssertionUtil.assertEquals(providerToJob, fProviderToJobProp.getName());
    AssertionUtil.assertEquals(jobToProviders, fJobToProviderProp.getName());

  }

}
