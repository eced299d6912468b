package com.evdalio.beans;

import com.evdalio.UConcept;
import com.evdalio.beans.active.ContextBean;
import com.evdalio.beans.active.SearchResultsBean;
import com.evdalio.beans.model.ConceptNotFoundException;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.IconUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Ordering is by name, while equals and hashCode go by fMDO. Two different objects with the same
 * name compare as 0 but are not equal. A bean whose fMDO is null is a phantom.
 */
public abstract class UConceptBean extends UBean implements Comparable
{
    /** the metadata object that this bean represents */

    protected MDObject fMDO;

    /** The metadata level of the represented object */

    protected int fMetalevel = 1;

    protected boolean fShowContext = true;

    /**
     * Fall back name for the concept represented by this bean, in case the mdObject is a phantom
     */

    private String fFallbackName;

    /**
     * Fall back terminology for the concept represented by this bean, in case the mdObject is a phantom
     */

    private Terminology fFallbackTerminology;

    /**
     * @return the icon path for the metaclass and metalevel of this object.
     */

    public String getIconPath()
    {

        String iconKey = null;

        iconKey = IconUtil.getIconPath(fMDO.getMetaClass(), fMetalevel);
        return iconKey;
    }

    /**
     * The display name of the metaclass of this object, e.g. "System Property"
     */

    public String getTypeDisplayName()
    {
        return fMDO.getMetaClass().getDisplayName();
    }

    /**
     * The name of the metaclass of this object, capitalized and broken into words.
     */

    public String getTypeFormattedName()
    {
        return StringUtil.capitalizeAndBreakIntoWords(fMDO.getMetaClass().getName());
    }

    /**
     * Return the presentation name of this object for use in the UI.
     */

    public String getName()
    {
        String name;

        // Metalevel 2 objects show their display name; every other level shows the representation.
        if (getMetalevel() == Ontology.METAMODEL)
            name = getDisplayName();
        else
            name = fMDO.getRepresentation();

        // May wrap the name in RLE/PDF marks. compareTo and NameComparator sort on this wrapped
        // string, so the marks take part in ordering.
        name = BidiUtils.enforceBidiDirection(name);
        return name;
    }

    public String getID()
    {
        return fMDO.getID().serialize();
    }

    public boolean isTransient()
    {
        return false;
    }

    public OMSimpleClass getMetaClass()
    {
        return fMDO.getMetaClass();
    }

    /**
     * Get the MDRObject that this UBean represents
     */

    public final MDRObject getMDRObject()
    {
        return fMDO;
    }

    public final MDObject getMDO()
    {
        return fMDO;
    }

    public final void setMDO(MDObject MDO)
    {
        fMDO = MDO;
    }

    public int getWriteVersion()
    {
        // Only level-1 objects carry the optimistic lock property, and a null value reads as 0.
        // Every other level reports a constant version of 1.
        if (getMetalevel() == Ontology.MODEL)
        {
            final MDRMetaClass xMetaClass = MDRActionFacade.retrieveRootXMetaClass();

            final MDRMetaProperty lockID = xMetaClass.getPropertyByName("A_xmeta_optimistic_lock_id");

            return getMDO().getSingleIntValueZeroIfNull((OMFunctionInterface)lockID);
        }
        else
            return 1;
    }

    /**
     * Set the id for the object that will be represented by this UBean. This method will deserialize the given id and
     * look up the metadata object it refers to.
     * 
     * @param id the serialized ID of the metadata object for which the bean is acting.
     */

    public void setID(String id)
        throws ConceptNotFoundException
    {
        // A null id clears the bean without error, unlike setIDForPreloadOneLevel, which throws.
        if (id == null)
            fMDO = null;
        else
        {
            final MDRObjectFactoryImpl objectFactory = (MDRObjectFactoryImpl)MDRActionFacade.getObjectFactory();
            // The lookup depends on fMetalevel, so setMetalevel must be called before setID.
            fMDO = objectFactory.deserializeHandle(id, fMetalevel);
            // the id may not refer to an existing object

            if (fMDO == null)
                throw new ConceptNotFoundException();
        }
    }

    /**
     * Set the id for the object that will be represented by this UBean. This method will deserialize the given id and, for
     * repository ids, look up the metadata object while preloading one level of its hierarchy; other ids are handled by setID.
     * 
     * @param id the serialized ID of the metadata object for which the bean is acting.
     */

