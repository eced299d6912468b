package com.evdalio.ontology.model.io;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metamodel.filter.FullModelFilter;
import com.evdalio.ontology.metamodel.filter.ModelFilter;
import com.evdalio.ontology.model.DecorationsInconsistentForModelException;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.TagTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

/**
 * Handles a classRef element: it resolves the class ID against the ontology and pushes the class,
 * null, or OMSimpleClass.IGNORED_INSTANCE onto the shared stack.
 */
public abstract class AbstractClassRefTracker extends TagTracker implements OntoMLTags
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    private static final Logger LOGGER = ULog.getLogger(AbstractClassRefTracker.class);

    /**
     * This is reset at the start of every element, so it describes only the most recent reference.
     */
    private boolean fDeprecated = false;
    private boolean fThrowException;

    /**
     * IDs of classes that are missing from the current model or obsolete. A {@code <classRef>} element referencing one of them is ignored.
     */
    private Set fIDsOfMissingClasses = new HashSet(23);

    // BACKWARD-COMPATIBILITY: maps old class IDs to the IDs of the corresponding current classes
    private static Map fOld2NewClassIDMap = new HashMap(23);

    /**
     * The reader whose current concept state and error record are used
     */
    private AbstractSAXOntolReader fOntolReader;

    /**
     * These IDs are added to the missing set of every new instance, so references to them are
     * skipped.
     */
    private static final long[] fIDsOfObsoleteViews =
        { -197347205923828783L, -197347205923852582L, -197347205923813398L};

    /**
     * The map is static and filled once when the class loads, so all instances share it. Several
     * old IDs map to the same current ID.
     */
    static
    {
        fOld2NewClassIDMap.put(UniqueID.createResidentID(1724808332832704852L),
            UniqueID.createResidentID(-3893693576372919510L));
        fOld2NewClassIDMap.put(UniqueID.createResidentID(2147486216L), UniqueID.createResidentID(2147486212L));
        fOld2NewClassIDMap.put(UniqueID.createResidentID(2147486190L), UniqueID.createResidentID(2147486212L));
        fOld2NewClassIDMap.put(UniqueID.createResidentID(2147486198L), UniqueID.createResidentID(2147486212L));
        fOld2NewClassIDMap.put(UniqueID.createResidentID(2147486214L), UniqueID.createResidentID(2147486212L));
        fOld2NewClassIDMap.put(UniqueID.createResidentID(2147486218L), UniqueID.createResidentID(2147486212L));
    }

    /**
     * Returns the Ontology instance associated with the reading operation.
     */
    public abstract Ontology getOntology();

    public abstract Stack getStack();

    /**
     * @param ontolReader the reader used for checking whether the current concept is ignored and for recording errors during reading of class
     *        references
     */
    protected AbstractClassRefTracker(AbstractSAXOntolReader ontolReader)
    {
        fOntolReader = ontolReader;

        // Each instance starts its own missing set with the obsolete views; IDs added later by
        // getClassByID stay with this instance only.
        initIDsOfMissingClasses();
    }

    private void initIDsOfMissingClasses(){
    	// obsolete views are treated as missing classes
    	for (int i=0;i<fIDsOfObsoleteViews.length;i++){   
    		long id = fIDsOfObsoleteViews[i];
    		fIDsOfMissingClasses.add(UniqueID.createResidentID(id));
    	}
    }

    public boolean isDeprecated()
    {
        return fDeprecated;
    }

    /**
     * @return the filter for skipping unwanted classes; by default accepts all classes, but it can be overridden
     */
    protected ModelFilter getModelFilter()
    {
        return FullModelFilter.getInstance();
    }

    /**
     * @param throwException set to true to throw IllegalClassReferenceException from {@link #getClassByID(Attributes, String)} when a missing class is
     *        encountered. In that case the ID of the missing class is not added to fIDsOfMissingClasses, so the exception is thrown again when the
     *        class is referenced again.
     */
    public void setThrowException(boolean throwException)
    {
        fThrowException = throwException;
    }

    /**
     * @return the IDs of missing or obsolete classes; this set is updated when a non-existing class is encountered
     */
    public Set getIDsOfMissingClasses()
    {
        return fIDsOfMissingClasses;
    }

    /**
     * @param uidString the UID string of the class that is requested
     * @return whether the class with this UID is among the missing classes
     */
    public boolean isMissingClass(String uidString)
    {
        // Matches the obsolete views and any IDs that getClassByID has added; the old-to-new
        // mapping is not applied here.
        return fIDsOfMissingClasses.contains(UniqueID.deserialize(uidString));
    }

    @Override
    public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException
    {
        fDeprecated = false;

        OMSimpleClass sc = null;
        UniqueID classID = null;  

        //if skipping this concept, just return because we haven't had to add any items to the stack yet
        if (fOntolReader.shouldIgnoreCurrentConcept())
        {         	
            return;
        }
          
        String clsName = attr.getValue("label");

        try
        {
            classID = AbstractSAXOntolReader.readId(attr);
        }
        catch (UniqueIdDeserializationException e)
        {
            // handleMissingRef either throws or marks the reference deprecated. classID stays
            // null, so null is pushed below.
            handleMissingRef(attr, clsName);
        }

        if (classID != null)
        {
            // The mapping is applied before the filter and the missing set are checked, so both
            // see the current ID, not the old one.
            classID = ensureCurrentClassID(classID);

            if (getModelFilter().accepts(classID) && ! fIDsOfMissingClasses.contains(classID))
            {
                sc = (OMSimpleClass) getOntology().getByID(classID);

                if (sc == null)
                {
                    if (fOntolReader.isReadingViews())
                    {
                        // When reading views, an unknown class falls back to the root class
                        // instead of being reported.
                        sc = getOntology().getRootClass();
                    }
                    else
                    {
                        handleMissingRef(attr, clsName);
                    }
                }
            }
            else
            {
                // Filtered or missing classes push the ignored sentinel rather than null, which
                // lets consumers tell a skipped reference from an unresolved one.
                sc = OMSimpleClass.IGNORED_INSTANCE;
                fDeprecated = true;
            }
        }

        // Once past the ignore check, exactly one entry is pushed per element, even when it is
        // null, so the stack stays balanced.
        getStack().push(sc);
        if (sc == null && ! fDeprecated)
        {
            // Reached only when readId returned null without throwing; every other null case has
            // thrown or set fDeprecated.
            LOGGER.info("Ignoring metaclass: name=" + clsName + ", uid=" + classID);
            return;
        }
    }

    private void handleMissingRef(Attributes attr, String clsName)
    {
        String idStr = attr.getValue("uid");

        // The error is recorded only when a reader is present; the exception message then contains
        // "null" as the model name.
        String modelName = fOntolReader == null ? null : fOntolReader.getModelName();
        if (fOntolReader != null)
        {
            fOntolReader.getErrorRecord().addError(modelName, "reading class reference", "", "class", idStr, clsName);
        }

        // In upgrade mode, missing references are recorded and skipped. Otherwise reading stops
        // with an exception after the error has been recorded.
        if (EnvUtil.isUpgradeModel())
        {
            LOGGER.info("Skipping class with id=" + idStr + ", name=" + clsName + ", since missing from current model");
            fDeprecated = true;
            return;
        }

        throw new DecorationsInconsistentForModelException(null, modelName + ": Missing class for reference: " + idStr + ", name=" + clsName, null);
    }

    /**
     * @param attr the attributes of the class reference
     * @param specialUidTagName the name of the attribute holding the class ID, or null to read the ID from the default attribute
     * @return the class with the given ID, null if it is missing
     * @throws ExtendedException if fThrowException==true and a class with the given ID doesn't exist. If fThrowException==false, the ID of the
     *             missing class is added to fIDsOfMissingClasses instead.
     */
    public OMSimpleClass getClassByID(Attributes attr, String specialUidTagName) throws ExtendedException
    {
        OMSimpleClass sc = null;

        UniqueID classID;
        // Unlike onStart, this method applies neither the old-to-new ID mapping nor the model
        // filter, and it looks the ID up through the class manager.
        if (specialUidTagName == null)
        {
            classID = AbstractSAXOntolReader.readId(attr);
        }
        else
        {
            String classIdStr = attr.getValue(specialUidTagName);
            // Checked only when assertions are enabled.
            assert classIdStr != null;

            classID = UniqueID.deserialize(classIdStr);
        }

        // IDs already in the missing set return null without a lookup.
        if (! fIDsOfMissingClasses.contains(classID))
        {
            sc = (OMSimpleClass) getOntology().getClassManager().getByID(classID);
            if (sc == null)
            {
                if (fThrowException)
                {
                    String name = attr.getValue("label");
                    String namespaceName = attr.getValue("package");
                    throw new IllegalClassReferenceException(classID, namespaceName, name);
                }
                else
                {
                    // Once recorded, later references to this ID return null at once, and onStart
                    // also treats them as ignored.
                    fIDsOfMissingClasses.add(classID);
                }
            }
        }
        return sc;
    }

    /**
     * BACKWARDS-COMPATIBILITY
     * 
     * @param classID old class ID
     * @return ID of the same class in the current model (same as old if there's no corresponding ID in current model)
     */
    private UniqueID ensureCurrentClassID(UniqueID classID)
    {
        // Unmapped IDs pass through unchanged; for example, any of the several mapped old IDs
        // yields the single current ID they share.
        UniqueID newID = (UniqueID) fOld2NewClassIDMap.get(classID);

        if (newID != null)
        {
            return newID;
        }
        else
        {
            return classID;
        }
    }
}
