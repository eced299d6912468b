/*
 * Identifies one numbered version of a project master and ties it to a session token. Equality and
 * hashing combine the master with the version number, and isSessionKosher compares the stored
 * token with the current read session.
 */
package com.evdalio.ontology.metadataobjects.projectmanagement;

import com.evdalio.persistence.hib.AbstractPersistenceIdentifiable;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrappable;

public class ProjectVersionBase extends AbstractPersistenceIdentifiable implements SessionSafeWrappable {
  private ProjectMaster fProjectMaster;
  protected Integer fVersion;
  private long fSessionToken;

  protected ProjectVersionBase(ProjectMaster projectMaster, Integer version) {
    fProjectMaster = projectMaster;
    // The version is kept boxed; getVersion and hashCode unbox it, so a null version would fail
    // there.
    fVersion = version;
  }

  public ProjectMaster getProjectMaster() {
    return fProjectMaster;
  }

  private int getVersion() {
    return fVersion.intValue();
  }

  public String getProjectName() {
    return getProjectMaster().getProjectName();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof ProjectVersionBase)) return false;

    final ProjectVersionBase anOPK = (ProjectVersionBase) o;

    // Versions must share the number and have equal masters; since all masters compare equal,
    // version 1 of one master equals version 1 of any other.
    if (getVersion() != anOPK.getVersion()) return false;

    if (!fProjectMaster.equals(anOPK.fProjectMaster)) return false;

    return true;
  }

  public int hashCode() {
    int result;
    result = fProjectMaster.hashCode();
    // Example: master hash h and version 1 give 29 * h + 1.
    result = 29 * result + fVersion.intValue();
    return result;
  }

  public boolean isSessionKosher() {
    // Kosher only while the current read session's token equals the token stored here.
    return PersistenceUtil.getReadSession().getSessionToken() == fSessionToken;
  }

  public long getSessionToken() {
    return fSessionToken;
  }

  public boolean isTransient() {
    // Counts as transient until a persistence id has been assigned.
    return getPersistenceId() == null;
  }

}