    public void setIDForPreloadOneLevel(String id)
        throws ConceptNotFoundException
    {
        // fMDO is cleared before throwing, so the bean is left as a phantom.
        if (id == null)
        {
            // id is null, nothing to look up
            fMDO = null;
            throw new ConceptNotFoundException();
        }

        else
        {

            UniqueID uid = UniqueID.deserialize(id);

            //for repository id only, preload the first level of hierarchy
            if (uid instanceof UniqueRepositoryID)
            {

                // Depth 1 preloads only the object's direct hierarchy level. Other id kinds fall
                // back to setID and its metalevel-based lookup.
                fMDO = MDSFinder.INSTANCE.getRepositoryObjectForIdWithPreload(uid, 1);

                // the id may not refer to an existing object

                if (fMDO == null)
                    throw new ConceptNotFoundException();

            }
            else
                setID(id);
        }
    }

    public UConcept getConcept()
    {
        return fMDO;
    }

    public OMNameSpace getFolder()
    {
        return fMDO.getFolder();
    }

    public String toString()
    {
        // Works for phantoms through the failsafe getters, for example: Class "Customer"
        // (deleted).
        return getFailsafeTypeDisplayName() + " \"" + getFailsafeName() + "\"" + (isPhantom() ? " (deleted)" : "");
    }

    public String getMDObjectID()
    {
        return fMDO.getID().toString();
    }

    public boolean isRetired()
    {
        return getConcept().isRetired();
    }

    public boolean isPhantom()
    {
        // getConcept returns fMDO, so phantom means fMDO is null.
        return getConcept() == null;
    }

    /**
     * Return the name of this object, whether or not it is a phantom.
     */

    public final String getFailsafeName()
    {
        // A phantom returns the fallback name, which is null unless setFallbackName was called.
        return isPhantom() ? getFallbackName() : getName();
    }

    /**
     * Return the type display name of this object, whether or not it is a phantom. See {@link #getFailsafeName()}.
     */

    public final String getFailsafeTypeDisplayName()
    {
        // A phantom must have a fallback terminology set before this is called.
        return isPhantom() ? getFallbackTerminology().getTitleLabel() : getTypeDisplayName();
    }

    public Terminology getFailsafeTerminology()
    {
        return isPhantom() ? getFallbackTerminology() : getConcept().getTerminology();
    }

    public void setShowContext(boolean showContext)
    {
        fShowContext = showContext;
    }

    public boolean isShowContext()
    {
        return fShowContext;
    }

    /**
     * URL-encode the UConcept's id, so it can be stored in a URL query parameter.
     */

    public String getIDForUrl()
        throws UnsupportedEncodingException
    {
        // Every Java platform is required to support UTF-8, so the declared exception does not
        // occur in practice.
        return URLEncoder.encode(getID(), "UTF-8");
    }

    public String getDescription()
    {
        // Stays empty when the concept is neither a PropertyPath nor an MDObject, including for a
        // phantom.
        String description = "";

        final UConcept concept = getConcept();
        if (concept instanceof PropertyPath)
        {
            final PropertyPath pp = (PropertyPath)concept;
            // A property path is described by its last element.
            description = pp.getLast().getDescription();
        }
        else
            if (concept instanceof MDObject)
            {
                final MDObject mdObject = (MDObject)concept;
                description = mdObject.getDescription();
            }

        return description;
    }

    public List getCrumbConcepts(boolean addSelf)
    {
        // The base bean has no crumbs and ignores addSelf; a new list is returned on each call.
        return new ArrayList();
    }

    public MDObject getDescriptor()
    {
        MDObject mdObject = null;

        final UConcept concept = getConcept();
        if (concept instanceof PropertyPath)
        {
            final PropertyPath pp = (PropertyPath)concept;
            mdObject = pp.getLast();
        }
        else
            if (concept instanceof MDObject)
                mdObject = (MDObject)concept;

        // Null for a phantom or for any other concept kind.
        return mdObject;
    }

    /**
     * Get the default name of this object.
     */

    public String getFallbackName()
    {
        return fFallbackName;
    }

    /**
     * Set the default name of this object.
     */

    public void setFallbackName(String fallbackName)
    {
        fFallbackName = fallbackName;
    }

    /**
     * Get the default terminology of this object.
     */

    public Terminology getFallbackTerminology()
    {
        return fFallbackTerminology;
    }

    /**
     * Set the default terminology of this object.
     */

    public void setFallbackTerminology(Terminology fallbackTerminology)
    {
        fFallbackTerminology = fallbackTerminology;
    }

