/*
 * Wraps an AbstractHibUConcept through GenericSessionSafeWrapper and records whether it was
 * already retired when wrapped, so retirement after wrapping can be detected. getHibUConcept
 * asserts the project has not changed since wrapping. The static mappers and filter let collection
 * utilities turn MDObjects into wrappers and wrappers into concepts or classes.
 */
package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class SessionSafeWrapper extends GenericSessionSafeWrapper implements SessionSafeWrapperIfc
{
  private final static Logger LOGGER = ULog.getLogger(SessionSafeWrapper.class);
  
  /**
   * This records whether the concept was already retired when the wrapper was made. It stays false
   * for a null concept.
   */
  private boolean fConceptRetiredAtSSWCreationTime;
  
  public SessionSafeWrapper(final AbstractHibUConcept huc)
  {
    // A null concept is allowed; the retired flag then stays false.
    super(huc);

    if (huc != null)
      fConceptRetiredAtSSWCreationTime = huc.isRetired();
  }

  public SessionSafeWrapper(UniqueID uid, int metalevel)
  {
    // Looked up by UID and meta-level; with assertions off, a missing object leaves a wrapper
    // around null.
    super(MDFinder.getMDObjectByUID(uid, metalevel));

    assert (getHibUConcept() != null);

    AbstractHibUConcept huc = getHibUConcept();
    if (huc != null)
      fConceptRetiredAtSSWCreationTime = huc.isRetired();
  }

  public AbstractHibUConcept getHibUConcept()
  {
    assert !hasProjectChanged();
    return (AbstractHibUConcept)getSafeWrappable();
  }

  public Class getHibConceptClass()
  {
    return getSafeWrappableClass();
  }

  public boolean wasConceptCreatedAndRetiredInSameSession()
  {
    AbstractHibUConcept concept = getHibUConcept();
    // True only if retired now but not when wrapped: wrapped live then retired gives true, wrapped
    // already retired gives false.
    return concept.isRetired() && !fConceptRetiredAtSSWCreationTime;
  }

  public final static ElementMapper HIB_CONCEPT_GETTER = new ElementMapper()
  {
    public Object map(Object o)
    {
      return((SessionSafeWrapperIfc)o).getHibUConcept();
    }
  };
  public final static Filter IS_RESIDENT_FILTER = new Filter()
  {
    public boolean accepts(Object o)
    {
      // Elements must be SessionSafeWrapper instances, or the cast throws.
      return((SessionSafeWrapper)o).isResident();
    }
  };

  public final static ElementMapper CLASS_GETTER = new ElementMapper()
  {
    public Object map(Object o)
    {
      return((SessionSafeWrapperIfc)o).getHibConceptClass();
    }
  };

  public final static ElementMapper MDO_TO_SSW_MAPPER = new ElementMapper()
  {
    public Object map(Object o)
    {
      // MDObjects are wrapped; any other element passes through unchanged.
      if (o instanceof MDObject) {
        return new SessionSafeWrapper((MDObject)o);
      }
      return o;
    }
  };
}
