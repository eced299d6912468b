package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSMetaBag;

import EditServ.MetaProperty;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;

/**
 * This class knows how to copy content between dstage - main
 * package - DSMetaBag and editserv (editserv.ecore) - MetaBag objects.
 */
public class DSMetaBagDelegateMapper extends XMetaRepositoryObjectDelegateMapper {

    /**
     * Names, owners, values and conditions are stored as four parallel strings joined by a
     * non-breaking space. Any entry containing this character would split into extra entries when
     * read back and shift the later positions.
     */
    private static final String LIST_SEP = "\u00A0";

    /**
     * Constructor
     *
     * @param mapper the container mapper for event handling.
     */
    public DSMetaBagDelegateMapper(Mapper mapper) throws DSException {
        super(mapper);
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     *
     * @param toMetaPropertyList the EditServ Java object.
     * @param fromDSMetaBag the DataStageX Java object.
     */
    public void fromPersistentModel(EList toMetaPropertyList,
        DSMetaBag fromDSMetaBag) {

        // The target list is cleared even when there is no bag, so a missing bag gives an empty
        // list.
        toMetaPropertyList.clear();

        if (null == fromDSMetaBag)  {
            return;
        }

        String[] nameList = getFromDelimitedString(fromDSMetaBag.getNames());

        String[] ownerList = getFromDelimitedString(fromDSMetaBag.getOwners());

        String[] valueList = getFromDelimitedString(fromDSMetaBag.getValues());

        String[] conditionsList =
            getFromDelimitedString(fromDSMetaBag.getConditions());

        // The name list decides how many properties are created.
        for (int n = 0; n < nameList.length; n++)  {

            MetaProperty metaProperty = m_esFactory.createMetaProperty();
            metaProperty.setName(nameList[n]);
            // The owner list must have at least as many entries as the name list. Value and
            // condition lists may be shorter, and missing entries become empty strings.
            metaProperty.setOwner(ownerList[n]);

            if (n < valueList.length) {
                metaProperty.setValue(valueList[n]);
            } else {
                metaProperty.setValue("");  // Set empty string
            }

            if (n < conditionsList.length) {
                metaProperty.setConditions(conditionsList[n]);
            } else {
                metaProperty.setConditions("");  // Set empty string
            }

            toMetaPropertyList.add(metaProperty);

            m_objectTracer.logFromPersistentName(metaProperty, "MetaBag");
        }
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     *
     * @param toDSObj the DataStageX Java object.
     * @param toDSMetaBagRef DSMetaBag Ref
     * @param fromMetaPropertyList the EditServ Java list object.
     */
    public void toPersistentModel(XMetaRepositoryObject toDSObj,
        EReference toDSMetaBagRef,
        EList fromMetaPropertyList) throws DSException {

        StringBuffer nameList = new StringBuffer();
        StringBuffer ownerList = new StringBuffer();
        StringBuffer valueList = new StringBuffer();
        StringBuffer conditionsList = new StringBuffer();

        Iterator iter = fromMetaPropertyList.iterator();

        while (iter.hasNext()) {

            MetaProperty metaProperty = (MetaProperty) iter.next();
            String mpValue = metaProperty.getValue();
            String mpCond = metaProperty.getConditions();

            // keep all meta properties that have either a non blank value or
            // non blank condition
            boolean propNeeded = !MappingHandler.isEmptyString(mpValue)
                || !MappingHandler.isEmptyString(mpCond);

            // the SchemaFormat property is always kept, even when blank
            if (!propNeeded) {
                propNeeded =
                    MappingHandler.safelyGet(metaProperty.getName()).equals("SchemaFormat");
            }

            if (propNeeded) {

                addToDelimitedString(nameList, metaProperty.getName());
                addToDelimitedString(ownerList, metaProperty.getOwner());
                addToDelimitedString(valueList, mpValue);
                addToDelimitedString(conditionsList, mpCond);
            }
        }
        
        DSMetaBag toDSMetaBag = (DSMetaBag)toDSObj.eGet(toDSMetaBagRef);

        // When no property is kept, any existing bag is removed and no new one is created.
        if (0 == nameList.length()) {
            if (null != toDSMetaBag) {
                Object[] args = { m_mapper };
                RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(
                    MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
                ridSync.clearRef(toDSObj, toDSMetaBagRef);
            }
            return;
        }

        // The bag is created only when there is something to store.
        if (null == toDSMetaBag) {

            toDSMetaBag = m_dsFactory.createDSMetaBag();

            toDSObj.eSet(toDSMetaBagRef, toDSMetaBag);
        }

        // each list starts with a separator, which is dropped here
        toDSMetaBag.setNames(nameList.toString().substring(1));
        // Owners, values and conditions have the same entry count as names, which keeps the read
        // side aligned.
        toDSMetaBag.setOwners(ownerList.toString().substring(1));
        toDSMetaBag.setValues(valueList.toString().substring(1));
        // With one kept property and no condition, this string is empty before nullIfEmpty is
        // applied.
        toDSMetaBag.setConditions(MappingHandler.nullIfEmpty(conditionsList.toString().substring(1)));

        m_objectTracer.logToPersistentName(toDSMetaBag);
    }

    /**
     * Returns an array of String tokens, by splitting the input String
     * on LIST_SEP, keeping trailing empty tokens.
     *
     * @param delimited a String delimited by LIST_SEP
     * @return an array of String tokens
     */
    private String[] getFromDelimitedString(String delimited) {
        return MappingHandler.safelyGet(delimited).split(LIST_SEP, -1);
    }

    /**
     * Appends a separator and the String contained in 'value' to the
     * current delimited List.
     *
     * @param list the current delimited list
     * @param value the string to be appended.
     */
    private void addToDelimitedString(StringBuffer list, String value)  {
        // The separator is appended before every entry, including null ones, so each list keeps
        // one slot per property.
        list.append(LIST_SEP);
        if (null != value) {
            list.append(value);
        }
    }
}