    public String getDisplayName()
    {
        final UConcept concept = getConcept();
        if (concept instanceof OMSimpleClass)
        {
            final OMSimpleClass simpleClass = (OMSimpleClass)concept;
            String displayName;

            // View classes take their display name from their presentation. A null display name
            // falls back to the class name.
            if (simpleClass.isViewClass())
                displayName = simpleClass.getPresentation().getDisplayName(simpleClass);
            else
                displayName = simpleClass.getDisplayName();

            return displayName == null ? simpleClass.getName() : displayName;
        }
        else
            return getMDO().getRepresentation();
    }

    // Compares by name, ignoring case.

    public int compareTo(Object o)
    {
        // Throws ClassCastException when o is not a UConceptBean.
        final UConceptBean other = (UConceptBean)o;
        return getName().compareToIgnoreCase(other.getName());
    }

    /**
     * Two UConcept beans are the same if they point to the same metadata object.
     */

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof UConceptBean))
        {
            return false;
        }

        final UConceptBean uConceptBean = (UConceptBean)o;

        // Two phantoms, both with null fMDO, are equal to each other.
        if (fMDO != null ? !fMDO.equals(uConceptBean.fMDO) : uConceptBean.fMDO != null)
        {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        // Consistent with equals: every phantom hashes to 0.
        return (fMDO != null ? fMDO.hashCode() : 0);
    }

    public ContextBean getContext()
    {
        // Builds a new ContextBean on every call.
        return new ContextBean(fMDO.getContextPath());
    }

    public String getSimpleToolTip()
    {
        // A tool tip is offered only for objects with an empty context path; otherwise null.
        if (getContext().getSize() == 0)
            return fMDO.getRepresentation();
        else
            return null;
    }

    public BaseMDObject getBaseMDO()
    {
        return fMDO;
    }

    public boolean contains(UConceptBean other)
    {
        // The base bean never contains another bean.
        return false;
    }

    public int getMetalevel()
    {
        return fMetalevel;
    }

    public void setMetalevel(int metalevel)
    {
        fMetalevel = metalevel;
    }

    public boolean isValid()
    {
        return fMDO.isValid();
    }

    /**
     * fDir scales the result: 1 sorts ascending, -1 descending. Type names are compared
     * case-sensitively.
     */
    public static class TypeComparator implements Comparator
    {
        private int fDir;

        public TypeComparator()
        {
            fDir = 1;
        }

        public TypeComparator(int dir)
        {
            fDir = dir;
        }

        /**
         * An unrecognised o1 sorts first and an unrecognised o2 sorts last. These early returns
         * are not multiplied by fDir.
         */
        public int compare(Object o1, Object o2)
        {
            UConceptBean bean1 = null;
            if (o1 instanceof UConceptBean)
                bean1 = (UConceptBean)o1;
            else
                if (o1 instanceof SearchResultsBean)
                    bean1 = ((SearchResultsBean)o1).getConceptBean();
                else
                    return -1;
            UConceptBean bean2 = null;
            if (o2 instanceof UConceptBean)
                bean2 = (UConceptBean)o2;
            else
                if (o2 instanceof SearchResultsBean)
                    bean2 = ((SearchResultsBean)o2).getConceptBean();
                else
                    return 1;

            int i = bean1.getTypeDisplayName().compareTo(bean2.getTypeDisplayName());
            i = i * fDir;
            return i;

        }
    }

    public static class NameComparator implements Comparator
    {
        private int fDir;

        public NameComparator()
        {
            fDir = 1;
        }

        public NameComparator(int dir)
        {
            fDir = dir;
        }

        /**
         * The reverse of TypeComparator: an unrecognised o1 sorts last and an unrecognised o2
         * first. These returns are not multiplied by fDir either.
         */
        public int compare(Object o1, Object o2)
        {

            UConceptBean bean1 = null;
            if (o1 instanceof UConceptBean)
                bean1 = (UConceptBean)o1;
            else
                if (o1 instanceof SearchResultsBean)
                    bean1 = ((SearchResultsBean)o1).getConceptBean();
                else
                    return 1;
            UConceptBean bean2 = null;
            if (o2 instanceof UConceptBean)
                bean2 = (UConceptBean)o2;
            else
                if (o2 instanceof SearchResultsBean)
                    bean2 = ((SearchResultsBean)o2).getConceptBean();
                else
                    return -1;
            // Lower-casing uses the default locale, and the compared names may include bidi marks.
            int i = bean1.getName().toLowerCase().compareTo(bean2.getName().toLowerCase());

            i = i * fDir;
            return i;
        }
    }
}
