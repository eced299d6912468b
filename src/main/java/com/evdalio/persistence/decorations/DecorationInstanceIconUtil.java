/*
 * Stores and reads one image record per model instance, kept as a metadata object of the
 * decorations metaclass and keyed by the instance RID plus a model name. Saving goes from
 * updateImage into createOrSetImageProps, which looks the record up with getImageMdo and then
 * either creates it or updates its image properties; removeImageMdoIfExists retires it. The object
 * lookup and the count share addQueryConditions, which matches both key properties exactly, so at
 * most one record is expected per pair. Reads assert an open read session and writes an open write
 * session. The name and description readers also handle a layout where the description is appended
 * to the name after a separator.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.util.md.StringFindCondition;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;

public class DecorationInstanceIconUtil
{
    //~ Static fields ------------------------------------------------------------------------------

    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of Example Corp." + //$NON-NLS-1$
        " \u00A9 Copyright Example Corp. 2006, 2008" + //$NON-NLS-1$
        "  All Rights Reserved."; //$NON-NLS-1$
    public static final String CLASS_NAME = "InstanceDecoration";
    private static final String FULL_CLASS_NAME = "Decorations." + CLASS_NAME;
    public static final String PROP_IMAGE_BYTES = "imageBytes";
    public static final String PROP_IMAGE_DESCRIPTION = "imageDescription";
    private static final String PROP_IMAGE_NAME = "imageName";
    /**
     * The model name passed to these methods is both written to and matched against this property,
     * so creation and lookup agree on the key.
     */
    private static final String PROP_MODEL_NAME = "modelUri"; // and not "modelName" !
    private static final String PROP_INSTANCE_RID = "instanceRid";
    private static final String PROP_CLASS_NAME = "eclassName";

    /**
     * Marks where a description starts inside the name value when the description property is
     * empty; for example "logo.png/////Company logo" yields the name logo.png and the description
     * Company logo.
     */
    private static final String NAME_DESCRIPTION_SEPARATOR = "/////";

    private static Logger LOGGER = ULog.getLogger(DecorationInstanceIconUtil.class);

    //~ Methods ------------------------------------------------------------------------------------

    /**
     * on saving, update image bytes only if it was set by the user
     */
    public static void updateImage(String           rid,
                                   String           modelName,
                                   InstanceImageHelper instanceImageHelper,
                                   boolean          imageNewOrChanged)
    {
        createOrSetImageProps(rid, modelName, instanceImageHelper, imageNewOrChanged);
    }

    /**
     * on saving, update image bytes only if it was set by the user
     */
    public static void updateImage(MDObject         instance,
                                   InstanceImageHelper instanceImageHelper,
                                   boolean          imageNewOrChanged)
    {
        // The model name is taken from the physical package name of the instance's metaclass, so
        // it matches the modelName form the other overload expects.
        String rid = instance.getRepositoryID().getRID();
        String modelName = instance.getMetaClass().getPhysicalEPackage().getName();
        createOrSetImageProps(rid, modelName, instanceImageHelper, imageNewOrChanged);
    }

    private static void createOrSetImageProps(String           rid,
                                              String           modelName,
                                              InstanceImageHelper instanceImageHelper,
                                              boolean          imageNewOrChanged)
    {
        // Both branches write to the repository, so a write session must already be open.
        assert PersistenceUtil.isWriteSessionOpen();

        MDObject mdo = getImageMdo(rid, modelName);

        // A missing record is created, and creation always writes the bytes; an existing record
        // gets new bytes only when imageNewOrChanged is true, while its name and description are
        // rewritten on every save.
        if (mdo == null)
        {
            createImageMdo(rid, modelName, instanceImageHelper);
        }
        else
        {
            setImageProps(mdo, instanceImageHelper, imageNewOrChanged);
        }
    }
    
    /**
     * Looks the record up first, so for an instance without an image nothing is written and the
     * write-session assertion is not reached.
     */
    public static void removeImageMdoIfExists(String instanceRid, String modelName)
    {
        MDObject mdo = getImageMdo(instanceRid, modelName);
        if (mdo != null)
        {
            assert PersistenceUtil.isWriteSessionOpen();
            mdo.retire();
        }
    }

    public static MDObject getImageMdo(String instanceRid, String modelName)
    {
        assert PersistenceUtil.isReadSessionOpen();
        LOGGER.debug("getMdo: modelName = " + modelName + ", rid=" + instanceRid);

        OMSimpleClass decorationsInstanceIconMetaClass = getDecorationsInstanceIconMetaclass();

        MDSMdoQuery query = new MDSMdoQuery(decorationsInstanceIconMetaClass);
        addQueryConditions(query, instanceRid, modelName, decorationsInstanceIconMetaClass);

        List   v      = query.getResult();
        // The query can return several rows, and getUniqueResult reduces them to one object;
        // callers compare the result with null to choose between creating and updating.
        MDObject mdObject = (MDObject) MDSQueryUtils.getUniqueResult(v);
        LOGGER.debug("getMdo: got MDObject = " + mdObject);

        return mdObject;
    }
    
    /**
     * Returns the name property unchanged when the description property has content; otherwise it
     * cuts the name at the separator, so "a.png/////desc" gives "a.png". A name without the
     * separator is returned whole, and a null name returns null.
     */
    public static String getImageName(MDObject imageMDO)
    {
        String description = imageMDO.getSingleStringValue(PROP_IMAGE_DESCRIPTION);
        if (StringUtil.somethingIn(description))
        {
            return imageMDO.getSingleStringValue(PROP_IMAGE_NAME);    
        }
        else
        {
            // the description may be stored in the name, after the separator
            String namePlusDesc = imageMDO.getSingleStringValue(PROP_IMAGE_NAME);
            // The search starts at position 0, so the first separator splits the value and any
            // later separator stays in the description part.
            int separatorIndex = namePlusDesc == null ? -1 : namePlusDesc.indexOf(NAME_DESCRIPTION_SEPARATOR, 0);
            if (separatorIndex != -1)
            {
                return namePlusDesc.substring(0, separatorIndex);
            }
            else
            {
                return imageMDO.getSingleStringValue(PROP_IMAGE_NAME);    
            }
        }
    }

    /**
     * Prefers the description property. Otherwise it returns the text after the first separator in
     * the name ("a.png/////desc" gives "desc"), or an empty string when the name is null or has no
     * separator.
     */
    public static String getImageDescription(MDObject imageMDO)
    {
        String description = imageMDO.getSingleStringValue(PROP_IMAGE_DESCRIPTION);
        if (StringUtil.somethingIn(description))
        {
            return description;    
        }
        else
        {
            // the description may be stored in the name, after the separator
            String namePlusDesc = imageMDO.getSingleStringValue(PROP_IMAGE_NAME);
            int separatorIndex = namePlusDesc == null ? -1 : namePlusDesc.indexOf(NAME_DESCRIPTION_SEPARATOR, 0);
            if (separatorIndex != -1)
            {
                // Skips past all five separator characters; a name that ends with the separator
                // yields an empty description.
                return namePlusDesc.substring(separatorIndex + NAME_DESCRIPTION_SEPARATOR.length(), namePlusDesc.length());
            }
            else
            {
                return "";
            }
        }
    }

    /**
     * Takes the MDSQuery base type so the same two conditions serve both the object query and the
     * count query. Exact matching keeps a value that only partly matches a stored model name or
     * RID from being returned.
     */
    private static void addQueryConditions(MDSQuery      query,
                                           String                instanceRid,
                                           String                modelName,
                                           OMSimpleClass decorationsIconMetaClass)
    {
        // Model Name
        StringFindCondition findModCond =
            new StringFindCondition(decorationsIconMetaClass.getDirectProperty(PROP_MODEL_NAME),
                                    modelName);
        findModCond.setExactMatch(true);
        query.addCondition(findModCond);

        // RID
        StringFindCondition findRidCond =
            new StringFindCondition(decorationsIconMetaClass.getDirectProperty(PROP_INSTANCE_RID),
                                    instanceRid);
        findRidCond.setExactMatch(true);
        query.addCondition(findRidCond);

    }

    /**
     * Counts the records for the RID and model pair; the assertion encodes the at-most-one rule.
     */
    private static boolean existsMdo(String rid, String modelName)
    {
        assert PersistenceUtil.isReadSessionOpen();

        OMSimpleClass decorationsInstanceIconMetaClass = getDecorationsInstanceIconMetaclass();

        MDSCountQuery query = new MDSCountQuery(decorationsInstanceIconMetaClass);
        addQueryConditions(query, rid, modelName, decorationsInstanceIconMetaClass);

        int c = query.getCount();

        assert c < 2;

        return c > 0;
    }

    /**
     * Resolves the metaclass by its qualified name Decorations.InstanceDecoration from the current
     * project metamodel on every call.
     */
    public static OMSimpleClass getDecorationsInstanceIconMetaclass()
    {
        OntologyImpl metaModel
            = PersistenceUtil.getProjectModel().getMetaModel();

        OMSimpleClass decorationsInstanceIconMetaClass
            = metaModel.getClassManager().getSimpleClass(FULL_CLASS_NAME);
        return decorationsInstanceIconMetaClass;
    }

    private static void createImageMdo(String             rid,
                                       String             modelName,
                                       InstanceImageHelper instanceImageHelper)
    {
        // An empty byte array means no image was chosen, so no record is created and neither the
        // file name nor the description is saved.
        byte[] bytes = instanceImageHelper.getBytes();
        if (bytes.length==0)
            return;
        assert bytes != null;
        assert modelName != null;
        assert rid != null;
        LOGGER.debug("createMdo: modelName = " + modelName + ", rid=" + rid + ", bytes length is " + bytes.length);

        assert PersistenceUtil.isWriteSessionOpen();
        // Creation depends on the caller having found no record; createOrSetImageProps reaches
        // this point only after getImageMdo returned null.
        assert !existsMdo(rid, modelName);

        OMSimpleClass decorationsInstanceIconMetaClass = getDecorationsInstanceIconMetaclass();

        MDObject mdo = null;

        try
        {
            mdo =
                MDObject.createNewMDO(decorationsInstanceIconMetaClass, false,
                                      true);
        }
        catch (PermissionException e)
        {
            assert false : "Should never happen since this is on the M3";
        }

        // The key properties hold the same model and RID values that addQueryConditions later
        // matches on, so the record can be found again; the class name property receives the
        // metaclass's own name.
        mdo.setSingleMDValue(modelName, decorationsInstanceIconMetaClass.getDirectProperty(PROP_MODEL_NAME));
        mdo.setSingleMDValue(rid, decorationsInstanceIconMetaClass.getDirectProperty(PROP_INSTANCE_RID));
        mdo.setSingleMDValue(decorationsInstanceIconMetaClass.getName(), decorationsInstanceIconMetaClass.getDirectProperty(PROP_CLASS_NAME));

        // Passing true forces the bytes to be written for a new record.
        setImageProps(mdo, instanceImageHelper, true);
    }

    private static void setImageProps(MDObject           mdo,
                                      InstanceImageHelper instanceImageHelper,
                                      boolean            imageNewOrChanged)
    {
        OMSimpleClass decorationsInstanceIconMetaClass = getDecorationsInstanceIconMetaclass();

        byte[] bytes = instanceImageHelper.getBytes();
        String filename = instanceImageHelper.getFilename();

        // Null or empty bytes never overwrite stored bytes, so an update that carries no new image
        // keeps the previous one.
        if ((bytes != null) && (bytes.length > 0) && imageNewOrChanged)
        {
            mdo.setSingleMDValue(bytes, decorationsInstanceIconMetaClass.getDirectProperty(PROP_IMAGE_BYTES));
        }

        String description = instanceImageHelper.getDescription();

        // Name and description are written on every save, even when the bytes are kept, and null
        // values are passed through as given.
        mdo.setSingleMDValue(filename, decorationsInstanceIconMetaClass.getDirectProperty(PROP_IMAGE_NAME));
        mdo.setSingleMDValue(description, decorationsInstanceIconMetaClass.getDirectProperty(PROP_IMAGE_DESCRIPTION));
    }
}
