/*
 * Stands in as the single project master in the metadata model, holding a name and one version
 * object. The version accessors all hand back that same object, and equality treats every master
 * alike.
 */
package com.evdalio.ontology.metadataobjects.projectmanagement;

import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.persistence.hib.AbstractPersistenceIdentifiable;
import com.evdalio.persistence.hib.SessionSafeWrappable;

import java.util.HashMap;
import java.util.Map;

public class ProjectMaster extends AbstractPersistenceIdentifiable implements SessionSafeWrappable {
  private String fProjectName;
  private ProjectVersionBase fProjectVersion;

  public ProjectMaster(String projectName) {
    fProjectName = projectName;
    // Each master builds exactly one version, numbered 1, here; getVersions, getSandBoxVersion and
    // getMaxVersion all return this same object.
    fProjectVersion = new ProjectVersionBase(this, new Integer(1));
  }


  public Map getVersions() {
    Map versions = new HashMap();
    versions.put(new Integer(1), fProjectVersion);
    return versions;
  }


  public String getProjectName() {
    return fProjectName;
  }

  public ProjectVersionBase getSandBoxVersion() {
    return fProjectVersion;
  }

  public ProjectVersionBase getMaxVersion() {
    return fProjectVersion;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // Any two ProjectMaster objects are equal whatever their names.
    if (!(o instanceof ProjectMaster)) return false;

    return true;
  }

  public int hashCode() {
    // A fixed hash keeps hashCode consistent with the all-alike equals.
    return OntologyFactory.STUB_PROJECT_KEY.hashCode();
  }

  public String toString() {
    return fProjectName;
  }

   public long getSessionToken() {
    // Always zero, and isSessionKosher below is always true.
    return 0;
  }

  public boolean isSessionKosher() {
    return true;
  }

  public boolean isTransient() {
    // Counts as transient until a persistence id has been assigned.
    return getPersistenceId() == null;
  }
}
